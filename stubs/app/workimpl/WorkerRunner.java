// Stand-in for WorkManager's worker wrapper: the worker to start and its pending result.
package app.workimpl;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkerRunner {
    public final Worker worker;
    public ListenableFuture pendingResult;

    public WorkerRunner(Worker worker) {
        this.worker = worker;
    }

    public interface Worker {
        ListenableFuture startWork();
    }
}
