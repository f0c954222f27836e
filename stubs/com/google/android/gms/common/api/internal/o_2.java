// Stand-in for Play services' API client connection: its manager (m) with the manager's handler (n); k keeps a failed connection result.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

public class o_2 {
    public final Manager m = new Manager();
    public n5.b_2 failure;

    public void k(n5.b_2 result) {
        failure = result;
    }

    public static class Manager {
        public final Handler n = new Handler(Looper.getMainLooper());
    }
}
