package sharing;

/**
 * Told how a share ended: shared with the post id, failed with a message, or cancelled.
 */
public interface ShareListener {
    void onShared(String postId);

    void onError(String message);

    void onCancel();
}
