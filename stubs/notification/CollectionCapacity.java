// Stand-in for Guava's Ints.saturatedCast (a long clamped into the int range) and the ad SDK's event report (logEvent logs the action and its pairs).
package notification;

import android.util.Log;
import android.util.Pair;

import java.util.Arrays;

public final class CollectionCapacity {
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    public static void logEvent(Object logger, String action, Pair[] pairs) {
        Log.d("Ads", action + " " + Arrays.toString(pairs));
    }
}
