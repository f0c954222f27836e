/*
 * Creates threads named from a fixed prefix and a running counter. Each thread comes from the JDK
 * default thread factory and runs a TaskRunner that receives this factory and the original task.
 */
package app.concurrent;

import android.os.StrictMode;

import app.task.TaskRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory
{
    public static final ThreadFactory defaultFactory;
    public final String namePrefix;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;
    
    public NamedThreadFactory(final String namePrefix, final int priority, final StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
    
    @Override
    public final Thread newThread(final Runnable task) {
        // Priority and threadPolicy are not set on the thread here; TaskRunner receives them only
        // through this factory reference.
        Thread thread = NamedThreadFactory.defaultFactory.newThread(new TaskRunner(10, this, task));
        // getAndIncrement starts at 0 and gives concurrent calls distinct numbers. With prefix
        // "Worker", the first two threads are named "Worker Thread #0" and "Worker Thread #1".
        thread.setName(this.namePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return thread;
    }
    
    static {
        defaultFactory = Executors.defaultThreadFactory();
    }
}
