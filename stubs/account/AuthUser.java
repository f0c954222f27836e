// Stand-in for FirebaseUser: an account with its uid and linked providers; links and re-authenticates.
package account;

import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuthException;
import credential.UserInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AuthUser {
    /**
     * Accounts live only in this static list, so they last as long as the process, unlike
     * FirebaseUser, whose accounts are held by Firebase's servers.
     */
    private static final List<AuthUser> accounts = new ArrayList<>();
    private static final long RECENT_MS = 5 * 60 * 1000;

    public final UserInfo info = new UserInfo(UUID.randomUUID().toString().replace("-", ""), "firebase");
    public final List<UserInfo> providerData = new ArrayList<>();
    public long signedInAt;
    private final Map<String, String> secrets = new HashMap<>();

    // The account that holds this credential, or null; a wrong password fails.
    public static synchronized AuthUser find(AuthCredential credential) throws FirebaseAuthException {
        AuthUser user = holder(credential);
        if (user != null && credential.secret != null && !credential.secret.equals(user.secrets.get(credential.provider))) {
            throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid.");
        }
        return user;
    }

    public static synchronized AuthUser holder(AuthCredential credential) {
        for (AuthUser user : accounts) {
            for (UserInfo p : user.providerData) {
                if (p.getProviderId().equals(credential.provider) && p.uid.equals(credential.id)) {
                    return user;
                }
            }
        }
        return null;
    }

    public static synchronized AuthUser create(AuthCredential credential) {
        AuthUser user = new AuthUser();
        user.add(credential);
        accounts.add(user);
        return user;
    }

    private void add(AuthCredential credential) {
        providerData.add(new UserInfo(credential.id, credential.provider));
        secrets.put(credential.provider, credential.secret);
    }

    public Task link(AuthCredential credential) {
        return linkCredential(credential);
    }

    public Task linkCredential(AuthCredential credential) {
        synchronized (AuthUser.class) {
            for (UserInfo p : providerData) {
                if (p.getProviderId().equals(credential.provider)) {
                    return fail("ERROR_PROVIDER_ALREADY_LINKED", "This provider is already linked to the user.");
                }
            }
            if (SystemClock.elapsedRealtime() - signedInAt > RECENT_MS) {
                return fail("ERROR_REQUIRES_RECENT_LOGIN", "This operation requires recent authentication.");
            }
            if (holder(credential) != null) {
                return "password".equals(credential.provider)
                        ? fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use.")
                        : fail("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential belongs to another account.");
            }
            add(credential);
            return Tasks.forResult(this);
        }
    }

    public Task reauthenticate(AuthCredential credential) {
        try {
            if (find(credential) != this) {
                return fail("ERROR_USER_MISMATCH", "The credential belongs to another user.");
            }
        } catch (FirebaseAuthException ex) {
            return Tasks.forException(ex);
        }
        signedInAt = SystemClock.elapsedRealtime();
        return Tasks.forResult(this);
    }

    private static Task fail(String code, String message) {
        return Tasks.forException(new FirebaseAuthException(code, message));
    }
}
