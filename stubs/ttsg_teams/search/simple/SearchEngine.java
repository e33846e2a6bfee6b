// Stand-in for the search engine's API: the engine, which the caller hands in.
package ttsg_teams.search.simple;

import ttsg_teams.common.common.TeamsException;

/**
 * The search engine's operator lookups.
 */
public interface SearchEngine {

        /**
        * Returns every operator of every data type.
        */
        public SearchOperator[] retrieveAllSearchOperators() throws TeamsException;

        /**
        * Returns the operators for one data type.
        */
        public SearchOperator[] retrieveSearchOperators(String dataType) throws TeamsException;

}
