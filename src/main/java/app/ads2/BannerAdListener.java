/*
 * Banner view listener bound to one request id that turns banner events into main-thread tasks on
 * its BannerAdapter. Load success and failure go through AdapterStateTask, which compares the id
 * with the adapter's current request. Open and click go through AdapterCallbackTask, and close
 * goes through AdapterDismissTask.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final BannerAdapter adapter;
    public final int requestId;

    public BannerAdListener(BannerAdapter bannerAdapter, int requestId) {
        this.adapter = bannerAdapter;
        this.requestId = requestId;
    }

    @Override
    public final void onAdClosed() {
        BannerAdapter bannerAdapter = this.adapter;
        bannerAdapter.state = 6;
        BaseAdapter.runOnMainThread(new AdapterDismissTask(bannerAdapter, false));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        // The numeric error code becomes the reason text, for example code 3 gives "3".
        this.adapter.notifyFailure(this.requestId, String.valueOf(loadError.getCode()));
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdLoaded() {
        BaseAdapter.runOnMainThread(new AdapterStateTask(this.adapter, this.requestId, 1));
    }

    @Override
    public final void onAdOpened() {
        BannerAdapter bannerAdapter = this.adapter;
        bannerAdapter.state = 4;
        BaseAdapter.runOnMainThread(new AdapterCallbackTask(bannerAdapter, 1));
    }

    @Override
    public final void onAdClicked() {
        BaseAdapter.runOnMainThread(new AdapterCallbackTask(this.adapter, 2));
    }
}
