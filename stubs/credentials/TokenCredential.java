// Stand-in for Firebase PlayGamesAuthCredential: a games server auth code.
package credentials;

import com.google.firebase.auth.AuthCredential;

public class TokenCredential extends AuthCredential {
    public TokenCredential(String serverAuthCode) {
        super("playgames.google.com", serverAuthCode, null);
    }
}
