// Stand-in for the remote config / reward code callback: success with a value, failure with a code and message.
package remoteconfig;

public interface ConfigCallback {
    void onRewardOrConfigFail(int code, String message);

    void onRewardOrConfigSuccess(String value);
}
