package com.eldanex.entity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlValue;

/**
 * An entity's identifier, made from its string id.
 */
public class TeamsIdentifier implements Serializable
{
	@XmlValue
	private String id;

	/**
	 * For JAXB, which sets the id itself.
	 */
	protected TeamsIdentifier() {
	}

	public TeamsIdentifier(String id) {
		this.id = id;
	}

	/**
	 * @return the string id
	 */
	public String asString() {
		return id;
	}
}
