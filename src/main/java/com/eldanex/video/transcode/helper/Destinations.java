package com.eldanex.video.transcode.helper;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Destinations {
	
	public static final String ELEMENT_NAME ="Destinations";
	
	private ArrayList<Destination> destinations = new ArrayList<Destination>();
	
	public Destinations(){
		destinations = new ArrayList<Destination>();
	}
	
	public Destinations(Element sourcesElement){
		
		this();
		// The cast requires every child node to be an element. A whitespace or text node between
		// children throws ClassCastException.
		Element element = (Element) sourcesElement.getFirstChild();
		while (element != null) {
			// The next sibling is read before the current child is used, so the walk does not
			// depend on the list being changed.
			Element nextChild = (Element) element.getNextSibling();
			// Only children whose name starts with "Module" are kept; other elements are skipped.
			if (StringUtils.startsWith(element.getNodeName(),"Module")) {
				destinations.add(new Destination(element));
			}
			element = nextChild;
		}
		
	}
	
	public Element getXMLElement(Document doc){
		
		Element element = null;
		
		// Returns null, not an empty element, when there are no destinations, so callers must
		// handle null.
		if(destinations.size()>0){
			element = doc.createElement(ELEMENT_NAME);
			int i =0;
			for(Destination destination:destinations){
				// Each destination receives its zero-based position in the list.
				element.appendChild(destination.getXMLElement(doc,i));
				i++;
			}
		}
		
		
		return element;
	}

	public ArrayList<Destination> getDestinations() {
		return destinations;
	}

	public void setDestinations(ArrayList<Destination> destinations) {
		this.destinations = destinations;
	}
	
	
	

}
