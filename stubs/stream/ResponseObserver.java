// Stand-in for gRPC's StreamObserver as the server replies use it: the reply, the error, and the end.
package stream;

import app.common.StatusException;

public interface ResponseObserver {
    void dispatchByKind(Object response);

    void onServiceError(StatusException exception);

    void readKind();
}
