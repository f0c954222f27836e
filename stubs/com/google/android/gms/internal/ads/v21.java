// Stand-in for the ad SDK's overlay event: its code (a) and app id (b).
package com.google.android.gms.internal.ads;

public class v21 {
    public int a;
    public String b;
}
