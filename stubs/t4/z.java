// Stand-in for the ad SDK's client log under its short name: i writes an error line through AdDebugLogger.
package t4;

public final class z {
    public static void i(String message) {
        adslog.AdDebugLogger.error(message);
    }
}
