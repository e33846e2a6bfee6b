package com.eldanex.video.transcode.helper;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Destinations {
	
	public static final String ELEMENT_NAME ="Destinations";
	
	private ArrayList<Destination> destinations = new ArrayList<Destination>();
	
	public Destinations(){
		destinations = new ArrayList<Destination>();
	}
	
	public Destinations(Element sourcesElement){
		
		this();
		// Every child node is walked; whitespace, text and comment nodes between children are
		// skipped below.
		Node element = sourcesElement.getFirstChild();
		while (element != null) {
			// The next sibling is read before the current child is used, so the walk does not
			// depend on the list being changed.
			Node nextChild = element.getNextSibling();
			// Only child elements whose name starts with "Module" are kept; other nodes are skipped.
			if (element instanceof Element && StringUtils.startsWith(element.getNodeName(),"Module")) {
				destinations.add(new Destination((Element) element));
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
