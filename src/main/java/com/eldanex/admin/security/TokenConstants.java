/*
 * Declares string tokens that name administrative permissions, grouped by feature area. As
 * interface fields they are implicitly public, static and final, so any class can reference them
 * as compile-time constants. Most values take the form AREA:ACTION. A parenthesized sub-area gives
 * a narrower scope within an area, as in the recycle bin and release-locks utilities.
 */
package com.eldanex.admin.security;

public interface TokenConstants {


    /**
     * Unlike most tokens, this one has no area or action part.
     */
    public static final String NONE = "NONE";

    public static final String METADATA_CONFIGURE = "METADATA:CONFIGURE";
    public static final String CUSTOM_TABLES_CONFIGURE = "CUSTOM_TABLES:CONFIGURE";
    public static final String METADATA_LOCALE_CONFIGURE = "METADATA_LOCALE:CONFIGURE";
    /**
     * This token and ANALYTICS_MANAGE below are distinct strings for the same area.
     */
    public static final String ANALYTICS_CONFIGURE = "ANALYTICS:CONFIGURE";

    public static final String USER_MANAGE = "USER:MANAGE";
    /**
     * The parenthesized part narrows USER to the active-users view, separate from USER:MANAGE
     * above.
     */
    public static final String USER_ACTIVE_USERS_VIEW = "USER(ACTIVE_USERS):VIEW";

    public static final String UTILITIES_RECYCLE_BIN_VIEW = "UTILITIES(RECYCLE_BIN):VIEW";
    public static final String UTILITIES_RECYCLE_BIN_RECOVER = "UTILITIES(RECYCLE_BIN):RECOVER";
    public static final String UTILITIES_RECYCLE_BIN_PURGE = "UTILITIES(RECYCLE_BIN):PURGE";
    public static final String UTILITIES_RELEASE_LOCKS_VIEW = "UTILITIES(RELEASE_LOCKS):VIEW";
    public static final String UTILITIES_RELEASE_LOCKS_ALL = "UTILITIES(RELEASE_LOCKS):ALL";
    public static final String UTILITIES_CLEAR_CACHES_VIEW = "UTILITIES(CLEAR_CACHES):VIEW";
    /**
     * PURGE_RECOVER_ALL is one action string under the recycle-bin sub-area, not a combination of
     * the PURGE and RECOVER tokens.
     */
    public static final String UTILITIES_RECYCLE_BIN_PURGE_RECOVER_ALL = "UTILITIES(RECYCLE_BIN):PURGE_RECOVER_ALL";
    public static final String UTILITIES_ASSET_IMPORTER_MANAGE = "UTILITIES(ASSET_IMPORTER):MANAGE";
    public static final String UTILITIES_REGENERATE_VIDEO_PROXIES_VIEW = "UTILITIES(REGENERATE_VIDEO_PROXIES):VIEW";

    public static final String UTILITIES_SCHEDULE_SMART_COMPOSE_MANAGE = "UTILITIES(SCHEDULE_SMART_COMPOSE):MANAGE";
    public static final String UTILITIES_SCHEDULE_COLOR_ANALYSIS_MANAGE = "UTILITIES(SCHEDULE_COLOR_ANALYSIS):MANAGE";

    public static final String PROPERTY_TEMPLATES_EDIT = "PROPERTY_TEMPLATES:EDIT";
    public static final String PROPERTY_TEMPLATES_CREATE = "PROPERTY_TEMPLATES:CREATE";
    public static final String PROPERTY_TEMPLATES_VIEW = "PROPERTY_TEMPLATES:VIEW";

    public static final String CATEGORIES_MANAGE = "CATEGORIES:MANAGE";
    /**
     * The constant name says FOLDERTYPE while the value says FOLDER_TYPES; code that matches on
     * strings sees only the value.
     */
    public static final String FOLDERTYPE_MANAGE = "FOLDER_TYPES:MANAGE";
    public static final String ROLE_MANAGE = "ROLE:MANAGE";

    /**
     * The constant name omits the MANAGE action that the value carries.
     */
    public static final String THESAURUS_LOADER = "THESAURUS_LOADER:MANAGE";
    public static final String ADMIN_APP_LOGIN = "ADMIN_APP:LOGIN";

    public static final String PREFERENCES_VIEW = "PREFERENCES:VIEW";
    /**
     * This value uses '.' rather than ':' between area and action, so splitting on ':' yields one
     * part.
     */
    public static final String SYSTEM_SETTINGS_ALL = "SYSTEM_SETTINGS.ALL";
    /**
     * The value has no action part, only an area name.
     */
    public static final String YOUTUBE_CONFIGURATION = "YOUTUBE_CONFIGURATION";
    public static final String BRANDS_MANAGE = "BRANDS:MANAGE";
    public static final String ANALYTICS_MANAGE = "ANALYTICS:MANAGE";
    public static final String BUSINESS_UNITS_MANAGE = "BUSINESS_UNITS:MANAGE";
    public static final String COLLABORATION_MANAGE = "COLLABORATION:MANAGE";

    public static final String MANAGE_TRANSFORMERS = "MANAGE_TRANSFORMERS";
    /**
     * The constant name INTERVALPROFILE differs from the value's INTERVAL_PROFILES.
     */
    public static final String INTERVALPROFILE_MANAGE = "INTERVAL_PROFILES:MANAGE";
    /**
     * Like SYSTEM_SETTINGS.ALL, this value uses '.' as its separator.
     */
    public static final String MEDIAANALYSIS_VIEW = "MEDIAANALYSIS.VIEW";

    public static final String MANAGE_ENVIRONMENT = "MANAGE_ENVIRONMENT";
    public static final String MANAGE_SCHEDULE_DELIVERY = "MANAGE_SCHEDULE_DELIVERY";
    /**
     * The ACTIVITY_ACTIONS sub-area scopes the MANAGE action within ACTIVITIES.
     */
    public static final String ACTIVITIES_ACTIVITY_ACTIONS_MANAGE = "ACTIVITIES(ACTIVITY_ACTIONS):MANAGE";

    public static final String SYSTEMS_INTEGRATION = "SYSTEMS_INTEGRATION";

    public static final String REPORTS_VIEW = "REPORTS:VIEW";
    public static final String REPORTS_MANAGE = "REPORTS:MANAGE";
    public static final String ANNOUNCEMENTS_MANAGE = "ANNOUNCEMENTS:MANAGE";
    public static final String SEARCH_CONFIGURATIONS_MANAGE = "SEARCH_CONFIGURATIONS:MANAGE";
	
}
