// Stand-in for a library async operation: the future it waits on and the result it ends with.
package app.futures;

import app.results.OperationResult;

import com.google.common.util.concurrent.ListenableFuture;

public class AsyncOperation {
    public ListenableFuture future;
    public OperationResult result;

    public void attachFuture(ListenableFuture future) {
        this.future = future;
    }

    public void handleResult(OperationResult result) {
        this.result = result;
    }
}
