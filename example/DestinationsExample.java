import java.io.File;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.eldanex.export.ShareAssetDeliveryURLGenerator;
import com.eldanex.video.transcode.helper.Destinations;

/**
 * Reads a Destinations XML file, prints it back as Destinations writes it, then prints the
 * delivery URL for the transfer scheme settings given as -D system properties.
 */
public class DestinationsExample {

	public static void main(String[] args) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Destinations destinations = new Destinations(builder.parse(new File(args[0])).getDocumentElement());

		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter xml = new StringWriter();
		transformer.transform(new DOMSource(destinations.getXMLElement(builder.newDocument())), new StreamResult(xml));
		System.out.println(destinations.getDestinations().size() + " destinations: " + xml);

		System.out.println("Delivery URL: " + new ShareAssetDeliveryURLGenerator().createURL());
	}
}
