/*
 * Receives the result of one rewarded load and reports it to its RewardedAdapter, ignoring results
 * whose request is no longer current after a timeout or a newer load. On success it stores the ad
 * and sets the adapter's full-screen listener directly on the ad. It then registers the paid-event
 * listener through the ad's remote object and posts an AdapterStateTask that marks the request
 * loaded.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.wv;

import p4.r2_2;

public final class RewardedLoadCallback extends AdLoadCallback {
    public final RewardedAdapter adapter;
    public final int requestId;

    public RewardedLoadCallback(RewardedAdapter rewardedAdapter, int requestId) {
        this.adapter = rewardedAdapter;
        this.requestId = requestId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        int code = loadError.getCode();
        RewardedAdapter rewardedAdapter = this.adapter;
        int id = this.requestId;
        if (rewardedAdapter.isCurrentRequest(id)) {
            rewardedAdapter.rewardedAd = null;
            rewardedAdapter.notifyFailure(id, String.valueOf(code));
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        fw rewardedAd = (fw) loadedAd;
        RewardedAdapter rewardedAdapter = this.adapter;
        int id = this.requestId;
        if (!rewardedAdapter.isCurrentRequest(id)) {
            return;
        }
        rewardedAdapter.rewardedAd = rewardedAd;
        FullScreenAdListener adListener = rewardedAdapter.adListener;
        rewardedAd.c.a = adListener;
        FullScreenPaidListener paidEventListener = rewardedAdapter.paidEventListener;
        try {
            wv remote = rewardedAd.a;
            if (remote != null) {
                remote.u0(new r2_2(paidEventListener));
            }
        } catch (RemoteException e) {
            // Only logged, so a failed paid-listener registration does not turn the load into a
            // failure.
            adslog.AdDebugLogger.warn("#007 Could not call remote method.", e);
        }
        BaseAdapter.runOnMainThread(new AdapterStateTask(rewardedAdapter, id, 1));
    }
}
