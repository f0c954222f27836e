// Stand-in for Firebase App Check's token refresh failure.
package appcheck;

public class TokenException extends Exception {
    public TokenException(String message) {
        super(message);
    }
}
