// Stand-in for Firebase FacebookAuthCredential: a social access token.
package credential;

import com.google.firebase.auth.AuthCredential;

public class FacebookCredential extends AuthCredential {
    public FacebookCredential(String accessToken) {
        super("facebook.com", accessToken, null);
    }
}
