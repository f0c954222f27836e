/*
 * Shared load lifecycle for the ad adapters. load starts a request, numbers it, arms a timeout on
 * the main-thread handler and calls the subclass's loadAd, whose callbacks report back through
 * AdapterStateTask. state, requestId and cancelled together decide whether a late result still
 * applies, and results reach AdapterStateTask through runOnMainThread, so its state changes run on
 * the main thread. The subclass creates the config lazily, and onDestroy drops the timeout, the
 * callback and adLoader.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bootstrap.SdkFacade;
import app.bridge.UnityCallbacks;
import app.grpc.GrpcClient;
import app.unity.UnityMessageRelay;

import config.AdConfig;

import app.ads.AdType;

public abstract class BaseAdapter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AdType adType;
    public UnityMessageRelay adLoader;
    public UnityCallbacks callback;
    public final String name;
    public AdConfig config;
    public AdapterStateTask timeoutTask;
    /**
     * Incremented by each load; tasks and callbacks carry the value they started with, and
     * isCurrentRequest compares against it, so only the newest request can change state.
     */
    public int requestId;
    public boolean cancelled;
    public Integer timeoutSeconds;
    // 1 while loading, 2 once loaded, 3 after a failure or timeout.
    public volatile int state;
    public boolean testMode;

    public BaseAdapter(Context context, String name, AdType adType) {
        context.getApplicationContext();
        this.name = name;
        this.adType = adType;
    }

    public static void reportPaidEvent(String adNetwork, String adFormat, String placement, String adUnit, String currencyCode, int precision, long valueMicros) {
        // Revenue arrives in micros. For example, 1,500,000 becomes 1.5 and is reported, while any
        // value at or above 20.0 or at or below zero is dropped before reporting.
        float value = ((float) valueMicros) / 1000000.0f;
        if (value >= 20.0d || value <= 0.0d) {
            return;
        }
        try {
            GrpcClient.instance.trackAdRevenue(adNetwork, adFormat, placement, adUnit, currencyCode, precision, valueMicros, value);
            SdkFacade.logAdRevenue2(adNetwork, adFormat, placement, adUnit, value);
        } catch (Throwable ignored) {
            // Revenue reporting failures are ignored.
        }
    }

    /**
     * Runs the task inline when already on the main thread, and otherwise posts it to mainHandler
     * to run there later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public final void load(Activity activity, UnityCallbacks unityCallbacks) {
        // Only states 1 and 2 block a new request; states 4 and 6, set by BannerAdListener, and
        // state 5, set by scheduleDestroy, all let load start again.
        if (this.state == 1) {
            this.adType.name();
            return;
        }
        this.callback = unityCallbacks;
        // An ad that is already loaded is reported at once through onAdOpened, and no new request
        // is made.
        if (this.state == 2) {
            this.callback = null;
            UnityCallbacks.onAdOpened(this);
            return;
        }
        this.state = 1;
        this.cancelled = false;
        int newRequestId = this.requestId + 1;
        this.requestId = newRequestId;
        this.timeoutTask = new AdapterStateTask(this, newRequestId, 0);
        Handler handler = mainHandler;
        Integer num = this.timeoutSeconds;
        // Load timeout in seconds, 10 unless a positive value is set.
        long delayMs = ((long) (num != null && num.intValue() > 0 ? this.timeoutSeconds.intValue() : 10)) * 1000L;

        // For example, timeoutSeconds 5 gives 5000 ms, while null, 0 or -3 give 10000 ms.
        handler.postDelayed(this.timeoutTask, delayMs);

        loadAd(activity, newRequestId);
    }

    @Override
    public final String toString() {
        return "BaseAdapter{name='" + this.name + "', adType=" + this.adType + '}';
    }

    public abstract AdConfig createConfig();

    public void onDestroy(Activity activity) {
        AdapterStateTask task = this.timeoutTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
            this.timeoutTask = null;
        }
        this.callback = null;
        this.adLoader = null;
    }

    public abstract void loadAd(Activity activity, int requestId);

    public final AdConfig getConfig() {
        if (this.config == null) {
            this.config = createConfig();
        }
        return this.config;
    }

    /**
     * Both the load callbacks and AdapterStateTask use this check. A timed-out request has
     * cancelled set and state 3, so it stays rejected.
     */
    public final boolean isCurrentRequest(int id) {
        return id == this.requestId && !this.cancelled && this.state == 1;
    }

    public final boolean isLoaded() {
        return this.state == 2;
    }

    public final void notifyFailure(int id, String reason) {
        runOnMainThread(new AdapterStateTask(this, id, reason));
    }

    public final void scheduleDestroy() {
        this.adType.name();
        this.state = 5;
        runOnMainThread(new AdapterCallbackTask(this, 0));
    }
}
