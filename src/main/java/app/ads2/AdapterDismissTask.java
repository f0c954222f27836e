/*
 * Runnable that closes out a shown ad on the main thread. It removes the adapter type's
 * PendingState from SdkFacade.secondaryAdLoaders, reports completion and closing to it, and may
 * then start the next show through SdkFacade. BannerAdListener.onAdClosed creates it with
 * dismissed set to false.
 */
package app.ads2;

import app.bootstrap.PendingState;
import app.bootstrap.SdkFacade;

import app.state.ActionState;

import app.ads.AdType;

public final class AdapterDismissTask implements Runnable {
    public final BaseAdapter adapter;
    public final boolean dismissed;

    public AdapterDismissTask(BaseAdapter baseAdapter, boolean dismissed) {
        this.adapter = baseAdapter;
        this.dismissed = dismissed;
    }

    @Override
    public final void run() {
        ActionState listener;
        if (this.adapter.adLoader != null) {
            AdType adType = this.adapter.adType;
            PendingState pendingState = (PendingState) SdkFacade.secondaryAdLoaders.remove(adType);
            if (pendingState != null) {
                listener = pendingState.state;
                // onCompleted receives the inverse of dismissed, so false reports true, and it is
                // sent only when the pending entry is enabled; onClosed is called in every case.
                if (pendingState.enabled) {
                    listener.onCompleted(!this.dismissed);
                }
                listener.onClosed();
            }
            // Rewarded clears rewardedShowPending and shows again only if autoFetchRewardOnClose;
            // interstitial needs autoFetchInterstitialOnClose.
            if (adType == AdType.REWARDED) {
                SdkFacade.rewardedShowPending = false;
                if (SdkFacade.autoFetchRewardOnClose) {
                    SdkFacade.showRewardedAd();
                    return;
                }
            } else if (adType == AdType.INTERSTITIAL && SdkFacade.autoFetchInterstitialOnClose) {
                SdkFacade.showInterstitial();
            }
        }
    }
}
