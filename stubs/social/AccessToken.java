// Stand-in for the social SDK's AccessToken: the token string, its expiry, and the current token and whether it is active.
package social;

import java.util.Date;

public class AccessToken {
    public static final Date MAX_DATE = new Date(Long.MAX_VALUE);
    public static AccessToken current;

    public final String token;
    public final String userId;
    public final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken token = current;
        return token != null && !token.c();
    }

    public boolean c() {
        return new Date().after(expires);
    }
}
