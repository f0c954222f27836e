/*
 * Finishes a re-authentication attempt for the social sign-in path. Success repeats the credential
 * sign-in through the adapter with the same relay, and failure sends the relay a recent-login
 * error code and message.
 */
package retry;

import app.auth2.CompatAdapter;
import app.unity.UnityMessageRelay;
import billing.CompletionCallback;

/**
 * Runs the social sign-in again once re-authentication has succeeded. A failed re-authentication
 * reports ERROR_REQUIRES_RECENT_LOGIN to the relay.
 */
public final class RetrySignIn implements CompletionCallback {
    public final int kind;
    public final CompatAdapter adapter;
    public final UnityMessageRelay relay;

    public RetrySignIn(int kind, CompatAdapter adapter, UnityMessageRelay relay) {
        this.kind = kind;
        this.adapter = adapter;
        this.relay = relay;
    }

    @Override
    public void onSuccess() {
        // The retry passes the same relay, so its result or error reaches the caller that started
        // the original sign-in.
        adapter.signInWithCredential(relay, false);
    }

    @Override
    public void onError() {
        relay.onFailure2("ERROR_REQUIRES_RECENT_LOGIN",
                "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
    }
}
