// Stand-in for the ad SDK's handler class: a Handler on the given looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class kw0 extends Handler {
    public kw0(Looper looper, int kind, boolean async) {
        super(looper);
    }
}
