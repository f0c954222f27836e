/*
 * Queues tasks for a delegate executor. execute appends each task to an ArrayDeque guarded by its
 * own lock and, unless state is already 3 or 4, submits the single worker object built around this
 * executor. The fields state and runSequence are read and changed under the queue lock, apart from
 * one unlocked pre-check before the final update.
 */
package app.concurrent;

import com.google.android.gms.internal.ads.z81;

import checks.Checks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor
{
    public static final Logger logger;
    public final Executor delegate;
    public final ArrayDeque queue;
    public long runSequence;
    public int state;
    public final z81 worker;
    
    public SequentialExecutor(final Executor executor) {
        this.queue = new ArrayDeque();
        this.state = 1;
        this.runSequence = 0L;
        this.worker = new z81(this);
        Checks.checkNotNull(executor);
        this.delegate = executor;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        Checks.checkNotNull(runnable);
        final long sequence;
        final SafeRunnable safeRunnable;
        synchronized (this.queue) {
            final int state = this.state;
            // In states 3 and 4 the task is queued unwrapped and no worker is submitted.
            if (state == 4 || state == 3) {
                this.queue.add(runnable);
                return;
            }
            // This snapshot lets the final check tell whether runSequence changed while the worker
            // was being submitted.
            sequence = this.runSequence;
            safeRunnable = new SafeRunnable(0, runnable);
            this.queue.add(safeRunnable);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.worker);
        }
        catch (Error | RuntimeException ex) {
            synchronized (this.queue) {
                final int state = this.state;
                // Removal is tried only in states 1 and 2. It targets the exact wrapper added
                // above, so another queued copy of the same task stays.
                final boolean removed = (state == 1 || state == 2) && this.queue.removeLastOccurrence(safeRunnable);
                // a rejection is only swallowed when the task had already left the queue
                if (!(ex instanceof RejectedExecutionException) || removed) {
                    throw ex;
                }
                return;
            }
        }
        // State moves from 2 to 3 only if, when rechecked under the lock, it is still 2 and
        // runSequence still equals the snapshot.
        if (this.state == 2) {
            synchronized (this.queue) {
                if (this.runSequence == sequence && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
    
    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
    
    static {
        logger = Logger.getLogger(SequentialExecutor.class.getName());
    }
}
