// Stand-in for the ad SDK's pending signal: whether it is still open, its error and its outcome.
package com.google.android.gms.internal.ads;

public class vr0 {
    private boolean open = true;
    public Throwable error;
    public boolean succeeded;

    public synchronized boolean zzb() {
        return open;
    }

    public synchronized void b(Throwable t) {
        error = t;
    }

    public synchronized void a(boolean ok) {
        succeeded = ok;
        open = false;
    }
}
