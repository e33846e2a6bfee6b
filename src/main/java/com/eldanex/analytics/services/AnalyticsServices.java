package com.eldanex.analytics.services;

import com.eldanex.analytics.AnalyticsDataAgentInfo;
import com.eldanex.analytics.AnalyticsEvent;
import com.eldanex.analytics.AnalyticsMetadataField;
import com.eldanex.analytics.AnalyticsReportingConfiguration;
import com.eldanex.analytics.AnalyticsSession;
import com.eldanex.analytics.interfaces.AnalyticsService;
import com.eldanex.analytics.interfaces.AnalyticsServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade over the analytics EJB. Every method follows the same pattern: pack the
 * arguments into an Object array in the interface's parameter order, pass the interface method
 * name as a string to executeEjbMethod, then cast the result. Neither the name nor the order is
 * checked when compiling, so both must be kept in step with AnalyticsService and
 * AnalyticsServiceLocal.
 */
public class AnalyticsServices extends BaseServices
{
	/** Apache Commons Logger for this class */
	private static final Log log = LogFactory.getLog(AnalyticsServices.class);
	
	/** Singleton instance of Analytics Services */
	private static final  AnalyticsServices _instance = new AnalyticsServices();
	
	/**
	 * A private constructor means getInstance is the only way to obtain this class, and every
	 * caller shares one instance.
	 */
	private AnalyticsServices()
	{
        // Both the local and the remote interface classes are handed to the base class. Each
        // method here must exist with the same signature on both.
        super(AnalyticsServiceLocal.class,
        		AnalyticsService.class);
	}
	
	/** 
	 * The singleton static accessor for this class
	 */
	public final static AnalyticsServices getInstance() { return _instance; }
	
	/**
	 * Retrieve the list of analytics events currently configured in the system.
	 * 
	 * @param securitySession
	 * @return
	 */
    public List<AnalyticsEvent> retrieveConfiguredEvents(SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>retrieveConfiguredEvents");
    	
    	Object[] params  = { securitySession };
   		// This cast is unchecked, so list elements are not verified here. A wrong element type
   		// surfaces as a ClassCastException only when a caller reads it, and a null result is
   		// returned as null.
   		List<AnalyticsEvent> eventList = (List<AnalyticsEvent>)super.executeEjbMethod("retrieveConfiguredEvents",params);                                        
        
    	log.debug("<<<retrieveConfiguredEvents");
    	return eventList;
    }

	/**
	 * Update the list of configured analytics events.
	 * 
	 * @param eventList
	 * @param securitySession
	 */
    public void updateConfiguredEvents(List<AnalyticsEvent> eventList, SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>updateConfiguredEvents");
    	
        // The array order must match the interface signature: event list first, security session
        // last.
        Object[] params  = { eventList, securitySession };
        super.executeEjbMethod("updateConfiguredEvents",params);
        
        log.debug("<<<updateConfiguredEvents");
    }

	/**
	 * Retrieve the list of configured analytics metadata fields.
	 * 
	 * @param securitySession
	 * @return
	 */
    public List<AnalyticsMetadataField> retrieveConfiguredMetadataFields(SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>retrieveConfiguredMetadataFields");
    	
        Object[] params = new Object[]{securitySession};
        // This is an unchecked cast like the one in retrieveConfiguredEvents. The element type is
        // trusted, not verified.
        List<AnalyticsMetadataField> fieldList = (List<AnalyticsMetadataField>)super.executeEjbMethod("retrieveConfiguredMetadataFields",params);
        
        log.debug("<<<retrieveConfiguredMetadataFields");
        return fieldList;
    }
    
	/**
	 * Update the list of configured analytics metadata fields.
	 * 
	 * @param fieldList
	 * @param securitySession
	 */
    public void updateConfiguredMetadataFields(List<MetadataField> fieldList, SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>updateConfiguredMetadataFields");
    	
        Object[] params  = { fieldList, securitySession };
        super.executeEjbMethod("updateConfiguredMetadataFields",params);
        
        log.debug("<<<updateConfiguredMetadataFields");
    }
    
