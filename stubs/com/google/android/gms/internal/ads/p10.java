// Stand-in for the ad SDK's application context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class p10 {
    public final Context context;

    public p10(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
