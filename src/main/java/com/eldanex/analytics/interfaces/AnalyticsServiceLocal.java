package com.eldanex.analytics.interfaces;

import com.eldanex.analytics.AnalyticsDataAgentInfo;
import com.eldanex.analytics.AnalyticsEvent;
import com.eldanex.analytics.AnalyticsMetadataField;
import com.eldanex.analytics.AnalyticsReportingConfiguration;
import com.eldanex.analytics.AnalyticsSession;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * EJB local interface definition for the analytics service.
 */
public interface  AnalyticsServiceLocal extends TeamsSessionBeanLocal 
{
	/**
	 * Retrieve the list of configured analytics events.
	 * 
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
    public List<AnalyticsEvent> retrieveConfiguredEvents(SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Update the list of configured analytics events.
	 * 
	 * @param eventList
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
    public void updateConfiguredEvents(List<AnalyticsEvent> eventList, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Retrieve the list of configured analytics metadata fields.
	 * 
	 * @param securitySession
	 * @return
	 */
    public List<AnalyticsMetadataField> retrieveConfiguredMetadataFields(SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Update the list of configured analytics metadata fields.
	 * 
	 * @param fieldList
	 * @param securitySession
	 */
    public void updateConfiguredMetadataFields(List<MetadataField> fieldList, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Retrieve the data agent configuration.
	 * 
	 * @param tenantId
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
    public AnalyticsDataAgentInfo retrieveDataAgentConfiguration(String tenantId, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Update the data agent configuration.
	 * 
	 * @param upDaInfo
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
    public void updateDataAgentConfiguration(AnalyticsDataAgentInfo upDaInfo, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Retrieve the analytics reporting configuration.
	 * 
	 * @param securitySession
	 * @return
	 */
    public AnalyticsReportingConfiguration retrieveAnalyticsReportingConfiguration(SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Retrieve the tenant id.
	 * 
	 * @param securitySession
	 * @return
	 */
    public String retrieveTenantId(SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Update the tenant id.
	 */
    public void updateTenantId(String tenantId, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Update the reporting configuration.
	 * 
	 * @param reportingConfig
	 * @param securitySession
	 */
    public void updateAnalyticsReportingConfiguration(AnalyticsReportingConfiguration reportingConfig, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Return the analytics session for the current user session.
	 * 
	 * @param securitySession - The users current security session.
	 * @return - The analytics session.
	 */
    public AnalyticsSession retrieveAnalyticsSession(SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Update the processed metadata fields.
     * 
     * @param newlyProcessedFieldIdList
     * @param securitySession
     */
    public void updateProcessedMetadataFields(List<TeamsIdentifier> newlyProcessedFieldIdList, SecuritySession securitySession) throws BaseTeamsException;
}
