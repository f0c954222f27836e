/*
 * Runnable that forwards an ad event on the main thread to the PendingState that
 * SdkFacade.secondaryAdLoaders holds for the adapter's ad type; BannerAdListener and
 * BaseAdapter.scheduleDestroy create it. Action 0 removes that entry, calls onShowFailed and then
 * calls SdkFacade.showRewardedAd or showInterstitial by type. Action 1 calls onShown and any other
 * value calls onClicked, and both leave the entry in place. Nothing runs once adLoader is null,
 * which BaseAdapter.onDestroy sets.
 */
package app.ads2;

import app.bootstrap.PendingState;
import app.bootstrap.SdkFacade;

import app.ads.AdType;

public final class AdapterCallbackTask implements Runnable {
    // 0: show failed, then reload; 1: ad opened; otherwise: ad clicked.
    public final int action;
    public final BaseAdapter adapter;

    public AdapterCallbackTask(BaseAdapter baseAdapter, int action) {
        this.action = action;
        this.adapter = baseAdapter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
            if (this.adapter.adLoader != null) {
                    AdType adType = this.adapter.adType;
                    // remove rather than get, so the pending entry is used up and a later dismiss
                    // or event for this type finds nothing to notify.
                    PendingState pendingState = (PendingState) SdkFacade.secondaryAdLoaders.remove(adType);
                    if (pendingState != null) {
                        pendingState.state.onShowFailed();
                    }
                    // Ad types other than rewarded and interstitial, such as banners, get no
                    // follow-up call.
                    if (adType == AdType.REWARDED) {
                        SdkFacade.showRewardedAd();
                    } else {
                        if (adType == AdType.INTERSTITIAL) {
                            SdkFacade.showInterstitial();
                        }
            }
                }
                break;
            case 1:
            if (this.adapter.adLoader != null) {
                    AdType adType2 = this.adapter.adType;
                    PendingState pendingState2 = (PendingState) SdkFacade.secondaryAdLoaders.get(adType2);
                    if (pendingState2 != null) {
                        pendingState2.state.onShown();
                    }
                }
                break;
            default:
            if (this.adapter.adLoader != null) {
                    AdType adType3 = this.adapter.adType;
                    PendingState pendingState3 = (PendingState) SdkFacade.secondaryAdLoaders.get(adType3);
                    if (pendingState3 != null) {
                        pendingState3.state.onClicked();
                    }
                }
                break;
        }
    }
}
