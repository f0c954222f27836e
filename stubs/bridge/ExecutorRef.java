// Stand-in for a holder of the executor that callbacks run on.
package bridge;

import java.util.concurrent.Executor;

public class ExecutorRef {
    public final Executor executor;

    public ExecutorRef(Executor executor) {
        this.executor = executor;
    }
}
