// Stand-in for the social SDK's FacebookException: a failure reported to a callback.
package social;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
