// Stand-in for the ad SDK's signal generator component: b() gives its input.
package com.google.android.gms.internal.ads;

public class l50 {
    public final k60 input;

    public l50(k60 input) {
        this.input = input;
    }

    public k60 b() {
        return input;
    }
}
