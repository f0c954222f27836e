/*
 * Wires the analytics objects built from one Activity: a Firebase Analytics instance obtained
 * through analyticsSource, the social SDK tracker, and a device description captured once at
 * construction. track logs every event to Firebase. When afEnabled is set and the AppsFlyer config
 * is not opted out, it also copies the Bundle into a map and sends it to AppsFlyer. setValue and
 * setAttribute both end in a Firebase user property. The boolean flags are plain public fields
 * that callers set after construction.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.auth2.CompatAdapter;
import app.bootstrap.SdkFacade;
import app.facebook.FacebookTracker;
import app.rpc.DeviceInfo;
import app.tracking.PurchaseLogger;
import app.wrapper.WrapperHolder;

import appevents.EventsLoggerImpl;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.ads.z90;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;

/**
 * The SDK's analytics: Firebase Analytics events and user properties, AppsFlyer events (only while
 * afEnabled and not opted out), the social SDK's events, and the device description sent to the
 * game server. Built by SdkInitTask, which sets the flags from the config.
 */
public final class AnalyticsTracker {
    public static final class AppsFlyerConfig {
        public boolean optOut;
    }

    public static final class DeviceHolder {
        public Object deviceInfo;
    }

    public final Context context;
    public boolean initialized;
    public boolean afEnabled;
    /**
     * These two flags start true; the other flags start false until a caller sets them.
     */
    public boolean afPingEnabled = true;
    public boolean logPurchaseEnabled = true;
    public boolean purchaseLoggerEnabled;
    public final AppsFlyerConfig appsFlyerConfig = new AppsFlyerConfig();
    public final DeviceHolder deviceHolder = new DeviceHolder();
    public final FacebookTracker facebook;
    public final z90 analyticsSource;
    public final FirebaseAnalytics eventLogger;
    public PurchaseLogger purchaseLogger;
    /** Logs purchases to the social SDK's app events logger (value: CompatAdapter over it). */
    public final WrapperHolder wrapper = new WrapperHolder(new CompatAdapter(new EventsLoggerImpl(), 0), 0);

    public AnalyticsTracker(Activity activity) {
        // Keeping the application context rather than the Activity means the tracker does not keep
        // the Activity alive.
        context = activity.getApplicationContext();
        analyticsSource = new z90(0, context, null, false);
        eventLogger = analyticsSource.A(context);
        facebook = new FacebookTracker(context);
        // The description is taken once, so display size and session id reflect the moment of
        // construction.
        deviceHolder.deviceInfo = describeDevice(activity);
        initialized = true;
    }

    /**
     * If the package lookup throws, version and timestamps stay unset but every other field is
     * still filled.
     */
    static DeviceInfo describeDevice(Activity activity) {
        DeviceInfo info = new DeviceInfo();
        DeviceInfo.setDeviceId(info, SdkFacade.getDeviceId());
        try {
            PackageInfo pkg = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // A null versionName is stored as an empty string.
            DeviceInfo.setAppVersion(info, pkg.versionName == null ? "" : pkg.versionName);
            DeviceInfo.setAppInstallTimestamp(info, pkg.firstInstallTime);
            DeviceInfo.setAppUpdateTimestamp(info, pkg.lastUpdateTime);
        } catch (Exception ignored) {
        }
        DeviceInfo.setDeviceType(info, "android");
        DeviceInfo.setDeviceNameFromModel(info);
        DeviceInfo.setDeviceManufacturerFromBuild(info);
        DeviceInfo.setOsNameAndroid(info);
        DeviceInfo.setOsVersionFromRelease(info);
        DeviceInfo.setApiLevel(info, Build.VERSION.SDK_INT);
        Locale locale = Locale.getDefault();
        DeviceInfo.setLanguage(info, locale.getLanguage());
        DeviceInfo.setCountry(info, locale.getCountry());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixel sizes are sent as text, for example 1080 becomes "1080".
        DeviceInfo.setDisplayWidth(info, String.valueOf(metrics.widthPixels));
        DeviceInfo.setDisplayHeight(info, String.valueOf(metrics.heightPixels));
        // The session id is the construction time in milliseconds.
        DeviceInfo.setSessionId(info, System.currentTimeMillis());
        return info;
    }

    public void track(String name, Bundle params) {
        eventLogger.logEvent(name, params);
        if (afEnabled && !appsFlyerConfig.optOut) {
            HashMap<String, Object> values = new HashMap<>();
            // With null params AppsFlyer still gets the event, with an empty map.
            if (params != null) {
                for (String key : params.keySet()) {
                    values.put(key, params.get(key));
                }
            }
            AppsFlyerLib.getInstance().logEvent(context, name, values);
        }
    }

    public void setValue(String key, String value) {
        eventLogger.setUserProperty(key, value);
    }

    /**
     * Alias of setValue, so attributes also become Firebase user properties.
     */
    public void setAttribute(String key, String value) {
        setValue(key, value);
    }
}
