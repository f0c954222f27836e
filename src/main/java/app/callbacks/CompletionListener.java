package app.callbacks;

import android.app.Activity;

import app.bootstrap.ActivityAction;
import app.bootstrap.ConsentUpdater;
import app.bootstrap.ResultHandler;
import app.bootstrap.SdkFacade;

import billing.ConsumeCallback;

import com.google.android.gms.internal.consent_sdk.y2_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tencent.mmkv.MMKV;

import games.AuthResult;

/**
 * Completion steps chosen by kind:
 * 5 (ProviderFacade, review manager, Activity): the review flow was requested; a granted flow is
 *   launched and then "inapp_reviewed" is stored, otherwise the store page opens.
 * 6 (Activity, ConsumeCallback, games sign-in client): the games sign-in check finished; a signed-in
 *   player goes on to SdkFacade.signIn, otherwise the interactive sign-in runs.
 * 9 (holder of the consent information, Activity, ConsentUpdater): the consent information is
 *   updated; a required consent form is shown first, then the status is applied.
 */
public final class CompletionListener implements OnCompleteListener, y2_2.SuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompletionListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 5: {
                e7.d_2 reviewManager = (e7.d_2) second;
                Activity activity = (Activity) third;
                if (task.isSuccessful()) {
                    reviewManager.z(activity, task.getResult()).addOnCompleteListener(done -> {
                        MMKV kvStore = SdkFacade.kvStore;
                        if (kvStore != null) {
                            kvStore.n("inapp_reviewed", true);
                        }
                    });
                } else {
                    activity.runOnUiThread(new ActivityAction(activity, 0));
                }
                return;
            }
            default: {
                Activity activity = (Activity) first;
                ConsumeCallback callback = (ConsumeCallback) second;
                if (task.isSuccessful() && ((AuthResult) task.getResult()).authenticated) {
                    try {
                        SdkFacade.signIn(callback);
                    } catch (Throwable e) {
                        callback.onConsumeFailed();
                    }
                } else {
                    ((s3.d_2) third).b(activity).addOnCompleteListener(new ResultHandler(activity, callback));
                }
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        y2_2 info = (y2_2) ((t6.j_2) first).a;
        Activity activity = (Activity) second;
        ConsentUpdater updater = (ConsentUpdater) third;
        // 2 is "required": the form is shown and its answer applied.
        if (info.getConsentStatus() == 2) {
            info.showForm(activity, () -> updater.applyConsent(info.getConsentStatus(), true));
        } else {
            updater.applyConsent(info.getConsentStatus(), true);
        }
    }
}
