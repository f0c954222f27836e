// Stand-in for Play services GoogleApiManager: its handler (n) and its clients by api key (j).
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    public final Handler n = new Handler(Looper.getMainLooper());
    public final Map<a_2, o_2> j = new ConcurrentHashMap<>();
}
