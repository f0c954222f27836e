package app.grpc;

import app.bridge.UnityCallbacks;
import app.common.StatusException;
import stream.StreamObserver;

/**
 * Watches the upload of one save part; a failed upload reaches Unity as onUploadError with the part
 * name.
 */
public final class MailSendCallback implements StreamObserver {
    public final UnityCallbacks callbacks;
    public final String partName;

    public MailSendCallback(UnityCallbacks callbacks, String partName) {
        this.callbacks = callbacks;
        this.partName = partName;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onError(StatusException e) {
        UnityCallbacks.reportUploadError(partName, e.getMessage());
    }

    @Override
    public void onCompleted() {
    }
}
