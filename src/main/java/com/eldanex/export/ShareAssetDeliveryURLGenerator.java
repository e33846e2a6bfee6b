package com.eldanex.export;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.export.interfaces.AssetURLGenerator;

import java.io.Serializable;

/**
 * This is the class constructs the URL mentioned in config file as a base URL for export functionality.
 * 
 *
 */
public class ShareAssetDeliveryURLGenerator  implements AssetURLGenerator, Serializable{

	/* (non-Javadoc)
	 * @see com.eldanex.export.interfaces.AssetURLGenerator#createURL()
	 */
	@Override
	public String createURL() {
		String mftEnterpriseServerURL = Preferences.getPreference("TRANSFER_SCHEME",
				"ALT_SCHEME",
				"MFT_ENTERPRISE_SERVER_URL");

		String mftEmailDownloadContext = Preferences.getPreference("TRANSFER_SCHEME",
				"ALT_SCHEME", 
				"MFT_EMAIL_DOWNLOAD_CONTEXT",
				"/filexfer.jsp?ID=");

		// Plain concatenation with no separator added, so the first value must end where the
		// second begins; a null from either lookup appears as the text "null" in the URL.
		String exportURL = mftEnterpriseServerURL + mftEmailDownloadContext;

		return exportURL;
	}

}
