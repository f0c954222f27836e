// Stand-in for Firebase EmailAuthCredential: an email and password.
package credential;

import com.google.firebase.auth.AuthCredential;

public class EmailCredential extends AuthCredential {
    public EmailCredential(boolean forLinking, String email, String password, String idToken, String emailLink) {
        super("password", email, password);
    }
}
