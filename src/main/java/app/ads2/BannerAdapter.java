/*
 * Banner implementation of BaseAdapter. Each load discards the previous banner view, builds a new
 * one for the configured or test ad unit, picks its size, attaches listeners and passes it a
 * request. An explicit size string from BannerConfig wins; otherwise adaptive mode computes an
 * anchored size from the screen; otherwise a fixed size is chosen from screen height and
 * largeBanner. A missing or empty ad unit ends the request at once through notifyFailure with
 * "INVALID".
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.internal.ads.kw0;

import config.AdConfig;

import app.ads.AdType;

public final class BannerAdapter extends BaseAdapter {
    public boolean largeBanner;
    public boolean loadInProgress;
    public boolean detached;
    public i4.i adView;

    public BannerAdapter(Context context, String name, AdType adType) {
        super(context, name, adType);
    }

    @Override
    public final AdConfig createConfig() {
        // Default config: adaptive sizing, no explicit size and no collapsible setting.
        BannerConfig bannerConfig = new BannerConfig(6);
        bannerConfig.adaptive = true;
        bannerConfig.size = null;
        bannerConfig.collapsible = null;
        return bannerConfig;
    }

    @Override
    public final void onDestroy(Activity activity) {
        super.onDestroy(activity);
        i4.k_2 bannerView = this.adView;
        if (bannerView != null) { 
            bannerView.a();
            this.adView = null;
        }
    }

    @Override
    public final void loadAd(Activity activity, int requestId) {
        String adUnitId;
        i4.h_2 adSize;
        // The previous view is released before a new one is built, so the adapter holds at most
        // one banner view.
        i4.k_2 bannerView = this.adView;
        if (bannerView != null) {
            bannerView.a();
            this.adView = null;
        }
        if (this.testMode) {
            adUnitId = "ca-app-pub-3940256099942544/6300978111";
        } else {
            adUnitId = ((BannerConfig) getConfig()).placement;
        }
        if (adUnitId != null && !adUnitId.isEmpty()) {
            i4.i newBannerView = new i4.i(activity);
            this.adView = newBannerView;
            newBannerView.setAdUnitId(adUnitId);
            String size = ((BannerConfig) getConfig()).size;
            if (size != null) {
                // Only the exact string "banner" selects constant i, the same one the fixed-size
                // path uses by default; any other non-null size string selects j.
                if ("banner".equals(size)) {
                    adSize = i4.h_2.i;
                    this.adView.setAdSize(adSize);
                } else {
                    adSize = i4.h_2.j;
                    this.adView.setAdSize(adSize);
                }
            } else if (((BannerConfig) getConfig()).adaptive) {
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Window width in dp, truncated; for example 1080 px at density 3.0 gives 360.
                int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
                int screenHeightDp = -1;
                i4.h_2 anchoredSize = i4.h_2.i;
                kw0 sdkInstance = u4.d_2.b;
                Context applicationContext = activity.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = activity;
                }
                Resources resources = applicationContext.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                    if (displayMetrics2 != null && resources.getConfiguration() != null) {
                        screenHeightDp = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                    }
                }
                // screenHeightDp stays -1 when the resources, metrics or configuration are
                // missing, and then the predefined constant l is used instead of a computed size.
                if (screenHeightDp == -1) {
                    anchoredSize = i4.h_2.l;
                } else {
                    // Anchored banner height: scaled from the width, capped at 15% of the screen height, at least 50.
                    int maxAdHeight = Math.min(90, Math.round(0.15f * screenHeightDp));
                    int adHeight;
                    // Widths 633 to 655 give 81 and widths 433 to 526 give 68. As a worked case,
                    // width 360 on a 780 dp screen gives round(360 / 320 * 50) = 56, under the cap
                    // min(90, round(117)) = 90, so the size is 360 x 56. Width 700 on a 400 dp
                    // screen gives 87, capped to min(90, 60) = 60.
                    if (widthDp > 655) {
                        adHeight = Math.round((widthDp / 728.0f) * 90.0f);
                    } else if (widthDp > 632) {
                        adHeight = 81;
                    } else if (widthDp > 526) {
                        adHeight = Math.round((widthDp / 468.0f) * 60.0f);
                    } else if (widthDp <= 432) {
                        adHeight = Math.round((widthDp / 320.0f) * 50.0f);
                    } else {
                        adHeight = 68;
                    }
                    anchoredSize = new i4.h_2(widthDp, Math.max(Math.min(adHeight, maxAdHeight), 50));
                }
                anchoredSize.d = true;
                this.adView.setAdSize(anchoredSize);
            } else {
                DisplayMetrics displayMetrics3 = activity.getResources().getDisplayMetrics();
                // Screen height in dp; the larger size needs 400 to 720 exclusive
                // and largeBanner set.
                float heightDp = displayMetrics3.heightPixels / displayMetrics3.density;
                boolean large = heightDp < 720.0f && heightDp > 400.0f && this.largeBanner;
                adSize = i4.h_2.i;
                if (large) {
                    adSize = i4.h_2.j;
                }
                this.adView.setAdSize(adSize);
            }
            // The listener carries requestId, so events from this view are matched against the
            // request that created it.
            this.adView.setAdListener(new BannerAdListener(this, requestId));
            this.adView.setOnPaidEventListener(new app.auth2.CompatAdapter(this, 22));
            a1.b_2 builder = new i4.e_2(2);
            String collapsible = ((BannerConfig) getConfig()).collapsible;
            // Collapsible extras are added only for a non-null value other than "none".
            // BannerConfig.readJson defaults to "none" and createConfig leaves the value null, so
            // both skip the bundle.
            if (collapsible != null && !"none".equals(collapsible)) {
                Bundle bundle = new Bundle();
                bundle.putString("collapsible", collapsible);
                builder.g(bundle);
            }
            this.adView.b(new i4.f_2(builder));
            return;
        }
        notifyFailure(requestId, "INVALID");
    }
}
