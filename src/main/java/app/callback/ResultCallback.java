package app.callback;

/**
 * A handler registered on the result bus for a code.
 */
public interface ResultCallback {
    void onResultCode(int code, Object data);
}
