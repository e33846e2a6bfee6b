package com.privoza.query;

import com.privoza.common.Loader;

import ttsg_teams.admin.security.TSecCtx;
import ttsg_teams.common.common.TeamsException;

/**
 * Facade over a QueryImpl. Every public method delegates to impl_, so all behaviour beyond
 * argument checks and identifier caching lives in the implementation.
 */
public class Query {

    /**
     * Order in descending (highest to lowest) order
     */
    public static final String DESCENDING = "DESC";
    /**
     * Order in ascending (lowest to highest) order
     */
    public static final String ASCENDING = "ASC";

    private QueryImpl impl_ = null;

    /**
     * Wraps an existing implementation, which must be non-null because getId() is called on it at
     * once. The identifier is captured now only if the implementation already has one. init() is
     * not called here.
     */
    Query(QueryImpl impl) {
        impl_ = impl;
        if (impl.getId() != null) {
            query_id_ = new QueryIdentifier(impl.getId());
        }
    }

    /**
     * Stays null until the implementation reports an id. getId() retries each time while it is
     * null, so a query that is unsaved at construction can pick up an id later.
     */
    private QueryIdentifier query_id_ = null;

    /**
     * Enables the creation of a new Query object, which allows the specification of a new
     * search query. The query is not saved until save() is called.
     * @param name Name of query
     * @param accessType Specifies how the locking for this query will work
     * @param description Description of the query
     * @param secCtx The security context
     * @throws TeamsException
     */
    public Query(String name, int accessType, String description, TSecCtx secCtx) throws TeamsException {
        // The concrete class is whatever Loader supplies for Query.class. The cast fails if that
        // object is not a QueryImpl. init() must run before any other call on impl_.
        impl_ = (QueryImpl) Loader.loadImplementation(Query.class);
        impl_.init(name, accessType, description, secCtx);
    }

    /**
     * Get the name of the query
     * @return the query name
     */
    public String getName() {
        return impl_.getName();
    }

    /**
     * Clears the conditions of the query.
     */
    public void clear()
	{
        impl_.clear();
	}

    /**
     * Clears the sort conditions of the query.
     */
    public void clearSortConditions()
	{
        impl_.clearSortConditions();
	}

    /**
     * Sets the full text condition of the query. Passing null clears it.
     * @param condition FullTextCondition object, or null
     * @return The query object itself
     */
    public Query setFullTextCondition(FullTextCondition condition) throws TeamsException {
        // A null condition is passed through to the implementation to clear it, because calling
        // getImpl() on null is not possible.
        if (condition != null) {
            impl_.setFullTextCondition(condition.getImpl());
        }else{
        	impl_.setFullTextCondition(null);
        }
        return this;
    }

    /**
     * Sets the property condition of the query. Passing null clears it.
     * @param condition PropertyCondition object, or null
     * @return The query object itself
     */
    public Query setPropertyCondition(PropertyCondition condition) throws TeamsException {
        if (condition != null) {
            impl_.setPropertyCondition(condition.getImpl());
        }else{
        	 impl_.setPropertyCondition(null);
        }
        return this;
    }

    /**
     * Sorts the results by the given property in the given order.
     * @param model_name Name of the model part of the property
     * @param property_name Name of the property
     * @param order Either Query.ASCENDING or Query.DESCENDING
     * @return The query object itself so that this method can be used in a chain with other calls
     * @throws NotSortableException
     * @throws TeamsException if the order is neither ASCENDING nor DESCENDING
     */
    public Query sortBy(String model_name, String property_name, String order)
         throws NotSortableException, TeamsException {
        // The check is case-sensitive, so "asc" is rejected with a TeamsException. A null order
        // throws NullPointerException before any TeamsException is raised.
        if (order.equals(ASCENDING) || order.equals(DESCENDING)) {
            impl_.sortBy(model_name, property_name, order);
        } else {
            throw new TeamsException(5, "ComponentMsg196620",
                               "Invalid Order: " + order);
        }
        return this;
    }

    /**
     * Sorts the results by the given property and column in the given order.
     * @param model_name Name of the model part of the property
     * @param property_name Name of the property
     * @param column_name Name of the column
     * @param order Either Query.ASCENDING or Query.DESCENDING
     * @return The query object itself so that this method can be used in a chain with other calls
     * @throws NotSortableException
     * @throws TeamsException if the order is neither ASCENDING nor DESCENDING
     */
    public Query sortBy(String model_name, String property_name, String column_name, String order)
         throws NotSortableException, TeamsException {
        if (order.equals(ASCENDING) || order.equals(DESCENDING)) {
            impl_.sortBy(model_name, property_name, column_name, order);
        } else {
            throw new TeamsException(5, "ComponentMsg196620",
                               "Invalid Order: " + order);
        }
        return this;
    }
    
