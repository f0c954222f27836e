// Stand-in for the ad SDK's success result carrying a loaded ad.
package com.google.android.gms.internal.ads;

public class mx0 {
    public final Object value;
    public final int kind;

    public mx0(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
