// Stand-in for gRPC LogExceptionRunnable: runs a task and logs, then rethrows, what it throws.
package bridge;

import android.util.Log;

public class GuardedRunnable implements Runnable {
    public final Runnable task;

    public GuardedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Log.e("GuardedRunnable", "Exception while executing runnable " + task, t);
            throw t;
        }
    }
}
