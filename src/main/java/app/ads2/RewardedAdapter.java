/*
 * Rewarded implementation of BaseAdapter, built like the interstitial one. loadAd picks the test
 * or configured ad unit id, rejects a missing or empty one with "INVALID", and starts a load
 * answered by a RewardedLoadCallback tied to the request id. The full-screen, reward and
 * paid-event listeners are created once in the constructor.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.fw;

import config.AdConfig;

import app.ads.AdType;

public final class RewardedAdapter extends BaseAdapter {
    public boolean rewardEarned;
    public boolean loadInProgress;
    public fw rewardedAd = null;
    public final FullScreenAdListener adListener;
    public final app.dispatch2.ActionDispatcher rewardListener;
    public final FullScreenPaidListener paidEventListener;

    public RewardedAdapter(Context context, String name) {
        super(context, name, AdType.REWARDED);
        this.adListener = new FullScreenAdListener(this, 2);
        this.rewardListener = new app.dispatch2.ActionDispatcher(this, 23);
        this.paidEventListener = new FullScreenPaidListener(this, 19);
    }

    @Override
    public final AdConfig createConfig() {
        return new RewardedConfig(6);
    }

    @Override
    public final void onDestroy(Activity activity) {
        super.onDestroy(activity);
        this.rewardedAd = null;
    }

    @Override
    public final void loadAd(Activity activity, int requestId) {
        String adUnitId;
        try {
            if (this.testMode) {
                adUnitId = "ca-app-pub-3940256099942544/5224354917";
            } else {
                adUnitId = ((RewardedConfig) getConfig()).placement;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                notifyFailure(requestId, "INVALID");
                return;
            }
            i4.e_2 builder = new i4.e_2(2);
            fw.a(activity, adUnitId, new i4.f_2(builder), new RewardedLoadCallback(this, requestId));
        } catch (Throwable e) {
            notifyFailure(requestId, e.getClass().getSimpleName());
        }
    }
}
