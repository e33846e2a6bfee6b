package com.eldanex.bpm;

import java.util.List;

/**
 * Business process manager service interface 
 */
public interface BPMService 
{
	/**
	 * Starts new process instance based on a predefined process definition
	 * 
	 * @param processDefinitionId        the process definition id to be instantiated
	 * @param processInstanceContext     initial process instance context
	 * @return                           the instantiated process instance id
	 * @throws EldanexBpmException       thrown in case instantiating the process fails
	 */
	<ContextType extends ProcessInstanceContext> ProcessInstanceId instantiateProcess(
			ProcessDefinitionId processDefinitionId, ContextType processInstanceContext)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Starts new process instance based on a predefined process definition name
	 * 
	 * @param processDefinitionName      the process definition name to be instantiated
	 * @param processInstanceContext     initial process instance context
	 * @return                           the instantiated process instance id
	 * @throws EldanexBpmException       thrown in case instantiating the process fails
	 */
	<ContextType extends ProcessInstanceContext> ProcessInstanceId instantiateProcessByName(
			String processDefinitionName, ContextType processInstanceContext)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Updates the given process instance context and step status.
	 * 
	 * @param processInstanceId          the related process instance id
	 * @param processInstanceContext     the process instance context to be updated
	 * @param stepStatus                 the process step status to be updated
	 * @throws EldanexBpmException       thrown in case updating the process fails
	 */
	void updateProcessContext(ProcessInstanceId processInstanceId,
			ProcessInstanceContext processInstanceContext, ProcessStepStatus stepStatus)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Retrieves combined process instance information
	 * 
	 * @param processInstanceId          the related process instance id
	 * @return                           combined process instance information
	 * @throws EldanexBpmException       thrown in case getting the process fails
	 */
	public <ContextType extends ProcessInstanceContext> ProcessInstance<ContextType> retrieveProcessInstance(
			ProcessInstanceId processInstanceId)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Retrieves combined process instance information
	 * 
	 * @param processInstanceId                the related process instance id
	 * @param retrieveAdditionalProcessDetails retrieve additional information about process (like doc type, project, group, notes)
	 * @return                           combined process instance information
	 * @throws EldanexBpmException       thrown in case getting the process fails
	 */
	public <ContextType extends ProcessInstanceContext> ProcessInstance<ContextType> retrieveProcessInstance(
			ProcessInstanceId processInstanceId, boolean retrieveAdditionalProcessDetails)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Retrieves process instance graph that represents the process execution path 
	 * 
	 * @param processInstanceId          the related process instance id
	 * @return                           process instance graph byte array information
	 * @throws EldanexBpmException       thrown in case getting the process fails
	 */
	public byte[] retrieveProcessInstanceGraph(
			ProcessInstanceId processInstanceId)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Retrieves process info and context based on process definition id
	 * 
	 * @param processDefinitionId        the related process definition id
	 * @return                           process information including context
	 * @throws EldanexBpmException       thrown in case getting the process fails
	 */
	public ProcessDefinition retrieveProcessesDefinition(ProcessDefinitionId processDefinitionId)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Retrieves process info and context based on process name
	 * 
	 * @param processName                the related process name
	 * @return                           process information including context
	 * @throws EldanexBpmException       thrown in case getting the process fails
	 */
	public ProcessDefinition retrieveProcessesDefinitionByName(String processName)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Retrieves all process definitions
	 * 
	 * @return                           list of all process definitions
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public List<ProcessDefinition> retrieveAllProcessDefinitions()
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Retrieves all process instances
	 * 
	 * @return                           list of all process instances
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public <Context extends ProcessInstanceContext> List<ProcessInstance<Context>> retrieveAllProcessInstances()
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Retrieves all process instances by status
	 * 
	 * @param processInstanceStatuses    the filter process instance statuses
	 * @param startRow                   the pagination start row
	 * @param limit                      the number of results returned
	 * @return                           list of all process instances
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public List<ProcessInstance> retrieveProcessInstancesByStatus(ProcessInstanceStatus[] processInstanceStatuses, int startRow, int limit)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
        
