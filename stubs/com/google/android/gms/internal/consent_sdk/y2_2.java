// Stand-in for UMP's ConsentInformation: an update stores the consent status the stand-in answers (answer, or error to fail); a required form is answered with formAnswer.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike UMP, no request goes to a server: an update stores the static answer (an obtained status
 * 3 is kept) or fails with error, and showForm shows nothing and just stores formAnswer.
 */
public class y2_2 {
    public static int answer = 1;
    public static int formAnswer = 3;
    public static String error = null;

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String message);
    }

    public static class Store {
        public final SharedPreferences b;

        Store(SharedPreferences prefs) {
            b = prefs;
        }
    }

    public final Store a;
    public final Object c = new Object();
    public boolean e;
    final Handler handler = new Handler(Looper.getMainLooper());

    y2_2(Context context) {
        a = new Store(context.getSharedPreferences("ump_consent", 0));
        e = a.b.contains("consent_status");
    }

    public void b(Activity activity, sa.c_2 params, SuccessListener success, FailureListener failure) {
        handler.post(() -> {
            if (error != null) {
                failure.onConsentInfoUpdateFailure(error);
                return;
            }
            synchronized (c) {
                if (!e || a.b.getInt("consent_status", 0) != 3) {
                    a.b.edit().putInt("consent_status", answer).commit();
                }
                e = true;
            }
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        synchronized (c) {
            return e ? a.b.getInt("consent_status", 0) : 0;
        }
    }

    public boolean a() {
        int status = getConsentStatus();
        return status == 1 || status == 3;
    }

    public void showForm(Activity activity, Runnable onDismissed) {
        handler.post(() -> {
            synchronized (c) {
                a.b.edit().putInt("consent_status", formAnswer).commit();
                e = true;
            }
            onDismissed.run();
        });
    }
}
