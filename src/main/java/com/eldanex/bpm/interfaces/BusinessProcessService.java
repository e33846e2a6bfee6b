package com.eldanex.bpm.interfaces;

import com.eldanex.bpm.EldanexBpmException;
import com.eldanex.bpm.BpmAuthenticationException;
import com.eldanex.bpm.BpmConnectionException;
import com.eldanex.bpm.BulkProcessingProcessInstanceResult;
import com.eldanex.bpm.InstantiateProcessResult;
import com.eldanex.bpm.ProcessDefinition;
import com.eldanex.bpm.ProcessDefinitionId;
import com.eldanex.bpm.ProcessInstance;
import com.eldanex.bpm.ProcessInstanceCollection;
import com.eldanex.bpm.ProcessInstanceContext;
import com.eldanex.bpm.ProcessInstanceId;
import com.eldanex.bpm.ProcessInstanceRequestCriteria;
import com.eldanex.bpm.ProcessInstanceStatus;
import com.eldanex.bpm.ProcessNotification;
import com.eldanex.bpm.ProcessStep;
import com.eldanex.bpm.ProcessStepCollection;
import com.eldanex.bpm.ProcessStepId;
import com.eldanex.bpm.ProcessStepRequestCriteria;
import com.eldanex.bpm.ProcessStepStatus;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote view of the business process service. BusinessProcessServiceLocal declares the same
 * methods with the same parameter order, types and throws clauses, so a change to one signature
 * must be made in both views to keep them interchangeable.
 */
