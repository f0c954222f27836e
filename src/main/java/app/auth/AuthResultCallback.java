/*
 * Routes the result of a sign-in Task to a UnityMessageRelay, and also serves as a Task
 * continuation that can replace an Integer-result task with a follow-up one. The final fields are
 * read differently by each entry point: onComplete casts target to a CompatAdapter and callback to
 * the relay, while then casts them to a Context and an Intent. An instance therefore has to be
 * built with the types that match the method it will serve.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.f_2;
import com.google.firebase.messaging.g_2;

import app.unity.UnityMessageRelay;

import app.util.MessageSchemaMode;

import app.auth2.CompatAdapter;

import errors.AuthErrors;

import measurement.TaskExecutor;

import platform.VersionCheck;

import retry.RetrySignIn;

public final class AuthResultCallback implements OnCompleteListener, Continuation {
    public final int mode;
    public final Object target;
    public final Object callback;
    public final boolean retryable;

    public AuthResultCallback(int mode, Object target, Object callback, boolean retryable) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.retryable = retryable;
    }

    @Override
    public void onComplete(Task task) {
        // Mode 0 and every other value run the same steps and differ only in the number passed to
        // RetrySignIn: 4 for mode 0 and 2 otherwise.
        switch (mode) {
            case 0: {
                CompatAdapter adapter = (CompatAdapter) target;
                UnityMessageRelay relay = (UnityMessageRelay) callback;
                if (task.isSuccessful()) {
                    // Success is reported only when b() on the adapter's FirebaseAuth delegate
                    // returns non-null; otherwise the relay is told nothing.
                    if (((FirebaseAuth) adapter.delegate).b() != null)
                        relay.onSuccess();
                } else {
                    int code = AuthErrors.codeOf(task.getException());
                    // A failure takes the retry path only for a retryable instance whose code
                    // satisfies MessageSchemaMode.matches(7, code); every other failure is
                    // reported with the name and message that AuthErrors derives from that code.
                    if (retryable && MessageSchemaMode.matches(7, code))
                        adapter.resolveCredentials(new RetrySignIn(4, adapter, relay));
                    else
                        relay.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code));
                }
                break;
            }
            default: {
                CompatAdapter adapter = (CompatAdapter) target;
                UnityMessageRelay relay = (UnityMessageRelay) callback;
                if (task.isSuccessful()) {
                    if (((FirebaseAuth) adapter.delegate).b() != null)
                        relay.onSuccess();
                } else {
                    task.getException();
                    int code = AuthErrors.codeOf(task.getException());
                    if (retryable && MessageSchemaMode.matches(7, code))
                        adapter.resolveCredentials(new RetrySignIn(2, adapter, relay));
                    else
                        relay.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code));
                }
                break;
            }
        }
    }

    @Override
    public Object then(Task task) {
        Context context = (Context) target;
        Intent intent = (Intent) callback;
        // getResult is read only after isRecentPlatform returns true, because && short-circuits;
        // when either test fails, the incoming task is returned unchanged.
        return (VersionCheck.isRecentPlatform() && ((Integer) task.getResult()).intValue() == 402)
                ? g_2.a(context, intent, retryable).continueWith(new TaskExecutor(0), new f_2(0))
                : task;
    }
}
