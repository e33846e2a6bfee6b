package com.eldanex.analytics;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * Model class for a single analytics event.
 */
public class AnalyticsEvent implements Serializable
{
	/**
	 * Nothing here validates or defaults a value. Both flags start false and the other fields stay
	 * null until their setters run.
	 */
	private TeamsIdentifier _eventId;
	private String _eventName;
	private String _analyticsObjectName;
	private Date _seedDate;
	private boolean _isEnabled;
	private boolean _isDefault;

	
	/**
	 * @param eventId the eventId to set
	 */
	public void setEventId(TeamsIdentifier eventId) {
		this._eventId = eventId;
	}

	/**
	 * @param eventName the eventName to set
	 */
	public void setEventName(String eventName) {
		this._eventName = eventName;
	}

	/**
	 * @param objectName the analytics object name to set
	 */
	public void setObjectName(String objectName) {
		this._analyticsObjectName = objectName;
	}

	/**
	 * @param yesNo the enabled flag to set
	 */
	public void setEnabled(boolean yesNo) {
		this._isEnabled = yesNo;
	}

	/**
	 * @param date the seedDate to set
	 */
	public void setSeedDate(Date date) {
		// The caller's Date is stored as given, not copied, so changing it later also changes this
		// event's seed date.
		this._seedDate = date;
	}

	/**
	 * @param yesNo the default flag to set
	 */
	public void setDefault(boolean yesNo) {
		this._isDefault = yesNo;
	}

	/**
	 * @return the eventId
	 */
	public TeamsIdentifier getEventId() {
		return _eventId;
	}

	/**
	 * @return the eventName
	 */
	public String getEventName() {
		return _eventName;
	}

	/**
	 * @return the analytics object name
	 */
	public String getObjectName() {
		return _analyticsObjectName;
	}

	/**
	 * @return the analytics object name
	 */
	public String getAnalyticsObjectName() {
		// This delegates to getObjectName, so both getters always return the same field, and an
		// override of getObjectName affects both.
		return getObjectName();
	}

	
	/**
	 * @return the seedDate
	 */
	public Date getSeedDate() {
		return _seedDate;
	}

	/**
	 * @return the isEnabled
	 */
	public boolean isEnabled() {
		return _isEnabled;
	}

	/**
	 * @return the isDefault
	 */
	public boolean isDefault() {
		return _isDefault;
	}
}
