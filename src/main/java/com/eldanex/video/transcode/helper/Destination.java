/*
 * Wraps one Module_n element of a Destinations document. The constructor keeps only the first
 * ModuleData element found under the module element, as DestinationData. getXMLElement builds a
 * new Module_ element around that data, numbered by the position the caller passes.
 */
package com.eldanex.video.transcode.helper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One module element under Destinations; its settings are its ModuleData child.
 */
public class Destination {
	
	public static final String ELEMENT_NAME_PREFIX ="Module_";
	
	private DestinationData destinationData;
	
	public Destination(Element moduleElement){
		
		this.destinationData = new DestinationData(
				(Element) moduleElement.getElementsByTagName(DestinationData.ELEMENT_NAME).item(0));
	}
	
	public Element getXMLElement(Document doc, int position){
		
		// The name comes from position, not from the element that was read, so position 1 always
		// gives Module_1.
		Element element = doc.createElement(ELEMENT_NAME_PREFIX + position);
		element.appendChild(destinationData.getXMLElement(doc));
		return element;
	}

}
