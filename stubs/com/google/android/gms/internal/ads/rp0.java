// Stand-in for an ad SDK two-field holder: the held object (b) and its kind.
package com.google.android.gms.internal.ads;

public class rp0 {
    public final Object b;
    public final int kind;

    public rp0(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
