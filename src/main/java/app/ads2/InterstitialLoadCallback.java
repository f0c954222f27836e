/*
 * Receives the result of one interstitial load and reports it to its InterstitialAdapter. Both
 * outcomes first check isCurrentRequest, so results that arrive after a timeout or a newer load
 * are discarded. On success the ad is stored and the adapter's full-screen and paid-event
 * listeners are attached through the ad's remote object. An AdapterStateTask then marks the
 * request loaded.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.internal.ads.uq;

import p4.l0_2;
import p4.r2_2;
import p4.t_2;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final InterstitialAdapter adapter;
    public final int requestId;

    public InterstitialLoadCallback(InterstitialAdapter interstitialAdapter, int requestId) {
        this.adapter = interstitialAdapter;
        this.requestId = requestId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        int code = loadError.getCode();
        InterstitialAdapter interstitialAdapter = this.adapter;
        int id = this.requestId;
        if (interstitialAdapter.isCurrentRequest(id)) {
            interstitialAdapter.interstitial = null;
            // The failure is posted to the main thread, where AdapterStateTask checks the request
            // id again before changing state.
            interstitialAdapter.notifyFailure(id, String.valueOf(code));
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        v4.a_2 interstitialAd = (v4.a_2) loadedAd;
        InterstitialAdapter interstitialAdapter = this.adapter;
        int id = this.requestId;
        if (!interstitialAdapter.isCurrentRequest(id)) {
            return;
        }
        uq loaded = (uq) interstitialAd;
        interstitialAdapter.interstitial = loaded;
        FullScreenAdListener adListener = interstitialAdapter.adListener;
        try {
            l0_2 remote = loaded.c;
            if (remote != null) {
                remote.z3(new t_2(adListener));
            }
        } catch (RemoteException e) {
            adslog.AdDebugLogger.warn("#007 Could not call remote method.", e);
        }
        uq interstitial = interstitialAdapter.interstitial;
        FullScreenPaidListener paidEventListener = interstitialAdapter.paidEventListener;
        interstitial.getClass();
        try {
            l0_2 remote = interstitial.c;
            if (remote != null) {
                remote.J3(new r2_2(paidEventListener));
            }
        } catch (RemoteException e) {
            adslog.AdDebugLogger.warn("#007 Could not call remote method.", e);
        }
        BaseAdapter.runOnMainThread(new AdapterStateTask(interstitialAdapter, id, 1));
    }
}
