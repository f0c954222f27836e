/*
 * Interstitial implementation of BaseAdapter. loadAd resolves the ad unit id and fails with
 * "INVALID" when it is missing or empty. Otherwise it starts a load whose result arrives in an
 * InterstitialLoadCallback bound to the request id. The full-screen and paid-event listeners are
 * created once per adapter, and that callback attaches them to each loaded ad.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.uq;

import config.AdConfig;

import app.ads.AdType;

public final class InterstitialAdapter extends BaseAdapter {
    public final FullScreenAdListener adListener;
    public uq interstitial;
    public final FullScreenPaidListener paidEventListener = new FullScreenPaidListener(this, 18);

    public InterstitialAdapter(Context context, String name) {
        super(context, name, AdType.INTERSTITIAL);
        this.adListener = new FullScreenAdListener(this, 1);
    }

    @Override
    public final AdConfig createConfig() {
        return new InterstitialConfig(6);
    }

    @Override
    public final void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Drops the loaded ad after the base class has cancelled the timeout and cleared the
        // callback.
        this.interstitial = null;
    }

    @Override
    public final void loadAd(Activity activity, int requestId) {
        String adUnitId;
        if (this.testMode) {
            adUnitId = "ca-app-pub-3940256099942544/1033173712";
        } else {
            adUnitId = ((InterstitialConfig) getConfig()).placement;
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            notifyFailure(requestId, "INVALID");
            return;
        }
        i4.e_2 builder = new i4.e_2(2);
        v4.a_2.a(activity, adUnitId, new i4.f_2(builder), new InterstitialLoadCallback(this, requestId));
    }
}
