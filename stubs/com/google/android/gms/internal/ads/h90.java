// Stand-in for the ad SDK's ad listener told when an overlay is shown.
package com.google.android.gms.internal.ads;

public interface h90 {
    void zzdu();
}
