// Stand-in for the ad SDK's AdValue: precision (b), value in micros (c) and currency (d).
package com.google.android.gms.internal.ads;

public class p7_2 {
    public int b;
    public long c;
    public Object d;
}
