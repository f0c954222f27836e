// Stand-in for the ad SDK's client logger: writes lines under the "Ads" tag.
package adslog;

import android.util.Log;

public final class AdDebugLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void logWarning(int priority) {
        Log.println(priority, "Ads", "Could not read development settings.");
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void logFailure() {
        Log.e("Ads", "Failure");
    }

    public static void logRemoteCallFailure() {
        Log.e("Ads", "#007 Could not call remote method.");
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
