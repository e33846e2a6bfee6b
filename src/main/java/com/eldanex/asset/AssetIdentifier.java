package com.eldanex.asset;

import com.eldanex.entity.TeamsIdentifier;

/**
 * An asset's identifier, made from its string id.
 */
public class AssetIdentifier extends TeamsIdentifier
{
	/**
	 * For JAXB, which sets the id itself.
	 */
	protected AssetIdentifier() {
	}

	public AssetIdentifier(String id) {
		super(id);
	}
}
