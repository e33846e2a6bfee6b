package com.eldanex.common.prefs;

/**
 * Settings, read from the Java system properties named component.subcomponent.key.
 */
public class Preferences {

	/**
	 * @return the setting, or null where it is not set
	 */
	public static String getPreference(String component, String subcomponent, String key) {
		return System.getProperty(component + "." + subcomponent + "." + key);
	}

	/**
	 * @return the setting, or defaultValue where it is not set
	 */
	public static String getPreference(String component, String subcomponent, String key,
			String defaultValue) {
		return System.getProperty(component + "." + subcomponent + "." + key, defaultValue);
	}

}
