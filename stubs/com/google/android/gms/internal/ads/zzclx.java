// Stand-in for the ad SDK's ad view: zzj() gives the activity it is shown in.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public interface zzclx {
    Activity zzj();
}
