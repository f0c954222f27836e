// Stand-in for the ad SDK's content-callback binder: holds the full-screen callback (a).
package p4;

import com.google.android.gms.ads.FullScreenContentCallback;

public class t_2 {
    public FullScreenContentCallback a;

    public t_2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
