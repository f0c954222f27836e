/*
 * Wraps a task with a mode that decides both the exception handling around its run and how it
 * prints itself. SequentialExecutor uses mode 0, which runs the task with no handling and prints
 * as the task itself.
 */
package app.concurrent;

import android.util.Log;

import app.share.helpers.OneDimensionalWriter;

public final class SafeRunnable implements Runnable
{
    public final int mode;
    public final Runnable task;
    
    public SafeRunnable(final int mode, final Runnable task) {
        this.mode = mode;
        this.task = task;
    }
    
    // mode 1 swallows runtime exceptions, mode 3 resets the thread priority first, other modes above 3 swallow any exception
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.task.run();
                return;
            }
            case 1: {
                try {
                    this.task.run();
                }
                catch (RuntimeException ex) {}
                return;
            }
            case 2: {
                this.task.run();
                return;
            }
            case 3: {
                // setThreadPriority with one argument changes the calling thread, and the priority
                // is not restored after the task returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                this.task.run();
                return;
            }
            // Negative modes also land here. An Error still propagates, because only Exception is
            // caught.
            default: {
                try {
                    this.task.run();
                }
                catch (Exception ex) {
                    Log.isLoggable(OneDimensionalWriter.makeLogTag("Executor"), Log.ERROR);
                }
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        // Modes 0 and 2 print as the wrapped task; every other mode falls back to Object's
        // class-name-and-hash form.
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 0:
            case 2: {
                return this.task.toString();
            }
        }
    }
}
