/*
 * Checks that Destinations reads the Module_n children of a Destinations element and writes them
 * back unchanged. The test parses XML text, rebuilds it through getXMLElement in a fresh document,
 * and serializes the result without an XML declaration, so that plain strings can be compared.
 */
package com.eldanex.video.transcode.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DestinationsTest {

	/**
	 * Module_1's ModuleData has only a base file name, so the round trip also covers a module with
	 * fewer attributes than the first.
	 */
	private static final String XML = "<Destinations>"
			+ "<Module_0><ModuleData CML_P_BaseFileName=\"clip_a\" CML_P_Path=\"/out/hd\"/></Module_0>"
			+ "<Module_1><ModuleData CML_P_BaseFileName=\"clip_b\"/></Module_1>"
			+ "</Destinations>";

	private static Element parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
	}

	/** Reads the XML into Destinations and gives back what it writes, or null. */
	private static String roundTrip(String xml) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element element = new Destinations(parse(xml)).getXMLElement(doc);
		// getXMLElement can return null, as the empty Destinations case below shows, so the helper
		// passes null on instead of serializing it.
		if (element == null) {
			return null;
		}
		StringWriter out = new StringWriter();
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.transform(new DOMSource(element), new StreamResult(out));
		return out.toString();
	}

	@Test
	public void readsModulesAndWritesThemBackInOrder() throws Exception {
		String written = roundTrip(XML);
		assertEquals(XML, written);
		// Reading and writing the output a second time gives the same text, so the round trip is
		// stable.
		assertEquals(written, roundTrip(written));
		// Indentation and a comment between the modules do not appear in the output, so the padded
		// input still writes back as the compact XML.
		assertEquals(XML, roundTrip(XML.replace("><", ">\n  <").replace("<Module_1>", "<!-- proxy --><Module_1>")));

		// With no modules, Destinations writes no element at all rather than an empty one.
		assertNull(roundTrip("<Destinations/>"));
	}
}
