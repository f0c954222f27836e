package app.task;

import app.bootstrap.SdkFacade;

/**
 * A pre-fetch posted by SdkFacade.schedulePreFetch: kind 17 fetches a rewarded ad, 18 an
 * interstitial.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            SdkFacade.showRewardedAd();
        } else {
            SdkFacade.showInterstitial();
        }
    }
}
