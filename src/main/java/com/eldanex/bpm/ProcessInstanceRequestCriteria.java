/*
 * Collects the filters, sort order and paging settings for a process instance query as a
 * serializable bean filled through setters. Sorting uses SortByField keys, and process variables
 * to match are given as ProcessDataField entries. Page size defaults to a preference value read
 * when each instance is built. Creation and completion dates can be set either as explicit start
 * and end dates or as a dynamic range that the setter expands into those dates, so the order of
 * setter calls decides which one wins.
 */
package com.eldanex.bpm;

import com.eldanex.common.ServerConfigurationConstants;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

public class ProcessInstanceRequestCriteria implements Serializable{

    /**
     * Each sort key carries a messageId string and a prompt label; the map values paired with
     * these keys are stored as given and never read in this class.
     */
    public enum SortByField {
        
        NAME    ("name","Process Name"), 
        START_DATE    ("start_date_time","Start Date"),
        END_DATE    ("end_date_time","End Date"),
        STATUS   ("status","Status");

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
     * Static nested, so it serializes without an enclosing instance; because value is any Object,
     * serializing criteria that hold a non-serializable value throws NotSerializableException.
     */
    public static class ProcessDataField implements Serializable {
        
        private String objectName;
        private String variableName;
        private Object value;
        
        public String getObjectName() {
            return objectName;
        }
        
        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
        
        public String getVariableName() {
            return variableName;
        }
        
        public void setVariableName(String variableName) {
            this.variableName = variableName;
        }
        
        public Object getValue() {
            return value;
        }
        
        public void setValue(Object value) {
            this.value = value;
        }
        
    }
    
    /**
     * Backs both getSortByFields/setSortByFields and getSortCriteria/setSortCriteria, so either
     * pair reads and replaces the same map; null until set.
     */
    private Map<SortByField, String> sortCriteria = null;
    private List<ProcessInstanceStatus> processInstanceStatus = null;    
    private List<ProcessDataField> processDataFields = null;
    
    private static final String PROCESS_LIST_RECORD_COUNT = "PROCESS_LIST_RECORD_COUNT";
    private int pageNumber = 1;
    /**
     * Evaluated once per new instance, reading the PROCESS_LIST_RECORD_COUNT preference with 20 as
     * its last argument; nothing here bounds page number or page size.
     */
    private int pageSize = Preferences.getIntPreference( "COMMON",
            "SERVER", PROCESS_LIST_RECORD_COUNT, 20 );
    private boolean isLoadProcessData = false;
    private boolean isLoadCountsOnly = false;
    
    private List<String> processNamesToLoadProcessData = null;
    
    private List<String> processNames = null;
    private Date creationDateStart = null;
    private Date creationDateEnd = null;
    private Date completionDateStart = null;
    private Date completionDateEnd = null;
    private ServerConfigurationConstants.DynamicDateRange creationDate;
    private ServerConfigurationConstants.DynamicDateRange completionDate;
    
    public Map<SortByField, String> getSortByFields() {
        return sortCriteria;
    }
    public void setSortByFields(Map<SortByField, String> sortCriteria) {
        this.sortCriteria = sortCriteria;
    }
    public List<ProcessInstanceStatus> getProcessInstanceStatus() {
        return processInstanceStatus;
    }
    public void setProcessInstanceStatus(List<ProcessInstanceStatus> processInstanceStatus) {
        this.processInstanceStatus = processInstanceStatus;
    }
    /**
     * Alias of getProcessDataFields; both accessor pairs share the processDataFields list.
     */
    public List<ProcessDataField> getProcessDataVariables() {
        return this.processDataFields;
    }
    public void setProcessDataVariables(List<ProcessDataField> processDataVariables) {
        this.processDataFields = processDataVariables;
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
    public boolean isLoadProcessData() {
        return isLoadProcessData;
    }
    public void setLoadProcessData(boolean isLoadProcessData) {
        this.isLoadProcessData = isLoadProcessData;
    }
    public boolean isLoadCountsOnly() {
        return isLoadCountsOnly;
    }
    public void setLoadCountsOnly(boolean isLoadCountsOnly) {
        this.isLoadCountsOnly = isLoadCountsOnly;
    }
    /**
     * JAXB leaves this property out of XML binding, so these process names do not survive an XML
     * round trip.
     */
    @XmlTransient
    public List<String> getProcessNamesToLoadProcessData() {
        return processNamesToLoadProcessData;
    }
    public void setProcessNamesToLoadProcessData(List<String> processNamesToLoadProcessData) {
        this.processNamesToLoadProcessData = processNamesToLoadProcessData;
    }
	public Map<SortByField, String> getSortCriteria() {
		return sortCriteria;
	}
	public void setSortCriteria(Map<SortByField, String> sortCriteria) {
		this.sortCriteria = sortCriteria;
	}
	public List<ProcessDataField> getProcessDataFields() {
		return processDataFields;
	}
	public void setProcessDataFields(List<ProcessDataField> processDataFields) {
		this.processDataFields = processDataFields;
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
		// Explicit dates win: the dynamic range is kept and expanded only while both creation
		// bounds are null, otherwise it is discarded. For example, setCreationDateStart(d) then
		// setCreationDate(r) leaves creationDate null, start d and end null, while calling
		// setCreationDate(r) first fills both bounds from r.
		if(this.creationDateStart == null && this.creationDateEnd == null){
			this.creationDate = creationDate;
			// Element 0 becomes the start and element 1 the end, so the returned array needs at
			// least two entries. A second setCreationDate call after this filled non-null bounds
			// clears the range and keeps the first range's dates.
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
		// Same precedence as setCreationDate, applied to the completion bounds.
		if(this.completionDateStart == null && this.completionDateEnd == null){
			this.completionDate = completionDate;
			Date[] staticDateRanges = DateUtils.getStaticDateRangesFromDynamicRange(completionDate);
			this.completionDateStart = staticDateRanges[0];
			this.completionDateEnd = staticDateRanges[1];
		} else{
			this.completionDate = null;
		}
	}
	public List<String> getProcessNames() {
		return processNames;
	}
	public void setProcessNames(List<String> processNames) {
		this.processNames = processNames;
	}
}