    /**
     * This method is equivalent to invoking sortBy(model_name, property_name, ASCENDING);
     */
    public Query sortBy(String model_name, String property_name) throws NotSortableException, TeamsException {
        // No check is needed because ASCENDING always passes the validation in the four-argument
        // overloads.
        impl_.sortBy(model_name, property_name, ASCENDING);
        return this;
    }

    /**
     * Causes the search to return no more than maxHits hits for the search criteria.
     * @param maxHits Maximum number of hits to return.
     */
    public void setMaximumHits(int maxHits) {
        impl_.setMaximumHits(maxHits);
    }

     /**
     * Return the query's identifier.
     * @return QueryIdentifier for the query instance, or null if the query has no id.
     */
    public QueryIdentifier getId() {
        // Once cached, the identifier is returned as is, even if the implementation's id changes
        // later.
        if (query_id_ != null) {
            return query_id_;
        }
        if (impl_.getId() != null) {
            query_id_ = new QueryIdentifier(impl_.getId());
        }
        return query_id_;
    }

    /**
     * Compares one query to another by identifier
     * @param query The query to compare this one to
     * @return true if both queries have identifiers and they are equal
     */
    public boolean equals(Query query) {
        // This overloads Object.equals rather than overriding it, and hashCode is unchanged.
        // Collections and equals(Object) therefore still compare by identity. A query without an
        // id is not equal even to itself, so q.equals(q) is false.
        if (query != null) {
            QueryIdentifier q1 = getId();
            QueryIdentifier q2 = query.getId();
            if (q1 == null || q2 == null) {
                return false;
            } else {
                return q1.equals(q2);
            }
        }
        return false;
    }

    /**
     * Calls made directly on the returned implementation bypass the order validation done in
     * sortBy.
     */
    public QueryImpl getImpl() {
        return impl_;
    }

    /**
     * Save the query.
     * @throws TeamsException
     */
    public void save() throws TeamsException {
        impl_.save();
    }

    /**
     * Sets an optional text description of the query
     */
    public void setDescription(String newDescription) {
        impl_.setDescription(newDescription);
    }

    /**
     * Retrieve the description string associated with the query.
     * @return String containing the description of the query.
     */
    public String getDescription() {
        return impl_.getDescription();
    }

    /**
     * Unlock the query.
     *@throws TeamsException
     */
    public void unlock() throws TeamsException {
        impl_.unlock();
    }

    /**
     * Lock the query.
     *@throws TeamsException
     */
    public void lock() throws TeamsException {
        impl_.lock();
    }

    /**
     * Returns a boolean value indicating if this query is public.
     * @return true if this query is public
     */
    public boolean isPublic() {
        return impl_.isPublic();
    }

    /**
     * Retrieves the full text condition for this query.
     * @return a FullTextCondition object, or null if none is set.
     */
    public FullTextCondition getFullTextCondition() {
        FullTextConditionImpl xcondImpl = impl_.getFullTextCondition();
        if(xcondImpl == null)
            return null;
        // A new wrapper is built on every call, so two calls return distinct objects over the same
        // implementation condition.
        return new FullTextCondition(xcondImpl);
    }

    /**
     * Retrieves the Property condition for this query. null is returned if no such condition was specified.
     * @return PropertyCondition object corresponding to the user defined Property criteria.
     */
    public PropertyCondition getPropertyCondition() {
        PropertyConditionImpl xcondImpl = impl_.getPropertyCondition();
        if(xcondImpl == null)
            return null;
        // As with the full text condition, each call returns a fresh wrapper.
        return new PropertyCondition(xcondImpl);
    }

    /**
     * Tells the search whether to include older versions of assets in the results.
     * @param includeOld true if older versions should be included, false otherwise.
     */
    public void includeOlderVersions(boolean includeOld) {
        impl_.includeOlderVersions(includeOld);
    }

    /**
     * Tells the search whether to include deleted assets in the results.
     * @param includeDeleted true if deleted assets should be included, false otherwise.
     */
    public void includeDeletedAssets(boolean includeDeleted) {
        impl_.includeDeletedAssets(includeDeleted);
    }

    /**
     * Deletes the query.
     * @throws TeamsException
     */
    public void delete() throws TeamsException {
        impl_.delete();

    }
    
    public String getLastModifiedDateAsString() throws TeamsException {
    	return impl_.getLastModifiedDateAsString();
    }
    
    /**
     * Marks this query as a favorite for the user
     * @param favorite true if this is a favorite, false otherwise
     * @throws TeamsException
     */
    public void setFavorite(boolean favorite) throws TeamsException {
    	impl_.setFavorite(favorite);
    }
}
