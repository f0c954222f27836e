/*
 * Runs each submitted task at once on the calling thread, through one shared enum constant.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor
{
    INSTANCE;
    
    @Override
    public final void execute(final Runnable runnable) {
        runnable.run();
    }
}
