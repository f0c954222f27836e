// Stand-in for Facebook AppEventQueue: holds events and flushes them (here they are dropped, as no Graph API is reached).
package app.events;

import app.store.EventStore;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class EventBatchQueue {
    public static final EventStore store = new EventStore();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static ScheduledFuture scheduledFlush;
    public static final Runnable flushTask = () -> flush(0);

    public static void flush(int reason) {
        synchronized (store) {
            store.sessions.clear();
        }
        scheduledFlush = null;
    }
}
