// Stand-in for Firebase Auth: an in-memory account service that signs in, creates accounts and keeps the current user.
package com.google.firebase.auth;

import account.AuthUser;
import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import credential.EmailCredential;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private AuthUser current;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized AuthUser b() {
        return current;
    }

    public synchronized String d() {
        return current == null ? null : current.info.uid;
    }

    // Signs in with a credential; a social or games credential seen for the first time gets a new account.
    public synchronized Task e(AuthCredential credential) {
        try {
            AuthUser user = AuthUser.find(credential);
            if (user == null) {
                if (credential.secret != null) {
                    throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user with this email.");
                }
                user = AuthUser.create(credential);
            }
            return signedIn(user);
        } catch (FirebaseAuthException ex) {
            return Tasks.forException(ex);
        }
    }

    public Task f(String email, String password) {
        return e(new EmailCredential(false, email, password, null, null));
    }

    // Creates an email account and signs it in.
    public synchronized Task a(String email, String password) {
        EmailCredential credential = new EmailCredential(false, email, password, null, null);
        try {
            if (AuthUser.holder(credential) != null) {
                throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use.");
            }
            if (password == null || password.length() < 6) {
                throw new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.");
            }
            return signedIn(AuthUser.create(credential));
        } catch (FirebaseAuthException ex) {
            return Tasks.forException(ex);
        }
    }

    // Test hook: nobody is signed in.
    public synchronized void signOut() {
        current = null;
    }

    private Task signedIn(AuthUser user) {
        user.signedInAt = SystemClock.elapsedRealtime();
        current = user;
        return Tasks.forResult(user);
    }
}
