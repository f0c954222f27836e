// Stand-in for the Facebook SDK entry: its flush behaviour and the access token manager.
package app.platform;

import app.sdk.SessionToken;

import java.util.concurrent.atomic.AtomicBoolean;

public class SdkAccess {
    public static int flushMode;
    public final TokenManager tokens = new TokenManager();

    public static int flushBehavior() {
        return flushMode;
    }

    public TokenManager tokenManager() {
        return tokens;
    }

    public static class TokenManager {
        public final AtomicBoolean refreshing = new AtomicBoolean();
        public SessionToken currentToken;

        public void setCurrentToken(SessionToken token, boolean save) {
            currentToken = token;
        }
    }
}
