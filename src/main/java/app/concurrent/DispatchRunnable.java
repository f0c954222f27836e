/*
 * Hands a task from a scheduler thread on to a second executor. Each run wraps the task and its
 * completer in a new ListenerRunnable and passes it to executor.executor, with this object's mode
 * choosing how the listener handles failures.
 */
package app.concurrent;

import app.auth2.CompatAdapter;

public final class DispatchRunnable implements Runnable
{
    public final ExecutorPair executor;
    public final int mode;
    public final CompatAdapter completer;
    public final Runnable task;
    
    public DispatchRunnable(final ExecutorPair executor, final Runnable task, final CompatAdapter completer, final int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }
    
    @Override
    public final void run() {
        // Mode 0 maps to listener mode 0 and mode 1 maps to listener mode 2. Any other value maps
        // to listener mode 1, including the 2 that ScheduledTask passes for fixed-delay work.
        switch (this.mode) {
            default: {
                this.executor.executor.execute(new ListenerRunnable(this.task, this.completer, 1));
                break;
            }
            case 1: {
                this.executor.executor.execute(new ListenerRunnable(this.task, this.completer, 2));
                break;
            }
            case 0: {
                this.executor.executor.execute(new ListenerRunnable(this.task, this.completer, 0));
                break;
            }
        }
    }
}