public interface BusinessProcessService extends TeamsSessionBean
{  
   /**
    * Retrieves all the process definitions in the business process engine including those that
    * have not been configured for use in Eldanex.
    * 
    * @param session
    * @return The process definitions in the business process engine.
    */
   @SuppressWarnings("rawtypes")
   public List retrieveAllProcessDefinitions(SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
    
   /**
    * Retrieves the process definitions in the business process engine that have been configured
    * to work in Eldanex.
    * Data for each process is pull from, in order of priority:
    * 1. Eldanex configuration
    * 2. The BPM engine, (Jbpm or Camunda)
    * 
    * @param includeUnconfiguredProcesses true if unconfigured processes should be returned
    * @param includeDisabledProcesses true if disabled processes should be returned
    * @param session
    * @return The configured process definitions in the business process engine.
    */
   @SuppressWarnings("rawtypes")
   public List retrieveConfiguredProcessDefinitions( boolean includeUnconfiguredProcesses, boolean includeDisabledProcesses,  SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves a process definition included any configuration that may have been done for use in Eldanex.
    * 
    * @param processDefinitionId (Composed of the process definition Name and Version)
    * @param session
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public ProcessDefinition retrieveProcessDefinition(ProcessDefinitionId processDefinitionId, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves a process definition included any configuration that may have been done for use in Eldanex.
    * 
    * @param processDefinitionName
    * @param instanceContext
    * @param session
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public ProcessDefinition retrieveProcessDefinitionByName(String processDefinitionName, ProcessInstanceContext instanceContext, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Starts a process instance based on a process definition name.
    * @param session
    * @param processDefinitionName The process to start.
    * @param initialContext Any context data (parameters) that are to be passed to the process at start time.
    * @return Information about the new, started process instance
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public InstantiateProcessResult instantiateProcessByName(SecuritySession session, String processDefinitionName, ProcessInstanceContext initialContext, boolean startImmediately) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Starts a process instance based on a process definition ID.
    * @param session
    * @param processDefinitionId
    * @param initialContext Any context data (parameters) that are to be passed to the process at start time.
    * @return Information about the new, started process instance
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public InstantiateProcessResult instantiateProcess(SecuritySession session, ProcessDefinitionId processDefinitionId, ProcessInstanceContext initialContext, boolean startImmediately) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * 
    * @param session
    * @param processId
    * @param updatedParameters
    * @param action (Continue, Suspend, Terminate)
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public ProcessInstanceId updateProcess(SecuritySession session, ProcessInstanceId processId, ProcessInstanceContext updatedParameters, ProcessStepStatus action) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Returns information about the process.
    * @param session
    * @param processInstanceId
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public ProcessInstance retrieveProcessInstance(SecuritySession session, ProcessInstanceId processInstanceId) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

   /**
    * Retrieves the ProcessInstance associated with the given ID.
    * 
    * @param session The SecuritySession of a logged in user.
    * @param processInstanceId The process instance id to retrieve.
    * @param includeContext True if the process context should be returned, false to not return process context.
    * @return The ProcessInstance with the specified ID.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public ProcessInstance retrieveProcessInstanceWithContext(SecuritySession session, ProcessInstanceId processInstanceId, boolean includeContext) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves a graphical image of the specified process instance.
    * 
    * @param session The SecuritySession of a logged in user.
    * @param processInstanceId The process instance id to retrieve.
    * @return A byte[] containing an image of the process instance graph.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public byte[] retrieveProcessInstanceGraph(SecuritySession session, ProcessInstanceId processInstanceId) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Returns some information about a process notification task.
    * @param processStepId
    * @param session
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public ProcessNotification retrieveProcessNotification(ProcessStepId processStepId, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Sets the sort to be used when querying the BPM engine for the next Assign or Subflow/Collate tasks.
    * @param treatment
    * @param Session
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public boolean setSortingProcess( ProcessStepStatus treatment,SecuritySession Session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * 
    * @param sortField
    * @param sortOrder
    * @param treatment
    * @param Session
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public boolean setSortFieldProcess(String sortField,String sortOrder, ProcessStepStatus treatment,SecuritySession Session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves all process steps of a given status.  This method limits the number of results returned.
    *  When advancing through tasks in order, use the Sort by ID method for faster results.
    * @param status
    * @param startIndex The index into the task list which is the first task to return. Set to zero to start at the beginning.
    * @param numberOfTasksToReturn The maximum number of tasks to return. Set to 0 to return all available tasks.
    * @param session The SecuritySession of the user
    * @param assigned_user The name of the user or role the task is assigned to or empty String ("") to search all users and roles
    * @return A list of ProcessSteps with the given status
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   @SuppressWarnings("rawtypes")
   public List retrieveProcessStepsByStatus(ProcessStepStatus status, int startIndex, int numberOfTasksToReturn, SecuritySession session, String assigned_user) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves an access token that is required to access the business process engine system.
    * @param session
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public String retrieveAccessToken(SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   
   /**
    * Retrieve the ProcessStep associated with the given ProcessStepId
    * 
    * @param processStepId
    * @param user The user or role the task is assigned to or empty String ("")
    * @param session The security session of a logged in user.  This can be null
    * if an active securityCredentials is suplied in the ProcessInstanceContext.
    * @return The ProcessStep associated with the given ID or null if it does not exist.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public ProcessStep retrieveProcessStep(ProcessStepId processStepId, String user, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Gets the number of Process Steps of a particular status that exist for the specified user.
    * @param status
    * @param session
    * @return count (number of ProcessSteps) or -1 if the call failed.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public Long retrieveProcessStepsCountByStatus(ProcessStepStatus status, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves all of the process definition id(s)
    * @param securitySession
    * @param logonParameters
    * @return
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   @SuppressWarnings("rawtypes")
   public List retrieveProcessesDefinitions(SecuritySession securitySession, ProcessInstanceContext logonParameters) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves all process business process instances from the business process engine.
    * @param session The SecuritySession of a logged in user.
    * @return The list of all process instances.
    * @throws EldanexBpmException
    * @throws BpmAuthenticationException
    * @throws BpmConnectionException
    */
   @SuppressWarnings("rawtypes")
   public List retrieveAllProcessInstances(SecuritySession session) throws EldanexBpmException, BpmAuthenticationException, BpmConnectionException;
   
   /**
    * Retrieves a list of process instances matching the status criteria.
    * @param statuses  The statuses of the process instances to retrieve.
    * @param startIndex The index into the task list which is the first task to return. Set to zero to start at the beginning.
    * @param maxInstancesToReturn The maximum number of instances to return. Set to 0 to return all available instances.
    * @param session The SecuritySession of a logged in user.
    * @return List of ProcessInstance objects that match the status values.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   @SuppressWarnings("rawtypes")
   public List retrieveProcessInstanceByStatus(ProcessInstanceStatus[] statuses, int startIndex, int maxInstancesToReturn, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

   /**
    * Retrieves a count of how many process instances match the specified statuses
    * @param statuses The statuses to count the number of process instances
    * @param session The SecuritySession of a logged in user.
    * @return The number of process instances matching the criteria.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public Long retrieveProcessInstanceCountByStatus(ProcessInstanceStatus[] statuses, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   /**
    * Submits a ProcessNotificationResponse object to the business process engine
    * 
    * @param notification The ProcessNotification object representing the task to update.
    * @param session The SecuritySession of a logged in user.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public void processNotificationResponse(ProcessNotification notification, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
      
   /**
    * Retrieves all process steps of a given status specifying  how to sort and limiting the number of results.
    * @param status
    * @param sortField Sorts the field found in Business Process > Sorting Column in administration plugin
    * @param sortOrder ASC or DESC for sorting 
    * @param startIndex The index into the task list which is the first task to return. Set to zero to start at the beginning.
    * @param numberOfTasksToReturn The maximum number of tasks to return. Set to 0 to return all available tasks.
    * @param session The SecuritySession of the user
    * @param assigned_user The name of the user or role the task is assigned to or empty String ("") to search all users and roles
    * @return A list of ProcessSteps with the given status
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   @SuppressWarnings("rawtypes")
   public List retrieveProcessStepsByStatusWithSort(ProcessStepStatus status, String sortField, String sortOrder, int startIndex, int numberOfTasksToReturn, SecuritySession session, String assigned_user) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves a list of process instances matching the process data passed in.
    * 
    * @param processDataName Name of the process data to search against.
    * @param processDataValue The value of the process data to exactly match.
    * @param processDataType The data type of the process data. If unknown/null, one of
    *                        Boolean, Long, Double, Date or String will be assumed.
    * @param includeSubprocesses - Set to true to include sub-processes in the results.  If
    * set to false, only parent processes will be returned.
    * @param session The SecuritySession of a logged in user.
    * @return List of ProcessInstance objects that match the process data value.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */   
   @SuppressWarnings("rawtypes")
   public List retrieveProcessInstancesByProcessDataValue(String processDataName, String processDataValue, String processDataType,
                                                          boolean includeSubprocesses, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves a collection of ProcessInstances matching the specified criteria.
    * 
    * @param criteria - The criteria to use to select process instances.
    * @param session The SecuritySession of a logged in user.
    * @return A collection of ProcessInstances matching the specified criteria.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */      
   public ProcessInstanceCollection retrieveProcessInstances(ProcessInstanceRequestCriteria criteria, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Retrieves an Inbox view of ProcessSteps matching the specified criteria.
    * 
    * @param criteria - The criteria to use to select ProcessSteps.
    * @param session The SecuritySession of a logged in user.
    * @return A collection of ProcessSteps matching the specified criteria.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */      
   public ProcessStepCollection retrieveInboxItems(ProcessStepRequestCriteria criteria, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
   
   /**
    * Attempts to update the status for multiple process instances.
    * 
    * @param processInstanceIds - The ids of the process instances to update the status.
    * @param action - The action to take for each process instance.  (Can be Active, Suspend, or Terminate)
    * @param session The SecuritySession of a logged in user.
    * @return The result of the attempted status update for each process instance that was specified.
    * @throws EldanexBpmException
    * @throws BpmConnectionException
    * @throws BpmAuthenticationException
    */
   public BulkProcessingProcessInstanceResult setProcessInstanceStatus(ProcessInstanceId[] processInstanceIds, ProcessInstanceStatus action, SecuritySession session) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

}
