/*
 * Checks that TaskData survives a JAXB round trip. A TaskData with a review type, an asset count
 * and two asset ids is marshalled to XML under a TaskData root element and then unmarshalled, and
 * each field must come back unchanged.
 */
package com.weldero.job.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import com.eldanex.asset.AssetIdentifier;

public class TaskDataTest {

	@Test
	public void marshalsToTaskDataAndBack() throws Exception {
		TaskData data = new TaskData();
		data.setReviewType("approval");
		data.setAssetCount(2L);
		// TeamsIdentifier marks its id with XmlValue, so each id is written as element text, and
		// asString returns that text after reading.
		data.setAssetIds(Arrays.asList(new AssetIdentifier("asset-1"), new AssetIdentifier("asset-2")));

		JAXBContext context = JAXBContext.newInstance(TaskData.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(data, xml);
		assertTrue(xml.toString(), xml.toString().contains("<TaskData>"));

		TaskData read = (TaskData) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals("approval", read.getReviewType());
		assertEquals(Long.valueOf(2), read.getAssetCount());
		assertEquals(2, read.getAssetIds().size());
		// The ids come back in the order they were set.
		assertEquals("asset-1", read.getAssetIds().get(0).asString());
		assertEquals("asset-2", read.getAssetIds().get(1).asString());
	}
}
