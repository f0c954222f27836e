// Stand-in for the ad SDK's error messages: the message for an error code and ad unit.
package com.google.android.gms.internal.ads;

public final class ik0 {
    public static String c(int code, Object adUnit) {
        return "Ad request for " + adUnit + " failed with error code " + code + ".";
    }
}
