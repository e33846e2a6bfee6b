/*
 * Holds the filters, sort order, paging and load options for a task query as a serializable bean,
 * the object passed to TaskService.retrieveTasks. Each field is plain state read and written
 * through its own getter and setter. The setters do no checks, and setting one field never changes
 * another. Deprecated single-value fields sit beside list fields for the same filter, and both can
 * be set at once. Dates can be filtered in two ways: fixed from/to Date bounds and
 * DynamicDateRange values.
 */
package com.weldero.job.task;

import com.eldanex.common.ServerConfigurationConstants.DueDateRange;
import com.eldanex.common.ServerConfigurationConstants.DynamicDateRange;
import com.weldero.common.SortOrder;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TaskCriteria implements Serializable {
	/**
	 * Kept as the caller's map reference, with no copy, so later changes to that map show through
	 * here.
	 */
	private Map<SortTaskField, SortOrder> sortCriteria;
	/** @deprecated use List<TaskStatus> statusList */
	@Deprecated
	private TaskStatus status;
	/**
	 * List form of the status filter; it is independent of the deprecated status field and is null
	 * until set.
	 */
	private List<TaskStatus> statusList;
	/** @deprecated use List<String> jobNamesList */
	@Deprecated
	private String jobName;
	/**
	 * List form of the job name filter, stored separately from the deprecated jobName.
	 */
	private List<String> jobNamesList;
	/**
	 * Defaults to 1, the only field with an explicit initial value; pageSize stays 0 until set.
	 */
	private int pageNumber = 1;
	private int pageSize;
	/**
	 * Fixed bounds for start, end and due dates; each of the six can be set alone, and nothing
	 * checks that a From date comes before its To date.
	 */
	private Date startDateFrom;
	private Date startDateTo;
	private Date endDateFrom;
	private Date endDateTo;
	private Date dueDateFrom;
	private Date dueDateTo;
	/**
	 * Relative date ranges, held apart from the fixed Date bounds above; both kinds can be set
	 * together.
	 */
	private DynamicDateRange startDate;
	private DynamicDateRange endDate;
	/** @deprecated use List<DueDateRange> dueDates */
	@Deprecated
	private DueDateRange dueDate;
	/**
	 * List form of the due date filter, alongside the deprecated dueDate.
	 */
	private List<DueDateRange> dueDates;
	/** @deprecated use List<TaskPriority> priorityList */
	@Deprecated
	private TaskPriority priority;
	/**
	 * List form of the priority filter, alongside the deprecated priority.
	 */
	private List<TaskPriority> priorityList;
	/**
	 * All three load flags default to false, and the setters let any combination be true at once.
	 */
	private boolean loadTaskData;
	private boolean loadCountsOnly;
	private boolean loadAssetDetails;
	/**
	 * Defaults to 0; it has the same name as the int parameter of
	 * TaskService.retrieveUserGroupListAssignedTasksByStatus.
	 */
	private int assetIdsLimit;

	/**
	 * Returns the stored map itself, so edits made through it change this criteria.
	 */
	public Map<SortTaskField, SortOrder> getSortCriteria() {
		return sortCriteria;
	}

	public void setSortCriteria(Map<SortTaskField, SortOrder> sortCriteria) {
		this.sortCriteria = sortCriteria;
	}

	/** @deprecated use getStatusList() */
	@Deprecated
	public TaskStatus getStatus() {
		return status;
	}

	/** @deprecated use setStatusList(List<TaskStatus> statusList) */
	@Deprecated
	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public List<TaskStatus> getStatusList() {
		// Returns the stored list rather than a copy.
		return statusList;
	}

	public void setStatusList(List<TaskStatus> statusList) {
		this.statusList = statusList;
	}

	/** @deprecated use getJobNamesList() */
	@Deprecated
	public String getJobName() {
		return jobName;
	}

	/** @deprecated use setJobNamesList(List<String> jobNamesList) */
	@Deprecated
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public List<String> getJobNamesList() {
		return jobNamesList;
	}

	public void setJobNamesList(List<String> jobNamesList) {
		this.jobNamesList = jobNamesList;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		// Stores any int without checking it, including 0 or negative values.
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		// Stores any int without checking it, as setPageNumber does.
		this.pageSize = pageSize;
	}

	public Date getStartDateFrom() {
		return startDateFrom;
	}

	public Date getStartDateTo() {
		return startDateTo;
	}

	public Date getEndDateFrom() {
		return endDateFrom;
	}

	public Date getEndDateTo() {
		return endDateTo;
	}

	public void setStartDateFrom(Date startDateFrom) {
		this.startDateFrom = startDateFrom;
	}

	public void setStartDateTo(Date startDateTo) {
		this.startDateTo = startDateTo;
	}

	public void setEndDateFrom(Date endDateFrom) {
		this.endDateFrom = endDateFrom;
	}

	public void setEndDateTo(Date endDateTo) {
		this.endDateTo = endDateTo;
	}

	public Date getDueDateFrom() {
		return dueDateFrom;
	}

	public void setDueDateFrom(Date dueDateFrom) {
		this.dueDateFrom = dueDateFrom;
	}

	public Date getDueDateTo() {
		return dueDateTo;
	}

	public void setDueDateTo(Date dueDateTo) {
		this.dueDateTo = dueDateTo;
	}

	public DynamicDateRange getStartDate() {
		return startDate;
	}

	public void setStartDate(DynamicDateRange startDate) {
		this.startDate = startDate;
	}

	public DynamicDateRange getEndDate() {
		return endDate;
	}

	public void setEndDate(DynamicDateRange endDate) {
		this.endDate = endDate;
	}

	/** @deprecated use getDueDates() */
	@Deprecated
	public DueDateRange getDueDate() {
		return dueDate;
	}

	/** @deprecated use setDueDates(List<DueDateRange> dueDates) */
	@Deprecated
	public void setDueDate(DueDateRange dueDate) {
		this.dueDate = dueDate;
	}

	public List<DueDateRange> getDueDates() {
		return dueDates;
	}

	public void setDueDates(List<DueDateRange> dueDates) {
		this.dueDates = dueDates;
	}

	/** @deprecated use getPriorityList() */
	@Deprecated
	public TaskPriority getPriority() {
		return priority;
	}

	/** @deprecated use setPriorityList(List<TaskPriority> priorityList) */
	@Deprecated
	public void setPriority(TaskPriority priority) {
		this.priority = priority;
	}

	public List<TaskPriority> getPriorityList() {
		return priorityList;
	}

	public void setPriorityList(List<TaskPriority> priorityList) {
		this.priorityList = priorityList;
	}

	public boolean isLoadTaskData() {
		return loadTaskData;
	}

	public void setLoadTaskData(boolean loadTaskData) {
		this.loadTaskData = loadTaskData;
	}

	public boolean isLoadCountsOnly() {
		return loadCountsOnly;
	}

	public void setLoadCountsOnly(boolean loadCountsOnly) {
		this.loadCountsOnly = loadCountsOnly;
	}

	public boolean isLoadAssetDetails() {
		return loadAssetDetails;
	}

	public void setLoadAssetDetails(boolean loadAssetDetails) {
		this.loadAssetDetails = loadAssetDetails;
	}

	public int getAssetIdsLimit() {
		return assetIdsLimit;
	}

	public void setAssetIdsLimit(int assetIdsLimit) {
		this.assetIdsLimit = assetIdsLimit;
	}
}
