// Stand-in for UMP's component holder: v(context) gives the process-wide one, whose h provides the ConsentInformation (y2_2).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    static d_2 instance;

    public final Object b = new Handler(Looper.getMainLooper());
    public Object e;
    public final Object h;

    d_2(Context context) {
        y2_2 info = new y2_2(context);
        h = (a7_2) () -> info;
    }

    public static synchronized d_2 v(Context context) {
        if (instance == null) {
            instance = new d_2(context.getApplicationContext());
        }
        return instance;
    }
}
