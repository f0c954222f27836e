/*
 * Waits for the ads SDK to finish initialising, then marks ads as loaded and schedules a prefetch
 * from the stored config, but only if the request is still current and the activity is alive.
 */
package app.bootstrap;

import android.app.Activity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.json.JSONObject;

public final class ConfigApplier implements OnInitializationCompleteListener {
    public final Activity activity;
    public final JSONObject config;
    public final int requestId;


    public ConfigApplier(int requestId, Activity activity, JSONObject config) {
        this.requestId = requestId;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onInitializationComplete(Object status) {
        apply();
    }

    public final void apply() {
        int requestId = this.requestId;
        Activity activity = this.activity;
        JSONObject config = this.config;
        if (requestId != SdkFacade.requestCounter.get() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            // adsLoaded is set before the prefetch, so it stays true even if schedulePreFetch
            // throws and the error is swallowed.
            SdkFacade.adsLoaded = true;
            SdkFacade.schedulePreFetch(config);
        } catch (Throwable ignored) {
        }
    }
}
