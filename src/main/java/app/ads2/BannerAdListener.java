package app.ads2;

/**
 * Forwards banner events for one request to the adapter, mostly via the main thread.
 */
public final class BannerAdListener extends i4.b_2 {
    public final BannerAdapter adapter;
    public final int requestId;

    public BannerAdListener(BannerAdapter bannerAdapter, int requestId) {
        this.adapter = bannerAdapter;
        this.requestId = requestId;
    }

    @Override
    public final void b() {
        BannerAdapter bannerAdapter = this.adapter;
        // With dismissed false, an enabled pending listener gets onCompleted(true).
        bannerAdapter.state = 6;
        BaseAdapter.runOnMainThread(new AdapterDismissTask(bannerAdapter, false));
    }

    @Override
    public final void c(i4.l_2 loadError) {
        // The error code is passed as text, e.g. code 3 becomes "3".
        this.adapter.notifyFailure(this.requestId, String.valueOf(loadError.b));
    }

    @Override
    public final void d() {}

    @Override
    public final void f() {
        // Action 1 marks this request loaded only if it is still current.
        BaseAdapter.runOnMainThread(new AdapterStateTask(this.adapter, this.requestId, 1));
    }

    @Override
    public final void h() {
        BannerAdapter bannerAdapter = this.adapter;
        bannerAdapter.state = 4;
        BaseAdapter.runOnMainThread(new AdapterCallbackTask(bannerAdapter, 1));
    }

    @Override
    public final void onAdClicked() {
        BaseAdapter.runOnMainThread(new AdapterCallbackTask(this.adapter, 2));
    }
}
