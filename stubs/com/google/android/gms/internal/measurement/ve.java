// Stand-in for the measurement library's error hook: logs a task failure.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class ve {
    public static void a(Throwable t) {
        Log.w("Measurement", "task failed", t);
    }
}
