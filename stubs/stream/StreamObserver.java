// Stand-in for gRPC's StreamObserver: receives a call's reply, its error, or its end.
package stream;

import app.common.StatusException;

public interface StreamObserver {
    void onResult(Object result);

    void onError(StatusException e);

    void onCompleted();
}
