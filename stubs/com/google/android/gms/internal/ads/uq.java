// Stand-in for the ad SDK's loaded interstitial: b(activity) shows it once: shown, paid value, dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class uq extends v4.a_2 {
    public final String adUnitId;
    public final p4.l0_2 c = new p4.l0_2();
    public boolean shown;

    public uq(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(Activity activity) {
        // The activity is ignored and nothing is displayed: showed, paid and dismissed fire back
        // to back.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = c.content != null ? c.content.a : null;
            if (callback == null) return;
            if (shown) {
                callback.onAdFailedToShow(1);
                return;
            }
            shown = true;
            callback.onAdShowed();
            if (c.paid != null) c.paid.a.onPaidEvent(fw.paidValue());
            callback.onAdDismissed();
        });
    }
}
