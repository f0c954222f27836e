// Stand-in for the ad SDK's activity lifecycle listener.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public interface di {
    void a(Activity activity);
}
