// Stand-in for the ad SDK's launch listener: the launch result code, or whether the launch happened.
package overlay;

public interface LaunchCallback {
    void onResult(int result);

    void onLaunched(boolean launched);
}
