// Stand-in for an ad SDK component that gives the signal parameters.
package com.google.android.gms.internal.ads;

public class rw {
    public final n8_2 params;

    public rw(n8_2 params) {
        this.params = params;
    }

    public n8_2 a() {
        return params;
    }
}
