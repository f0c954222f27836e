// Stand-in for an ad SDK feature flag: a holds the ad-debug-logging flag, s() reads its value.
package com.google.android.gms.internal.ads;

public class lm {
    public static final lm a = new lm(Boolean.FALSE);
    public Object value;

    public lm(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
