// Stand-in for WorkManager's work launcher: hands a work id to its processor.
package app.workimpl;

import bridge.ExecutionArgs;

public class WorkLauncher {
    public final Processor taskExecutor;

    public WorkLauncher(Processor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public interface Processor {
        void start(String id, ExecutionArgs args);
    }
}
