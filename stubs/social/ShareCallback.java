// Stand-in for Facebook FacebookCallback of a share: success with its result, cancel, or error.
package social;

public interface ShareCallback {
    void onSuccess(Object result);

    void onCancel();

    void onError(FacebookException error);
}
