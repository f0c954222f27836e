// Stand-in for the ad SDK's ad overlay view: keeps the parts it is built from and the activity it is shown in, none until set.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class zzcna implements zzclx {
    public final r00 a;
    public final dj b;
    public final boolean c;
    public final xh0 d;
    public Activity activity;

    public zzcna(r00 a, dj b, boolean c, xh0 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Activity zzj() {
        return activity;
    }
}
