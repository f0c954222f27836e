// Stand-in for the ad SDK's service request wrapper: runs the wrapped call.
package com.google.android.gms.internal.ads;

public class vi0 implements Runnable {
    private final Runnable call;

    public vi0(int kind, fj0 helper, Runnable call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.run();
    }
}
