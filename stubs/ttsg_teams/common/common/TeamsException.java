// Stand-in for the search engine's API: the exception its calls throw.
package ttsg_teams.common.common;

/**
 * A checked exception made from a code, a message id and a message; only the message is kept.
 */
public class TeamsException extends Exception {

        public TeamsException(int code, String msgId, String message) {
                super(message);
        }
}
