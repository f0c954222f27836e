package app.ads2;

import adevents.PaidEventListener;

import com.google.android.gms.internal.ads.p7_2;

/**
 * Paid events of a full-screen adapter: kind 18 interstitial, kind 19 rewarded. The value goes to
 * revenue reporting with the unit id that was loaded.
 */
public final class FullScreenPaidListener implements PaidEventListener {
    public final BaseAdapter adapter;
    public final int kind;

    public FullScreenPaidListener(BaseAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(p7_2 adValue) {
        try {
            String adType;
            String placement;
            if (kind == 18) {
                adType = "interstitial";
                placement = adapter.testMode ? "ca-app-pub-3940256099942544/1033173712" : ((InterstitialConfig) adapter.getConfig()).placement;
            } else {
                adType = "rewarded";
                placement = adapter.testMode ? "ca-app-pub-3940256099942544/5224354917" : ((RewardedConfig) adapter.getConfig()).placement;
            }
            BaseAdapter.reportPaidEvent("admob", adType, adType, placement, (String) adValue.d, adValue.b, adValue.c);
        } catch (Throwable ignored) {
        }
    }
}
