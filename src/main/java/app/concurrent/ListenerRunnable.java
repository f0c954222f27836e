/*
 * Runs a task once and reports the outcome to the ScheduledFutureAdapter held in the completer's
 * delegate field. Depending on the mode, it completes that future or only records a failure.
 * DispatchRunnable builds a new one for each tick and picks the mode.
 */
package app.concurrent;

import app.auth2.CompatAdapter;

public final class ListenerRunnable implements Runnable
{
    public final int mode;
    public final CompatAdapter completer;
    public final Runnable task;
    
    public ListenerRunnable(final Runnable task, final CompatAdapter completer, final int mode) {
        this.mode = mode;
        this.task = task;
        this.completer = completer;
    }
    
    // mode 0: report a failure and rethrow it; mode 1: report a failure only; otherwise also report success
    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // In this mode the cast happens before the task runs, so a delegate of another
                // type throws ClassCastException and the task never runs. The other modes cast
                // only after a failure.
                final ScheduledFutureAdapter scheduledFutureAdapter = (ScheduledFutureAdapter)this.completer.delegate;
                try {
                    this.task.run();
                    // A normal return completes the future with a null value.
                    scheduledFutureAdapter.set(null);
                    return;
                }
                catch (Exception ex) {
                    scheduledFutureAdapter.setException(ex);
                    return;
                }
            }
            case 1: {
                try {
                    this.task.run();
                }
                catch (Exception ex) {
                    ((ScheduledFutureAdapter)this.completer.delegate).setException(ex);
                }
                return;
            }
            case 0: {
                try {
                    this.task.run();
                    return;
                }
                catch (Exception ex) {
                    ((ScheduledFutureAdapter)this.completer.delegate).setException(ex);
                    // Rethrowing sends the failure on to whatever called run. In every mode an
                    // Error is not caught, so it is never reported.
                    throw ex;
                }
            }
        }
    }
}
