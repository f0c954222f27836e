// Stand-in for WorkManager's settable future: set from another future or failed with an error.
package app.workfutures;

import com.google.common.util.concurrent.ListenableFuture;

import app.future.AbstractFuture;

public class SettableResult extends AbstractFuture {
    public boolean setFrom(ListenableFuture future) {
        return setFuture(future);
    }

    public boolean setError(Throwable error) {
        return setException(error);
    }
}
