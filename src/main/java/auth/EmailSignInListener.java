package auth;

import app.auth2.CompatAdapter;
import app.dispatch2.ActionDispatcher;
import billing.ResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import errors.AuthErrors;
import app.util.MessageSchemaMode;

/**
 * Receives the email sign-in made by CompatAdapter.signInWithEmail when nobody is signed in. An
 * unknown email during sign-up (code 13) creates the account, whose result goes to a kind 3
 * ActionDispatcher (it signs the new account in and reports); every other failure reports its
 * name and message.
 */
public final class EmailSignInListener implements OnCompleteListener {
    public CompatAdapter adapter;
    public ResultCallback callback;
    public boolean isSignUp;
    public String email;
    public String password;

    @Override
    public void onComplete(Task task) {
        FirebaseAuth auth = (FirebaseAuth) adapter.delegate;
        if (task.isSuccessful()) {
            if (auth.b() != null) {
                callback.onSuccess();
            }
            return;
        }
        int code = AuthErrors.codeOf(task.getException());
        if (isSignUp && MessageSchemaMode.matches(13, code)) {
            auth.a(email, password).addOnCompleteListener(new ActionDispatcher(this, 3));
        } else {
            callback.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code));
        }
    }
}