	/**
	 * Retrieve the data agent configuration.
	 * 
	 * @param tenantId
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
    public AnalyticsDataAgentInfo retrieveDataAgentConfiguration(String tenantId, SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>retrieveDataAgentConfiguration.");
    	
    	// The tenant id comes first here, unlike the other retrieve calls, which pass only the
    	// session.
    	Object[] params = {tenantId, securitySession};
    	AnalyticsDataAgentInfo daConfig = (AnalyticsDataAgentInfo)super.executeEjbMethod("retrieveDataAgentConfiguration",params);
       
        log.debug("<<<retrieveDataAgentConfiguration.");
        return daConfig;
    }
    
	/**
	 * Update the data agent configuration.
	 * 
	 * @param upDaInfo
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
    public void updateDataAgentConfiguration(AnalyticsDataAgentInfo upDaInfo, SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>updateDataAgentConfiguration");
    	
    	Object[] params  = { upDaInfo, securitySession };
    	super.executeEjbMethod("updateDataAgentConfiguration",params);
        
        log.debug("<<<updateDataAgentConfiguration");
    }
    
	/**
	 * Retrieve the analytics reporting configuration.
	 * 
	 * @param securitySession
	 * @return
	 */
    public AnalyticsReportingConfiguration retrieveAnalyticsReportingConfiguration(SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>retrieveAnalyticsReportingConfiguration.");
    	
    	Object[] params = {securitySession};
    	AnalyticsReportingConfiguration reportingConfig = (AnalyticsReportingConfiguration)super.executeEjbMethod("retrieveAnalyticsReportingConfiguration",params);
       
        log.debug("<<<retrieveAnalyticsReportingConfiguration.");
        return reportingConfig;
    }
    
	/**
	 * Retrieve the tenant id.
	 * 
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
    public String retrieveTenantId(SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>retrieveTenantId");
    	
        Object[] params = {securitySession};
        // A null result passes the String cast unchanged and is returned to the caller as null.
        String tenantId = (String)super.executeEjbMethod("retrieveTenantId",params);
       
        log.debug("<<<retrieveTenantId");
        return tenantId;
    }
    
	/**
	 * Update the tenant id.
	 * 
	 * @param tenantId
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
    public void updateTenantId(String tenantId, SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>updateTenantId");
    	
        Object[] params = {tenantId, securitySession};
        super.executeEjbMethod("updateTenantId",params);
       
        log.debug("<<<updateTenantId");
    }
    
	/**
	 * Update the reporting configuration.
	 * 
	 * @param arConfig
	 * @param securitySession
	 */
    public void updateAnalyticsReportingConfiguration(AnalyticsReportingConfiguration arConfig, SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>updateAnalyticsReportingConfiguration");
    	
        Object[] params = { arConfig, securitySession };
        super.executeEjbMethod("updateAnalyticsReportingConfiguration",params);
       
        log.debug("<<<updateAnalyticsReportingConfiguration");
    }
    
	/**
	 * Return the analytics session for the current user session.
	 * 
	 * @param securitySession - The users current security session.
	 * @return - The analytics session.
	 */
    public AnalyticsSession retrieveAnalyticsSession(SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>retrieveIhubAuthToken");
    	
    	Object[] params = { securitySession };
    	AnalyticsSession authSession = (AnalyticsSession)super.executeEjbMethod("retrieveAnalyticsSession",params);

       
        log.debug("<<<retrieveIhubAuthToken");
        return authSession;
    }
    
    /**
     * Update the processed metadata fields.
     * 
     * @param newlyProcessedFieldIdList
     * @param securitySession
     */
    public void updateProcessedMetadataFields(List<TeamsIdentifier> newlyProcessedFieldIdList, SecuritySession securitySession) throws BaseTeamsException
    {
    	log.debug(">>>updateProcessedMetadataFields");
    	
    	// The ids go first and the session last, matching the interface parameter order.
    	Object[] params = { newlyProcessedFieldIdList, securitySession };
    	super.executeEjbMethod("updateProcessedMetadataFields",params);
    	
    	log.debug("<<<updateProcessedMetadataFields");
    }
}
