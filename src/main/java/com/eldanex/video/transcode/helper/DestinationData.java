/*
 * Holds a base file name and a path for a transcode destination and maps them to and from the two
 * attributes of a ModuleData XML element.
 */
package com.eldanex.video.transcode.helper;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DestinationData {
	
	public static final String ELEMENT_NAME ="ModuleData";
	
	private final static String ATTR_CML_P_BASE_FILE_NAME = "CML_P_BaseFileName"; 
	
	private final static String ATTR_CML_PATH = "CML_P_Path"; 
	 
	private String cmlPBaseFileName;
	
	private String cmlPPath;
	
	public DestinationData(String basePath,String baseFileName){
		
		this.cmlPBaseFileName = baseFileName;
		this.cmlPPath = basePath;
	}
	
	/**
	 * Under DOM rules a missing attribute reads back as an empty string, which getXMLElement
	 * leaves off again.
	 */
	public DestinationData(Element destinationDataElement) {
		
		this.cmlPBaseFileName = destinationDataElement.getAttribute(ATTR_CML_P_BASE_FILE_NAME);
		this.cmlPPath = destinationDataElement.getAttribute(ATTR_CML_PATH);
	}

	public Element getXMLElement(Document doc){
		
		// The element is created by doc but not attached to it; the caller must append it.
		Element element = doc.createElement(ELEMENT_NAME);
		// Null and empty values are both omitted.
		if(StringUtils.isNotEmpty(cmlPBaseFileName)){
			element.setAttribute(ATTR_CML_P_BASE_FILE_NAME, cmlPBaseFileName);
		}
		
		if(StringUtils.isNotEmpty(cmlPPath)){
			element.setAttribute(ATTR_CML_PATH, cmlPPath);
		}
		
		return element;
	}

	public String getCmlPBaseFileName() {
		return cmlPBaseFileName;
	}

	public void setCmlPBaseFileName(String cmlPBaseFileName) {
		this.cmlPBaseFileName = cmlPBaseFileName;
	}

	public String getCmlPPath() {
		return cmlPPath;
	}

	public void setCmlPPath(String cmlPPath) {
		this.cmlPPath = cmlPPath;
	}
	
	
	
	


}
