/*
 * Checks equality and hashing of ProcessDefinition through a helper that builds definitions from a
 * name and an optional process class id.
 */
package com.eldanex.bpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ProcessDefinitionTest {

	private static ProcessDefinition definition(String name, String processClassId) {
		ProcessDefinition definition = new ProcessDefinition();
		definition.setName(name);
		// A null id leaves the definition without a ProcessDefinitionId, so a test can compare it
		// with one that has an id.
		if (processClassId != null) {
			definition.setProcessDefinitionId(new ProcessDefinitionId(processClassId));
		}
		return definition;
	}

	@Test
	public void equalByNameAndProcessClassIdWhereBothHaveOne() {
		ProcessDefinition export = definition("Export", "class-1");
		assertEquals(export, definition("Export", "class-1"));
		assertNotEquals(export, definition("Import", "class-1"));
		assertNotEquals(export, definition("Export", "class-2"));
		// A definition without an id equals one with the same name that has an id, and the set
		// lookup below also needs their hash codes to agree.
		assertEquals(export, definition("Export", null));
		assertTrue(new HashSet<>(Arrays.asList(export)).contains(definition("Export", null)));
	}
}
