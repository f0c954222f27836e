/*
 * Handles the two stages of signing in with a token. Mode 0 receives a Task yielding a token
 * string and wraps it in a TokenCredential. It then either signs in through FirebaseAuth, with a
 * StateHolder handling that result, or links the credential to the existing AuthUser with a new
 * mode-1 listener. Any other mode reports such a completion to the ResultCallback, so retryable
 * travels along both paths.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import app.util.MessageSchemaMode;

import app.auth2.CompatAdapter;

import billing.ResultCallback;

import credentials.TokenCredential;

import errors.AuthErrors;

import account.AuthUser;

public final class CredentialSignInListener implements OnCompleteListener {
    public final int mode;
    public final CompatAdapter auth;
    public final ResultCallback callback;
    public final boolean retryable;

    public CredentialSignInListener(CompatAdapter auth, ResultCallback callback, boolean retryable, int mode) {
        this.mode = mode;
        this.auth = auth;
        this.callback = callback;
        this.retryable = retryable;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: {
                CompatAdapter adapter = auth;
                FirebaseAuth firebaseAuth = (FirebaseAuth) adapter.delegate;
                boolean successful = task.isSuccessful();
                if (successful) {
                    String result = (String) task.getResult();
                    TokenCredential credential = new TokenCredential(result);
                    AuthUser user = firebaseAuth.b();
                    // A null from b() selects sign-in via e(credential), whose completion goes to
                    // a StateHolder with owner = callback, delegate = adapter and done =
                    // retryable, the slots StateHolder.onComplete reads.
                    if (user == null) {
                        Task signInTask = firebaseAuth.e(credential);
                        StateHolder holder = new StateHolder();
                        holder.delegate = adapter;
                        holder.owner = callback;
                        holder.done = retryable;
                        signInTask.addOnCompleteListener(holder);
                    } else {
                        user.linkCredential(credential).addOnCompleteListener(new CredentialSignInListener(adapter, callback, retryable, 1));
                    }
                } else {
                    Throwable exception = task.getException();
                    // A failed token task is always reported as ERROR_INVALID_CREDENTIAL; the text
                    // is the exception's localized message, or the fixed sentence when the task
                    // carries no exception.
                    callback.onFailure2("ERROR_INVALID_CREDENTIAL", exception != null
                            ? exception.getLocalizedMessage()
                            : "The supplied auth credential is malformed or has expired.");
                }
                break;
            }
            default: {
                boolean successful = task.isSuccessful();
                CompatAdapter adapter = auth;
                if (successful) {
                    if (((FirebaseAuth) adapter.delegate).b() != null)
                        callback.onSuccess();
                } else {
                    int code = AuthErrors.codeOf(task.getException());
                    // The StateHolder made for the retry has done = false, so if its onComplete
                    // later sees a failure that satisfies matches(7, code), it reports it through
                    // onFailure2 instead of retrying again.
                    if (retryable && MessageSchemaMode.matches(7, code))
                        adapter.resolveCredentials(new CompatAdapter(new StateHolder(callback, adapter, false), 1));
                    else
                        callback.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code));
                }
                break;
            }
        }
    }
}
