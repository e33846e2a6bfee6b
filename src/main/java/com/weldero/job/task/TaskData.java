/*
 * Carries a task's payload: asset identifiers, a TaskForm, an asset count, action name lists, and
 * review, authorization and collaboration workspace settings. TaskService.updateTaskData takes
 * this object as input. It is Serializable, and the XmlRootElement annotation lets JAXB write it
 * as an XML element named TaskData. Flags and counts use wrapper types, so each can be null as
 * well as holding a value. Every accessor stores or returns the reference it is given.
 */
package com.weldero.job.task;

import com.eldanex.asset.AssetIdentifier;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaskData")
public class TaskData implements Serializable {
	private List<AssetIdentifier> assetIds;
	private TaskForm taskForm;
	/**
	 * A Long wrapper, so it can be null as well as 0.
	 */
	private Long assetCount;
	private List<String> assetToolbarActions;
	private List<String> assetActions;
	private String reviewType;
	/**
	 * Boolean rather than boolean, so null stays distinct from false; the matching accessors are
	 * isReviewTask and setReviewTask.
	 */
	private Boolean isReviewTask;
	private Boolean isAuthTask;
	private Long collabServiceId;
	private String collabServiceName;
	private String workspaceId;
	private String workspaceUrl;

	/**
	 * Pairs with setAuthTask below and returns the wrapper, so a caller that unboxes it must
	 * handle null.
	 */
	public Boolean isAuthTask() {
		return isAuthTask;
	}

	public Long getCollabServiceId() {
		return collabServiceId;
	}

	public String getCollabServiceName() {
		return collabServiceName;
	}

	public void setAuthTask(Boolean isAuthTask) {
		this.isAuthTask = isAuthTask;
	}

	public void setCollabServiceId(Long collabServiceId) {
		this.collabServiceId = collabServiceId;
	}

	public void setCollabServiceName(String collabServiceName) {
		this.collabServiceName = collabServiceName;
	}

	public List<AssetIdentifier> getAssetIds() {
		return assetIds;
	}

	public void setAssetIds(List<AssetIdentifier> assetIds) {
		this.assetIds = assetIds;
	}

	public TaskForm getTaskForm() {
		return taskForm;
	}

	public void setTaskForm(TaskForm taskForm) {
		this.taskForm = taskForm;
	}

	public Long getAssetCount() {
		return assetCount;
	}

	public void setAssetCount(Long assetCount) {
		this.assetCount = assetCount;
	}

	public List<String> getAssetToolbarActions() {
		return assetToolbarActions;
	}

	public void setAssetToolbarActions(List<String> assetToolbarActions) {
		this.assetToolbarActions = assetToolbarActions;
	}

	public List<String> getAssetActions() {
		return assetActions;
	}

	public void setAssetActions(List<String> assetActions) {
		this.assetActions = assetActions;
	}

	public String getReviewType() {
		return reviewType;
	}

	public void setReviewType(String reviewType) {
		this.reviewType = reviewType;
	}

	public Boolean isReviewTask() {
		return isReviewTask;
	}

	public void setReviewTask(Boolean isReviewTask) {
		this.isReviewTask = isReviewTask;
	}

	public String getWorkspaceUrl() {
		return workspaceUrl;
	}

	public void setWorkspaceUrl(String workspaceUrl) {
		this.workspaceUrl = workspaceUrl;
	}

	public String getWorkspaceId() {
		return workspaceId;
	}

	public void setWorkspaceId(String workspaceId) {
		this.workspaceId = workspaceId;
	}
}
