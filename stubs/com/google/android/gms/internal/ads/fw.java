// Stand-in for the ad SDK's RewardedAd: loads like an interstitial; a show reports the reward (unless the player closes early), shown, paid value, dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import flags.FlagListener;

public class fw {
    public final String adUnitId;
    public final wv a = new wv();
    public final p4.t_2 c = new p4.t_2(null);
    public boolean shown;
    static boolean closedEarly;
    static long paidMicros = 1000L;

    /** The player closes the rewarded ads shown from now on before the reward (off by default). */
    public static void closeEarly(boolean early) {
        closedEarly = early;
    }

    /** The value of each paid event from now on, in micros (1000 by default). */
    public static void payMicros(long micros) {
        paidMicros = micros;
    }

    public fw(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, i4.f_2 request, com.google.android.gms.ads.AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (u4.d_2.started && adUnitId != null && !adUnitId.isEmpty()) {
                callback.onAdLoaded(new fw(adUnitId));
            } else {
                callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(u4.d_2.started ? 1 : 0));
            }
        }, u4.d_2.answerDelayMs);
    }

    public static p7_2 paidValue() {
        p7_2 value = new p7_2();
        value.b = 1;
        value.c = paidMicros;
        value.d = "USD";
        return value;
    }

    public void b(Activity activity, FlagListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = c.a;
            if (callback == null) return;
            if (shown) {
                callback.onAdFailedToShow(1);
                return;
            }
            shown = true;
            if (!closedEarly) rewardListener.enableFlag();
            callback.onAdShowed();
            if (a.paid != null) a.paid.a.onPaidEvent(paidValue());
            callback.onAdDismissed();
        });
    }
}
