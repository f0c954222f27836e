// Stand-in for the ad SDK's future helper: i logs a future's failure under the task's name.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class gt {
    public static void i(ListenableFuture future, String name, Executor executor) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (Exception e) {
                Log.e("Ads", name, e);
            }
        }, executor);
    }
}
