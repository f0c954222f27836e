// Stand-in for an AdMob internal event passed to its listener.
package com.google.android.gms.internal.ads;

public class fb_2 {
}
