// Stand-in for the ad SDK's FullScreenContentCallback: show, dismiss, show failure and click of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(int code) {
    }

    public void onAdClicked() {
    }
}
