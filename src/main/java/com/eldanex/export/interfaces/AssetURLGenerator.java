package com.eldanex.export.interfaces;

/**
 * Builds the base URL for export functionality.
 */
public interface AssetURLGenerator {

	public String createURL();

}
