// Stand-in for the ad SDK's debug-setting reader: q() stores the service's answer in AdDebugLogState.
package com.google.android.gms.internal.ads;

import adlog.AdDebugLogState;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public class nx {
    public static boolean debugLoggingEnabled;
    public final Context context;

    public nx(Context context) {
        this.context = context;
    }

    public ListenableFuture q() {
        lr0 future = new lr0();
        synchronized (AdDebugLogState.lock) {
            AdDebugLogState.enabled = debugLoggingEnabled;
        }
        future.set(debugLoggingEnabled);
        return future;
    }
}
