// Stand-in for the ad SDK's client singleton: its handler (b) and whether the SDK has started.
package u4;

import android.os.Looper;

import com.google.android.gms.internal.ads.kw0;

public class d_2 {
    public static final kw0 b = new kw0(Looper.getMainLooper(), 0, false);
    public static volatile boolean started;
    // Test hook: how long the ad SDK takes to answer a load.
    public static long answerDelayMs;
}
