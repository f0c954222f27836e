// Stand-in for the ad SDK's InterstitialAd: a(...) loads one when the SDK has started and a unit id is given.
package v4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, i4.f_2 request, f5.b_2 callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (u4.d_2.started && adUnitId != null && !adUnitId.isEmpty()) {
                callback.e(new com.google.android.gms.internal.ads.uq(adUnitId));
            } else {
                callback.c(new i4.l_2(u4.d_2.started ? 1 : 0));
            }
        }, u4.d_2.answerDelayMs);
    }
}
