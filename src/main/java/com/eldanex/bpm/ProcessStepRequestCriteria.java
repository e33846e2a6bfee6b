/*
 * Collects the filters, sort order and paging settings for a query over process steps as a
 * serializable bean filled through setters. Compared with the process instance criteria it adds a
 * due-date range, a priority and a language preference, and keeps a single sort map accessor pair.
 * Page size defaults to a preference value read when each instance is built. Creation, completion
 * and due dates each accept explicit start and end dates or a range value that the setter expands
 * into them, and explicit dates set first take precedence.
 */
package com.eldanex.bpm;

import com.eldanex.common.ServerConfigurationConstants;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ProcessStepRequestCriteria implements Serializable{

    /**
     * Sort keys pair a messageId with a prompt label; CUSTOM is only a key here, and the map
     * values stored with the keys are never read in this class.
     */
    public enum SortByField {
        
        STEP_LOCAL_NAME    ("name","Task Name"), 
        STEP_NAME    ("current_step_name","Current Step Name"), 
        PROCESS_NAME    ("process_name","Process Name"), 
        CREATED_DATE    ("start_date","Start Date"),
        DUE_DATE ("due_date","Due Date"), 
        COMPLETED_DATE    ("end_date","End Date"),
        STATUS   ("status","Status"),
        PRIORITY   ("priority","Priority"),
        CUSTOM ("custom", "Custom Attribute");
        
        private String messageId;
        private String prompt;
        
        private SortByField(String messageId, String prompt) {
            this.messageId = messageId;
            this.prompt = prompt;
        }
        
        public String getMessageId() {
            return messageId;
        }
        
        public String getPrompt() {
            return prompt;
        }
    }
    
    /**
     * Null until set; the setter stores the caller's map itself, so later changes to that map show
     * through.
     */
    private Map<SortByField, String> sortByFields = null;
    private List<ProcessStepStatus> processStepStatus = null;    
    
    /**
     * The key actually read is INBOX_RECORD_COUNT, not the constant's name; the initializer below
     * runs once per new instance with 30 as its last argument.
     */
    private static final String PROCESS_STEP_RECORD_COUNT = "INBOX_RECORD_COUNT";
    private int pageNumber = 1;
    private int pageSize = Preferences.getIntPreference( "COMMON",
            "SERVER", PROCESS_STEP_RECORD_COUNT, 30 );
            
    private boolean isLoadCountsOnly = false;
    private String languagePreference;
    
    private List<String> processNames = null;
    private Date creationDateStart = null;
    private Date creationDateEnd = null;
    private Date completionDateStart = null;
    private Date completionDateEnd = null;
    private Date dueDateStart = null;
    private Date dueDateEnd = null;
    private ServerConfigurationConstants.DynamicDateRange creationDate;
    private ServerConfigurationConstants.DynamicDateRange completionDate;
    private ServerConfigurationConstants.DueDateRange dueDate;
    
    /**
     * Starts null and is only stored and returned here.
     */
    private ServerConfigurationConstants.Priority priority = null;
    
    public Map<SortByField, String> getSortByFields() {
        return sortByFields;
    }
    
    public void setSortByFields(Map<SortByField, String> sortCriteria) {
        sortByFields = sortCriteria;
    }
    public List<ProcessStepStatus> getProcessStepStatus() {
        return processStepStatus;
    }
    public void setProcessStepStatus(List<ProcessStepStatus> processStepStatus) {
        this.processStepStatus = processStepStatus;
    }
    public int getPageNumber() {
        return pageNumber;
    }
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
    public int getPageSize() {
        return pageSize;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public boolean isLoadCountsOnly() {
        return isLoadCountsOnly;
    }
    public void setLoadCountsOnly(boolean isLoadCountsOnly) {
        this.isLoadCountsOnly = isLoadCountsOnly;
    }
    public String getLanguagePreference() {
        return languagePreference;
    }
    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }
	public Date getCreationDateStart() {
		return creationDateStart;
	}
	public void setCreationDateStart(Date creationDateStart) {
		this.creationDateStart = creationDateStart;
	}
	public Date getCreationDateEnd() {
		return creationDateEnd;
	}
	public void setCreationDateEnd(Date creationDateEnd) {
		this.creationDateEnd = creationDateEnd;
	}
	public Date getCompletionDateStart() {
		return completionDateStart;
	}
	public void setCompletionDateStart(Date completionDateStart) {
		this.completionDateStart = completionDateStart;
	}
	public Date getCompletionDateEnd() {
		return completionDateEnd;
	}
	public void setCompletionDateEnd(Date completionDateEnd) {
		this.completionDateEnd = completionDateEnd;
	}
	/**
	 * @return the creationDate
	 */
	public ServerConfigurationConstants.DynamicDateRange getCreationDate() {
		return creationDate;
	}
	/**
	 * @param creationDate the creationDate to set
	 */
	public void setCreationDate(ServerConfigurationConstants.DynamicDateRange creationDate) {
		// Explicit dates win: the range is stored and expanded only while both creation bounds are
		// null, otherwise it is set to null and the existing bounds stay. Calling setCreationDate
		// twice keeps the first call's bounds once they are non-null, and the second range is
		// dropped.
		if(this.creationDateStart == null && this.creationDateEnd == null){
			this.creationDate = creationDate;
			// Index 0 feeds the start and index 1 the end, so the returned array must hold at
			// least two dates.
			Date[] staticDateRanges = DateUtils.getStaticDateRangesFromDynamicRange(creationDate);
			this.creationDateStart = staticDateRanges[0];
			this.creationDateEnd = staticDateRanges[1];
		} else{
			this.creationDate = null;
		}
	}
	/**
	 * @return the completionDate
	 */
	public ServerConfigurationConstants.DynamicDateRange getCompletionDate() {
		return completionDate;
	}
	/**
	 * @param completionDate the completionDate to set
	 */
	public void setCompletionDate(ServerConfigurationConstants.DynamicDateRange completionDate) {
		// Same precedence as setCreationDate, on the completion bounds.
		if(this.completionDateStart == null && this.completionDateEnd == null){
			this.completionDate = completionDate;
			Date[] staticDateRanges = DateUtils.getStaticDateRangesFromDynamicRange(completionDate);
			this.completionDateStart = staticDateRanges[0];
			this.completionDateEnd = staticDateRanges[1];
		} else{
			this.completionDate = null;
		}
	}
	
	public Date getDueDateStart() {
		return dueDateStart;
	}

	public Date getDueDateEnd() {
		return dueDateEnd;
	}
	
	public ServerConfigurationConstants.DueDateRange getDueDate() {
		return dueDate;
	}

	public void setDueDateStart(Date dueDateStart) {
		this.dueDateStart = dueDateStart;
	}

	public void setDueDateEnd(Date dueDateEnd) {
		this.dueDateEnd = dueDateEnd;
	}

	public void setDueDate(ServerConfigurationConstants.DueDateRange dueDate) {
		// Same rule for due dates: with dueDateStart already set, for example, setDueDate leaves
		// both bounds as they are and stores null as the range.
		if(this.dueDateStart == null && this.dueDateEnd == null){
			this.dueDate = dueDate;
			// A DueDateRange goes through the same-named DateUtils method as the dynamic ranges,
			// with element 0 as start and element 1 as end.
			Date[] dateRanges = DateUtils.getStaticDateRangesFromDynamicRange(dueDate);
			this.dueDateStart = dateRanges[0];
			this.dueDateEnd = dateRanges[1];
		} else{
			this.dueDate = null;
		}
	}

	public List<String> getProcessNames() {
		return processNames;
	}
	public void setProcessNames(List<String> processNames) {
		this.processNames = processNames;
	}
	
	/**
	 * @return the priority
	 */
	public ServerConfigurationConstants.Priority getPriority() {
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(ServerConfigurationConstants.Priority priority) {
		this.priority = priority;
	}
}
