// Stand-in for the ad SDK's H5 ad manager: its remote listener (d), made by y().
package com.google.android.gms.internal.ads;

import android.content.Context;

public class nq0 {
    public final Context context;
    public final of config;
    public Object d;

    public nq0(Context context, of config) {
        this.context = context;
        this.config = config;
    }

    public void y() {
        if (d == null) {
            d = new zp();
        }
    }
}
