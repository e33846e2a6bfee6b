package com.eldanex.analytics.interfaces;

import com.eldanex.analytics.AnalyticsDataAgentInfo;
import com.eldanex.analytics.AnalyticsEvent;
import com.eldanex.analytics.AnalyticsMetadataField;
import com.eldanex.analytics.AnalyticsReportingConfiguration;
import com.eldanex.analytics.AnalyticsSession;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote counterpart of AnalyticsServiceLocal, with the same methods and signatures.
 * AnalyticsServices calls these methods by passing their names as strings, with arguments packed
 * in declared order. A rename, a new parameter or a reordered parameter must therefore be made
 * here, in the local interface and in the matching string and array there, or the mismatch appears
 * only at run time. The metadata field update takes plain MetadataField items, while the retrieve
 * returns AnalyticsMetadataField items, so a retrieved list cannot be passed back unchanged.
 */
public interface AnalyticsService extends TeamsSessionBean 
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
