// Stand-in for the ad SDK's debug-log state: a shared instance (also read as sharedState), its lock and the enabled flag.
package adlog;

public final class AdDebugLogState {
    public static final AdDebugLogState instance = new AdDebugLogState();
    public static final AdDebugLogState sharedState = instance;
    public static final Object lock = new Object();
    public static boolean enabled;
}
