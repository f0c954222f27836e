// Stand-in for an ad request's info: the ad unit (a).
package com.google.android.gms.internal.ads;

public class ii0 {
    public Object a;
}
