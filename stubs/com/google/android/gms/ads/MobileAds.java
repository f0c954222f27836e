// Stand-in for AdMob MobileAds: initialize (a) marks the SDK ready and tells the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static volatile boolean initialized;

    public static void a(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        u4.d_2.started = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete("READY"));
    }
}
