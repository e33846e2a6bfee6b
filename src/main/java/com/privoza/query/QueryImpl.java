package com.privoza.query;

import ttsg_teams.admin.security.TSecCtx;
import ttsg_teams.common.common.TeamsException;
import ttsg_teams.search.simple.Filter;

/**
 * Contract that Query delegates to. Instances come from Loader. When built through Query's public
 * constructor, init() is called before anything else.
 */
public interface QueryImpl {

    /**
     * Get the name of the query
     * @return the query name
     */
    public String getName();

    /**
     * Sets the full text condition of the query.
     * @param condition FullTextConditionImpl object, or null
     */
    public void setFullTextCondition(FullTextConditionImpl condition) throws TeamsException;

    /**
     * Sets the property condition of the query.
     * @param filtercon PropertyConditionImpl object, or null
     */
    public void setPropertyCondition(PropertyConditionImpl filtercon) throws TeamsException;

    /**
     * Sorts the results by the given property in the given order.
     * @param model_name Name of the model part of the property
     * @param property_name Name of the property
     * @param order Either Query.ASCENDING or Query.DESCENDING
     * @throws NotSortableException
     * @throws TeamsException
     */
    public void sortBy(String model_name, String property_name, String order)
            throws NotSortableException, TeamsException;


    /**
     * Causes the search to return no more than n hits for the search criteria.
     * @param n Maximum number of hits to return.
     */
    public void setMaximumHits(int n);


    /**
     * Return the query's identifier.
     * @return the identifier string for the query instance.
     */
    public String getId();

    /**
     * Get the {@link FullTextCondition} associated with query. If no such condition exists
     * the method returns null.
     *
     * @return FullTextConditionImpl
     */
    public FullTextConditionImpl getFullTextCondition();


    /**
     * Tells the query to clear its conditions.
     */
    public void clear();

    /**
     * Tells the query to clear the sort
     * conditions that were previously set using sortBy.
     */
    public void clearSortConditions();

    /**
     * Get the {@link PropertyCondition} set using setPropertyCondition API. If
     * no such condition exists the method returns null.
     *
     * @return PropertyConditionImpl
     */
    public PropertyConditionImpl getPropertyCondition();


    /**
     * Sets an optional text description of the query
     */
    public void setDescription(String newDescription);

    /**
     * Save the query.
     * @throws TeamsException
     */
    public void save() throws TeamsException;

    /**
     * Unlock the query.
     *@throws TeamsException
     */
    public void unlock() throws TeamsException;

    /**
     * Lock the query.
     *@throws TeamsException
     */
    public void lock() throws TeamsException;

    /**
     * Retrieve the description string associated with the query.
     * @return String containing the description of the query.
     */
    public String getDescription();

    /**
     * Returns a boolean value indicating if this query is public.
     * @return true if this query is public
     */
    public boolean isPublic();

    /**
     * Called once, immediately after loading, by Query's public constructor. Implementations
     * handed to Query's package-private constructor never receive this call, so they must already
     * be initialized.
     */
    public abstract void init(String name, int accessType, String description, TSecCtx secCtx) throws TeamsException;

    /**
     * Tells the search whether to include older versions of assets in the results.
     * @param include true if older versions should be included, false otherwise.
     */
    public void includeOlderVersions(boolean include);

    /**
     * Tells the search whether to include deleted assets in the results.
     * @param include true if deleted assets should be included, false otherwise.
     */
    public void includeDeletedAssets(boolean include);

    /**
     * Get the <code>Filter</code> array corresponding to the query.
     *
     * @return the corresponding <code>Filter</code> array
     */
    public Filter[] getFilters();

    /**
     * Deletes the query.
     * @throws TeamsException
     */
    public void delete() throws TeamsException;

	/**
	 * When reached through Query, order has already been checked to be exactly ASCENDING or
	 * DESCENDING. The three-argument sortBy in Query calls the other overload with ASCENDING
	 * directly.
	 */
	public abstract void sortBy(String model_name, String property_name,
			String column_name, String order) throws NotSortableException,
			TeamsException;
	
	/**
	 * Query passes this string through unchanged, so any formatting comes from the implementation.
	 */
	public String getLastModifiedDateAsString() throws TeamsException;
	
	public abstract void setFavorite(boolean favorite) throws TeamsException;
}
