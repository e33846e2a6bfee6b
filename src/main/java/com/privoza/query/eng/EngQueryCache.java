package com.privoza.query.eng;

import java.util.Hashtable;

import ttsg_teams.common.common.TeamsException;
import ttsg_teams.search.simple.SearchEngine;
import ttsg_teams.search.simple.SearchOperator;

/**
 * Caches held in static fields for the whole class loader. The first SearchEngine passed in fills
 * srchOperators_, and later calls with a different engine reuse that content without reloading.
 */
public class EngQueryCache {

        /**
        * srchOperators_ holds search operators keyed by operator and data type.
        * The operators are retrieved once from eng.
        */
        public static final Hashtable srchOperators_ = new Hashtable ();

        /**
        * srchOperatorsByType_ is a data structure that holds search operators
        * matching a particular supplied data type.
        * This cache is set when the operator is needed in eng
        * for the first time.
        */
        public static final Hashtable srchOperatorsByType_ = new Hashtable ();

        /**
        * Loads all search operators from eng into srchOperators_.
        */
        private static synchronized void populateSearchOperators(SearchEngine eng)
                throws TeamsException {
                // A null result raises an error. An empty array leaves the cache empty, so every
                // later lookup retries the retrieval.
                SearchOperator[] operators = eng.retrieveAllSearchOperators();
                if (operators == null) {
                        throw new TeamsException(5,
                                "ComponentMsg196618", "Unable to retrieve any operators for search!");
                }
                for (int i = 0; i < operators.length; i ++) {
                                // The key joins operator and data type with ":::". For example,
                                // operator "eq" and datatype "int" give "eq:::int". Lookups below
                                // must build the key the same way.
                                String opKey = operators[i].getOper() + ":::" +
                                                operators[i].getDatatype();
                                srchOperators_.put(opKey, operators[i]);
                }
        }

        /**
        * Retrieves the number of arguments for a given operator.
        */
        public static synchronized int retrieveNumberOfArgs(SearchEngine eng, String operator,
                        String datatype) throws TeamsException {
                // The load happens lazily under the class lock. populateSearchOperators uses the
                // same lock, so the nested call re-enters without blocking.
                if (srchOperators_.isEmpty() == true) {
                        populateSearchOperators(eng);
                }
                SearchOperator op = (SearchOperator)
                        srchOperators_.get(operator+":::"+datatype);
                // An operator missing for that data type is an error here. isValidOperator reports
                // the same case as false instead.
                if (op == null) {
                        throw new TeamsException (5,
                                "ComponentMsg196615" , "Invalid operator: " + operator);
                }
                return op.getNumValues();
        }

        /**
        * Returns true if the operator is valid, given a data type.
        */
        public static synchronized boolean isValidOperator(SearchEngine eng, String operator,
                        String datatype) throws TeamsException {
                if (srchOperators_.isEmpty() == true) {
                        populateSearchOperators(eng);
                }
                SearchOperator op = (SearchOperator)
                        srchOperators_.get(operator+":::"+datatype);
                if (op == null)
                        return false;
                else
                        return true;
        }

        /**
        * Returns the names of the operators available for a data type.
        */
        public static synchronized String[] getOperatorForDataType(SearchEngine eng, String dataType)
                throws TeamsException {
                /* First search in the cache */
                String[] searchOperators = (String[]) srchOperatorsByType_.get(dataType);

                /* If not present, populate the cache */
                if (searchOperators == null) {
                        // A null result is not cached, so the engine is asked again on the next
                        // call for that type.
                        SearchOperator[] searchOperatorObjs = eng.retrieveSearchOperators(dataType);
                        if (searchOperatorObjs == null)
                                return null;
                        searchOperators = new String[searchOperatorObjs.length];
                        for (int i = 0; i < searchOperatorObjs.length; i ++)
                                searchOperators[i] = searchOperatorObjs[i].getOper();
                        // The cached array itself is returned to every caller, so changing its
                        // elements changes what later callers see.
                        srchOperatorsByType_.put(dataType, searchOperators);
                }
                return searchOperators;
        }

}
