// Stand-in for the library's direct executor.
package app.executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor executor = Runnable::run;
}
