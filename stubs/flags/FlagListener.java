// Stand-in for the ad SDK's reward listener: turns a flag on.
package flags;

public interface FlagListener {
    void enableFlag();
}
