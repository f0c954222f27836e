// Stand-in for the ad SDK's overlay listener: told when the intent was launched.
package overlay;

public interface OverlayCallback {
    void onIntentLaunched();
}
