// Stand-in for the ad SDK's service connection helper: runs requests once connected (here at once).
package com.google.android.gms.internal.ads;

public class fj0 {
    public void a(Runnable request) {
        request.run();
    }
}
