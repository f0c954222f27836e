// Stand-in for Facebook FacebookException: a failure reported to a callback.
package social;

public class CallbackException extends RuntimeException {
    public CallbackException(String message) {
        super(message);
    }
}
