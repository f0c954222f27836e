package responses;

import app.common.StatusException;
import stream.StreamObserver;

/**
 * Kind 5: the observer of calls whose answer is not needed (events sent while connected, user
 * settings). It ignores the reply and any failure.
 */
public final class ResponseHandler implements StreamObserver {
    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onError(StatusException e) {
    }

    @Override
    public void onCompleted() {
    }
}
