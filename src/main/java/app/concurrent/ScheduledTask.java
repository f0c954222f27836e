/*
 * Holds the arguments for a periodic schedule and registers a DispatchRunnable on
 * executor.scheduledExecutor when asked. Each tick of that runnable hands the task to
 * executor.executor. Mode 0 gives fixed-rate timing with failures rethrown; any other mode gives
 * fixed-delay timing with failures only recorded.
 */
package app.concurrent;

import app.auth2.CompatAdapter;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements Scheduler
{
    public final long initialDelay;
    public final int mode;
    public final long period;
    public final TimeUnit unit;
    public final ExecutorPair executor;
    public final Runnable task;
    
    public ScheduledTask(final ExecutorPair executor, final Runnable task, final long initialDelay, final long period, final TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final CompatAdapter compatAdapter) {
        switch (this.mode) {
            default: {
                final ExecutorPair executor = this.executor;
                // With initialDelay 1, period 5 and SECONDS, fixed delay waits 5 seconds after
                // each DispatchRunnable.run returns, which is as soon as executor.executor.execute
                // returns. Fixed rate below aims at ticks 1, 6 and 11 seconds after start.
                return executor.scheduledExecutor.scheduleWithFixedDelay(new DispatchRunnable(executor, this.task, compatAdapter, 2), this.initialDelay, this.period, this.unit);
            }
            case 0: {
                final ExecutorPair executor = this.executor;
                return executor.scheduledExecutor.scheduleAtFixedRate(new DispatchRunnable(executor, this.task, compatAdapter, 0), this.initialDelay, this.period, this.unit);
            }
        }
    }
}
