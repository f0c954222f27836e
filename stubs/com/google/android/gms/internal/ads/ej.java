// Stand-in for the ad SDK's ad format enum.
package com.google.android.gms.internal.ads;

public enum ej {
    AD_INITIATER_UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    AD_LOADER,
    REWARD_BASED_VIDEO_AD
}
