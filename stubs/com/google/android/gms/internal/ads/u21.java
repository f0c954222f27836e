// Stand-in for the ad SDK's overlay show request: the HTML it shows (b).
package com.google.android.gms.internal.ads;

public class u21 {
    public String b;
}
