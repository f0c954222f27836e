// Stand-in for gRPC's StreamObserver in the role the server client's reply handlers use: a reply or an error.
package observe;

import app.common.StatusException;

public interface DataObserver {
    void onDataChanged(Object result);

    void onError(StatusException e);
}
