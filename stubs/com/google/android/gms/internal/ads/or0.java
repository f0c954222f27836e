// Stand-in for the ad SDK's task graph: a() starts a named stage from an input.
package com.google.android.gms.internal.ads;

public class or0 {
    public m60 a(Object input, mr0 stage) {
        return new m60(input, stage);
    }
}
