// Stand-in for the ad SDK's shared debug-log state.
package adutil;

public final class AdDebugLogState {
    public static Object sharedState = new Object();
}
