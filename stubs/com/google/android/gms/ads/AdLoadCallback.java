// Stand-in for the ad SDK's full-screen load callback: failed or loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadError) {
    }

    public void onAdLoaded(Object loadedAd) {
    }
}
