// Stand-in for the ad SDK's ad web view: its context, and the load-failure hook V.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface h00 extends vq {
    Context getContext();

    void V();
}
