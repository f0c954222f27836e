/*
 * Carries one activity result and, when run, routes it by request code: 880 is ignored, a
 * cancelled 8001 result stores the current time under last_check_update_time in the prefs file,
 * and every other result, 8001 included, is passed with its intent to the login controller's
 * helper when the controller and helper both exist.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.Intent;

import app.auth.LoginController;

import com.facebook.internal.i;

public final class ActivityResultTask implements Runnable {
    public final Activity activity;
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultTask(int requestCode, int resultCode, Activity activity, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.activity = activity;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int requestCode = this.requestCode;
        if (requestCode != 880) {
            int resultCode = this.resultCode;
            // A resultCode of 0 is Activity.RESULT_CANCELED, so the timestamp is written only when
            // the 8001 request was cancelled.
            if (requestCode == 8001 && resultCode == 0) {
                this.activity.getSharedPreferences("prefs", 0).edit().putLong("last_check_update_time", System.currentTimeMillis()).apply();
            }
            LoginController loginController = SdkFacade.loginController;
            if (loginController != null) {
                i callbackManager = (i) loginController.helper;
                if (callbackManager != null) {
                    callbackManager.a(requestCode, resultCode, this.data);
                }
            }
        }
    }
}
