// Stand-in for an AdMob internal listener of fb_2 events.
package com.google.android.gms.internal.ads;

public interface eb_2 {
    void e(fb_2 event);
}
