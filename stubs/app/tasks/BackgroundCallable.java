// Stand-in for androidx.core's request callable, run off the main thread.
package app.tasks;

import java.util.concurrent.Callable;

public interface BackgroundCallable extends Callable<Object> {
}