	/**
	 * Retrieves the count of process instances by status
	 * 
	 * @param processInstanceStatuses    the filter process instance statuses
	 * @return set records of all process instances
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public Long retrieveProcessInstancesCountByStatus(ProcessInstanceStatus[] processInstanceStatuses)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	/**
	 * Retrieves list of processes
	 * 
	 * @param processInstanceIds         the process instance ids
	 * @return                           list of process instances
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public List<ProcessInstance> retrieveProcessInstances(List<ProcessInstanceId> processInstanceIds)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Sends the response to BPM process notification
	 * 
	 * @param processNotification        the process notification response
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public void processNotificationResponse(
			ProcessNotification processNotification)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Retrieves process step by id
	 *
	 * @param processStepId              the process step id
	 * @param userName                   the session user name
	 * @return                           the process step
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public ProcessStep retrieveProcessStep(ProcessStepId processStepId, String userName)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Retrieves process notification by process step id
	 * 
	 * @param processStepId              the related process step id
	 * @return                           process notification
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public ProcessNotification retrieveProcessNotification(ProcessStepId processStepId)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 *  Sets sorting for process steps of the given status
	 *  
	 * @return
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public boolean setSortingProcess(ProcessStepStatus processStepStatus)
			throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 *  Sets the sort field and order for process steps of the given status
	 * @param sortField
	 * @param sortOrder
	 * @param processStepStatus
	 * @return
	 * @throws EldanexBpmException
	 */
	public boolean setSortFieldProcess(String sortField, String sortOrder,ProcessStepStatus processStepStatus)
			throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Retrieves all process steps by status. Pagination with first result and number of results are supplied 
	 * 
	 * @param processStepStatus    the filter process step status
	 * @param startRow			   the pagination start row
	 * @param limit                the number of result returned
	 * @return                     list of all process steps
	 * @throws EldanexBpmException thrown in case of an error
	 */
	public List<ProcessStep> retrieveProcessStepsByStatus(
			ProcessStepStatus processStepStatus, int startRow, int limit, String filter)
							throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Retrieves the count of process steps by status
     *
	 * @param processStepStatus    the filter process step status
	 * @return                     set records of all process steps
	 * @throws EldanexBpmException thrown in case of an error
	 */
	public Long retrieveProcessStepsCountByStatus(
			ProcessStepStatus processStepStatus)
							throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	
	/**
	 * Route the active step of process 
	 * 
	 * @param processInstanceId          the related process instance id
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public void routeActiveStep(ProcessInstanceId processInstanceId)
      throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	
	/**
	 * Retrieves list of process instances matching a process data value
	 * 
	 * @param dataContextAttributeName   the attribute name
	 * @param attributeValue             the attribute value
	 * @param processName                the related process name
	 * @param exactMatch                 the exact match flag
	 * @return list of process instances
	 * @throws EldanexBpmException       thrown in case of an error
	 */
	public List<ProcessInstance> retrieveProcessInstancesByProcessDataValue(
			String dataContextAttributeName, String attributeValue, String processName,
			boolean exactMatch) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
			
	
	/**
	 * Retrieves all process steps applied with matching filtering and sorting
	 * 
	 * @param processStepStatuses				the set of filter process steps status
	 * @param sortField							the field to be sorted
	 * @param sortOrder							the type of sorting
	 * @param startRow							the starting row 
	 * @param limit								the limit of rows to fetch
	 * @return									list of process step
	 * @throws EldanexBpmException				thrown in case of an error
	 */
	public List<ProcessStep> retrieveProcessStepsByStatusWithSort(
			ProcessStepStatus[] processStepStatuses, String sortField, String sortOrder,
			int startRow, int limit,String filter) throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
	
	/**
	 * Retrieve process instance requests collection based on the provided filterCriteria
	 *
	 * @param filterCriteria           criteria used to select matching process instance requests.
	 * @return process instance requests collection results
	 * @throws EldanexBpmException       thrown in case of an error
	 */
  public ProcessInstanceCollection retrieveProcessInstances(ProcessInstanceRequestCriteria filterCriteria)
      throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
  
  /**
   * Retrieve a collection of process steps based on the provided request filters.
   *
   * @param filterCriteria           the requested filters for getting inbox items
   * @return merged collection of process step data
   * @throws EldanexBpmException       thrown in case of an error
   */
  public ProcessStepCollection retrieveInboxItems(ProcessStepRequestCriteria filterCriteria)
      throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

  /**
	 * Get list of sub processes
	 * 
	 * @return                           list of process instances
	 * @throws EldanexBpmException       thrown in case getting the process fails
	 */
	public List<ProcessInstance> retrieveSubProcesses(ProcessInstanceId processInstanceId)
					throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;

	/**
	 * Set a process instance status given the specified statusId
	 *
	 * @param processInstanceId                - Process instance id to set status
	 * @param statusId                         - Status Id to set
	 * @throws EldanexBpmException       thrown in case setting the status fails
	 */
  public void setProcessInstanceStatus(ProcessInstanceId processInstanceId, int statusId)
      throws EldanexBpmException, BpmConnectionException, BpmAuthenticationException;
}
