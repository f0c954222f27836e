// Stand-in for a Play services executor: runs each task at once on the calling thread.
package measurement;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
