/*
 * Checks how ShareAssetDeliveryURLGenerator builds its URL from the server URL and download
 * context held in two system properties.
 */
package com.eldanex.export;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ShareAssetDeliveryURLGeneratorTest {

	private static final String SERVER_URL = "TRANSFER_SCHEME.ALT_SCHEME.MFT_ENTERPRISE_SERVER_URL";

	private static final String DOWNLOAD_CONTEXT = "TRANSFER_SCHEME.ALT_SCHEME.MFT_EMAIL_DOWNLOAD_CONTEXT";

	@After
	public void clearSettings() {
		// System properties are shared by the whole JVM, so clearing them after each test keeps
		// one test's settings out of the next.
		System.clearProperty(SERVER_URL);
		System.clearProperty(DOWNLOAD_CONTEXT);
	}

	@Test
	public void joinsServerUrlAndDownloadContext() {
		System.setProperty(SERVER_URL, "https://mft.test:8443");
		// With only the server URL set, the context falls back to /filexfer.jsp?ID=, which is
		// appended straight after the server URL.
		assertEquals("https://mft.test:8443/filexfer.jsp?ID=", new ShareAssetDeliveryURLGenerator().createURL());

		System.setProperty(DOWNLOAD_CONTEXT, "/download?token=");
		assertEquals("https://mft.test:8443/download?token=", new ShareAssetDeliveryURLGenerator().createURL());
	}
}
