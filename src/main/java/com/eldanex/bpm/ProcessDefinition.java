/*
 * Describes a process by name, id, description and warnings as a serializable bean whose setters
 * store the given references without copying them. Equality and hashing rest on the name, and the
 * id's process class id is consulted only when both sides carry an id.
 */
package com.eldanex.bpm;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ProcessDefinition implements Serializable
{

	private String name;
	private ProcessDefinitionId processDefinitionId;
	
	
	private String description;
	private List<String> warnings;


	public String getDescription() {
		return description;
	}

	/**
	 * Returns the same field as getProcessDefinitionId, so the two getters are interchangeable.
	 */
	public ProcessDefinitionId getId() {
		return processDefinitionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ProcessDefinitionId getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(ProcessDefinitionId processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}
	
	public void setDescription(String description) {
	    this.description = description;
    }

	public List<String> getWarnings() {
		return warnings;
	}

	public void setWarnings(List<String> warnings) {
		this.warnings = warnings;
	}
	
    @Override
	public boolean equals(Object obj) {
		if ( this == obj )
	            return true;
	        if ( ( obj == null ) || ( obj instanceof ProcessDefinition == false ) )
	            return false;
	        ProcessDefinition anotherObject = ( ProcessDefinition ) obj;

	        // Names are compared null-safely, so two definitions with different names are never
	        // equal.
	        if ( !Objects.equals( getName(), anotherObject.getName() ) )
	            return false;
	        
	        // Ids decide only when both are present. Two definitions named Order whose ids hold
	        // different process class ids are unequal, but if either id is null they are equal,
	        // and description and warnings never matter.
	        if ( (getProcessDefinitionId() != null) && (anotherObject.getProcessDefinitionId() != null) 
	        		&& ( !getProcessDefinitionId().getProcessClassId().equals(anotherObject.getProcessDefinitionId().getProcessClassId()) ) ){
	        	return false;
	        }
	        
	        return true;

	}

    @Override
	public int hashCode() {
		// The name alone, since a definition without an id equals one with an id of the same name.
		return Objects.hashCode(getName());
	}
}
