// Stand-in for the ad SDK's overlay service client: its connection helper (a), logger and request check (c).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;
import java.util.List;

public class y21 {
    public static class Logger {
        public void d(String format, Object... args) {
            Log.w("LastMileDelivery", String.format(format, args));
        }
    }

    public static final Logger c = new Logger();
    public final fj0 a;

    public y21(Context context) {
        this.a = b31.a(context) ? new fj0() : null;
    }

    public static boolean c(Object connection, String message, List<String> values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return true;
            }
        }
        c.d("error: %s", message);
        return false;
    }
}
