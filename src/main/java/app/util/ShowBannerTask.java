package app.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads2.BannerAdapter;
import app.bootstrap.SdkFacade;

import java.lang.ref.WeakReference;

/**
 * Shows the banner (run on the UI thread): puts a banner container over the activity's content, at
 * the top when position is 1 and at the bottom otherwise, and attaches the banner to it once
 * loaded. While shown, a banner that opens is attached again (bannerShown).
 */
public final class ShowBannerTask implements Runnable {
    public final Activity activity;
    public final int position;

    public ShowBannerTask(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        BannerAdapter banner = SdkFacade.bannerAd;
        if (banner == null || activity.isFinishing()) return;
        FrameLayout container = SdkFacade.bannerContainerRef != null ? (FrameLayout) SdkFacade.bannerContainerRef.get() : null;
        if (container == null) {
            container = new FrameLayout(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            SdkFacade.bannerContainerRef = new WeakReference(container);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        params.gravity = (position == 1 ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        container.setLayoutParams(params);
        SdkFacade.bannerShown = true;
        if (banner.isLoaded()) {
            SdkFacade.attachBannerView();
        } else if (banner.state != 1) {
            banner.load(activity, SdkFacade.adLoadCallback);
        }
    }
}
