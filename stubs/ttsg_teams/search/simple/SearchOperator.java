// Stand-in for the search engine's API: one search operator.
package ttsg_teams.search.simple;

/**
 * An operator, its data type and its number of values.
 */
public class SearchOperator {

        private String oper;

        private String datatype;

        private int numValues;

        public SearchOperator(String oper, String datatype, int numValues) {
                this.oper = oper;
                this.datatype = datatype;
                this.numValues = numValues;
        }

        public String getOper() {
                return oper;
        }

        public String getDatatype() {
                return datatype;
        }

        public int getNumValues() {
                return numValues;
        }
}
