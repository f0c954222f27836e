package listeners;

import account.AuthUser;
import app.auth2.CompatAdapter;
import app.common.DispatchHandler;
import billing.CompletionCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import credentials.TokenCredential;

/**
 * Re-authenticates a games-service user: the server auth code from the games call becomes a
 * credential for user.reauthenticate, whose outcome goes to the callback. Without a code the
 * callback gets onError.
 */
public final class ReauthListener implements OnCompleteListener {
    public final CompatAdapter adapter;
    public final AuthUser user;
    public final CompletionCallback callback;

    public ReauthListener(CompatAdapter adapter, AuthUser user, CompletionCallback callback) {
        this.adapter = adapter;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            callback.onError();
            return;
        }
        user.reauthenticate(new TokenCredential((String) task.getResult()))
                .addOnCompleteListener(new DispatchHandler(callback, 2));
    }
}
