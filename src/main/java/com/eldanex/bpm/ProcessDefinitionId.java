package com.eldanex.bpm;

import java.io.Serializable;

/**
 * Identifies a process definition by its process class id.
 */
public class ProcessDefinitionId implements Serializable
{
	private String processClassId;

	public ProcessDefinitionId(String processClassId) {
		this.processClassId = processClassId;
	}

	public String getProcessClassId() {
		return processClassId;
	}
}
