/*
 * Turns authentication and player-profile task results into ConsumeCallback outcomes. Mode 1
 * passes the fetched player id to onConsumed. Any other mode continues to SdkFacade.signIn when
 * authentication succeeded. Every failure or cancellation calls onConsumeFailed.
 */
package app.bootstrap;

import android.app.Activity;

import billing.ConsumeCallback;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import games.AuthResult;
import games.PlayerProfile;

public final  class ResultHandler implements OnCanceledListener, OnCompleteListener {
    public final int mode;
    public final ConsumeCallback callback;

    public ResultHandler(Activity me, ConsumeCallback callback) {
        // The activity argument is not stored; this constructor always selects mode 2, which takes
        // the sign-in branch.
        this.mode = 2;
        this.callback = callback;
    }

    public ResultHandler(ConsumeCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        callback.onConsumeFailed();
    }

    @Override
    public void onComplete(Task task) {
        switch (mode) {
            default: {
                boolean successful = task.isSuccessful();
                ConsumeCallback callback = this.callback;
                if (successful) {
                    // A successful task that reports not authenticated is still treated as a
                    // failure for the callback.
                    boolean isHandled = ((AuthResult) task.getResult()).authenticated;
                    if (isHandled) {
                        SdkFacade.signIn(callback);
                    } else {
                        callback.onConsumeFailed();
                    }
                }else{
                    callback.onConsumeFailed();
                }
                return;
            }

            case 1: {
                boolean successful = task.isSuccessful();
                ConsumeCallback callback = this.callback;
                if (successful) {
                    callback.onConsumed(((PlayerProfile) task.getResult()).playerId());
                } else {
                    callback.onConsumeFailed();
                }
                return;
            }
        }
    }
}
