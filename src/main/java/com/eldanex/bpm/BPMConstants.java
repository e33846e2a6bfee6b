/*
 * Holds string constants for the BPM integration: keys for server settings and job status, process
 * context names, status values, process and step attribute names, sort fields and orders, and
 * delimiters, plus an enum of selector properties. Fields declared in an interface are implicitly
 * public, static and final, so callers read them without any instance.
 */
package com.eldanex.bpm;

/**
 * Constants used by the BPM integration.
 */
public interface BPMConstants
{
	String BPM_ROOT = "BPM";
	String BPM_SUBROOT_SERVER = "SERVER";
	String BPM_HOSTNAME = "BPM_SERVER";
	String BPM_CONTEXT_PORT = "BPM_CONTEXT_PORT";
	String BPM_WS_URL = "BPM_WEBSERVICES_URL";
	String PROCESS_WSDL = "/eps/services/Process?wsdl";// URL suffix of the BPM process web service WSDL
	
	String BPM_JOB_STATUS = "BPM_JOB_STATUS";
	String BPM_IMPORT_JOB_STATUS = "BPM_IMPORT_JOB_STATUS";
	String BPM_EXPORT_JOB_STATUS = "BPM_EXPORT_JOB_STATUS";
	
	String BPM_DEFAULT_PROJECT_NAME = "psattributes";
	String PROCESS_CONTEXT = "MediaManager";
	String PROCESS_CONTEXT_PRIVATE = "MediaManagerPrivate";
	String PROCESS_CONTROLLER_CONTEXT = "ImportController";
	
	String PROCESS_STATUS_SUCCESS = "SUCCESS";
	String PROCESS_STATUS_ERROR = "ERROR";
	String PROCESS_STATUS_FAILED = "FAILED";
	String PROCESS_STATUS_UNSUCCESS = "UNSUCCESS";
	
	String PROCESS_INSTANCE = "ProcessInstance";
	String PROCESS_CLASS_NAME = "ProcessClassName";
	String STATUS = "Status";
	String PROCESS_CREATE_TIME = "CreationTime";
	String PROCESS_END_TIME = "EndTime";
	/**
	 * Equals PROCESS_INSTANCE joined to "Id" by DOT_OPERATOR, but as a separate literal, so
	 * changing either of those does not update it.
	 */
	String PROCESS_INSTANCE_ID = "ProcessInstance.Id";
	String PROCESS_DATA_CONTEXT_ATTR_STATUS = "MediaManager.OTMMStatus";//Attribute name in the process context that holds the status
	/**
	 * Shares the MediaManager prefix of PROCESS_CONTEXT as a literal, so renaming that context
	 * leaves these attribute names unchanged.
	 */
	String PROCESS_DATA_CONTEXT_ATTR_STATUS_MESSAGE = "MediaManager.statusMessage";
	String CUSTOM_PROCESS_ATTRIBUTE = "CUSTOM_PROCESS_ATTRIBUTE";
	String AUTO_RUN_PROCESSES_ATTRIBUTE="AUTORUN_PROCESSES";
	String DOT_OPERATOR = ".";
	
	String DESC = "Desc";
	String ASC = "Asc";
	/**
	 * Same value as STEP_LOCAL_NAME, so the two keys cannot be told apart by value.
	 */
	String PROCESS_NAME = "LocalTitle";
	String DUE_DATE = "DueTime";
	String COMPLETION_DATE = "SentTime";
	String RECEIVED_TIME = "ReceivedTime";
	String PRIORITY = "Priority";
	String WORK_STEP_NAME = "CurrentStep";
	String STEP_LOCAL_NAME="LocalTitle";
	String COMMA = ",";
	
        String ACCESS_CONTEXT    = "ACCESS_CONTEXT";
        String PROJECT_ID        =  "PROJECT_ID";
        String GROUP_ID          =  "GROUP_ID";    
        
        String KEY_BPM_DELIVERY_INFO_TRANSFER_SCHEME = "TRANSFER_SCHEME";
        String KEY_BPM_DELIVERY_INFO_TRANSFER_SCHEME_FILE_POINTER =
            "TRANSFER_SCHEME_FILE_POINTER";
        String DELIVERED = "DELIVERED";
	
        /**
         * An enum nested in an interface is implicitly static, so it is referenced as
         * BPMConstants.BPMSelectorProperty.
         */
        public enum BPMSelectorProperty{
		EXTERNAL_ID,WID,PIID
	}
}
