// Stand-in for the ad SDK's InterstitialAd: a(...) loads one when the SDK has started and a unit id is given.
package v4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, i4.f_2 request, com.google.android.gms.ads.AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (u4.d_2.started && adUnitId != null && !adUnitId.isEmpty()) {
                callback.onAdLoaded(new com.google.android.gms.internal.ads.uq(adUnitId));
            } else {
                callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(u4.d_2.started ? 1 : 0));
            }
        }, u4.d_2.answerDelayMs);
    }
}
