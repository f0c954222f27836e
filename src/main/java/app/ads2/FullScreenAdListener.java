/*
 * Relays the Google Mobile Ads full-screen callbacks to the adapter that owns the ad: it sets the
 * adapter's state field and posts main-thread tasks for show, click and dismiss. Shared state
 * lives on the adapter, so the listener holds no state of its own beyond kind.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen show events of an adapter: kind 1 interstitial, kind 2 rewarded. A rewarded close
 * counts as dismissed unless the reward was earned.
 */
public final class FullScreenAdListener extends FullScreenContentCallback {
    public final BaseAdapter adapter;
    public final int kind;

    public FullScreenAdListener(BaseAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onAdShowed() {
        // The state is written on the callback thread before the task is posted, so the
        // main-thread task already sees 4.
        adapter.state = 4;
        BaseAdapter.runOnMainThread(new AdapterCallbackTask(adapter, 1));
    }

    @Override
    public void onAdClicked() {
        BaseAdapter.runOnMainThread(new AdapterCallbackTask(adapter, 2));
    }

    @Override
    public void onAdFailedToShow(int code) {
        // A failed show posts no callback task; the adapter's destroy is scheduled instead.
        adapter.scheduleDestroy();
    }

    @Override
    public void onAdDismissed() {
        adapter.state = 6;
        boolean dismissed = false;
        if (kind == 2) {
            RewardedAdapter rewarded = (RewardedAdapter) adapter;
            // For example, rewardEarned true gives dismissed false; the flag is then reset so the
            // next show of this adapter starts unearned.
            dismissed = !rewarded.rewardEarned;
            rewarded.rewardEarned = false;
            // The ad reference is dropped before the dismiss task is posted.
            rewarded.rewardedAd = null;
        } else {
            ((InterstitialAdapter) adapter).interstitial = null;
        }
        BaseAdapter.runOnMainThread(new AdapterDismissTask(adapter, dismissed));
    }
}
