// Stand-in for gRPC's scheduled task in a SynchronizationContext.
package app.dispatch;

public class ScheduledRunnable implements Runnable {
    public final Runnable task;

    public ScheduledRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
