// Stand-in for the ad SDK's debug log settings: the level and verbose lines.
package adsutil;

import android.util.Log;

public final class AdDebugLogConfig {
    public static int logLevel = Log.INFO;

    public static void logVerbose(String message) {
        if (logLevel <= Log.VERBOSE) {
            Log.v("Ads", message);
        }
    }
}
