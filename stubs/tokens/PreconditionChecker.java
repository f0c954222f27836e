// Stand-in for the social SDK's AccessToken.getCurrentAccessToken.
package tokens;

import social.AccessToken;

public final class PreconditionChecker {
    public static AccessToken getCurrentAccessToken() {
        return AccessToken.current;
    }
}
