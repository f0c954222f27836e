// Stand-in for the ad SDK's service registry: C holds the shared launcher relay a, activity launcher c and crash reporter h.
package com.google.android.gms.ads.internal;

import android.util.Log;

import adsutil.AdActivityLauncher;
import app.unity.UnityMessageRelay;

public final class k_2 {
    public static final k_2 C = new k_2();
    public final UnityMessageRelay a = new UnityMessageRelay();
    public final AdActivityLauncher c = new AdActivityLauncher();
    public final CrashReporter h = new CrashReporter();

    public static final class CrashReporter {
        public void f(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        public void g(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
