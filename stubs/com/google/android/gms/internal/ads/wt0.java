// Stand-in for the ad SDK's measurement session: finished by c().
package com.google.android.gms.internal.ads;

public class wt0 {
    public boolean finished;

    public void c() {
        finished = true;
    }
}
