// Stand-in for a library helper under one name: c holds the app context and A() gives Firebase Analytics for it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class z90 {
    public final int kind;
    public final Object c;
    public final Object d;

    public z90(int kind, Object c, Object d, boolean flag) {
        this.kind = kind;
        this.c = c;
        this.d = d;
    }

    public FirebaseAnalytics A(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
