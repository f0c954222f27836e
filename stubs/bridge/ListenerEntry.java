// Stand-in for gRPC's state-change callback entry: the callback and its executor.
package bridge;

import java.util.concurrent.Executor;

public class ListenerEntry {
    public final Runnable callback;
    public final Executor executor;

    public ListenerEntry(Runnable callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
