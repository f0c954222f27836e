// Stand-in for the library's delegating scheduled executor: work runs on executor, timing on scheduledExecutor.
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorPair {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorPair(Executor executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
