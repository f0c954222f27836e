package callback;

/**
 * Receives the outcome of a cloud-save request: a result with its two parts, or an error message.
 */
public interface ResultListener {
    void onResult(String first, String second);

    void onError(String message);
}
