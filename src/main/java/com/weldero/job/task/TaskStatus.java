/*
 * Lists the task states, each with a display label returned by getPrompt; ABANDONED's label is
 * Aborted.
 */
package com.weldero.job.task;

public enum TaskStatus {
	COMPLETED("Completed"),
	INPROGRESS("In Progress"),
	MEMBERS_COMPLETED("Members Completed"),
	ABANDONED("Aborted");

	private String prompt;

	private TaskStatus(String sType) {
		prompt = sType;
	}

	public String getPrompt() {
		return prompt;
	}
}
