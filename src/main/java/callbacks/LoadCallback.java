package callbacks;

import app.grpc.ClientAction;
import app.grpc.GrpcClient;
import app.grpc.PendingEvent;
import app.listeners.EventListCallback;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Kind 3: receives the events read from the queue file. They go before the events already held in
 * memory, the client is marked loaded, and the waiting step runs. A drain asked for while loading
 * (redrain) starts once the step has run.
 */
public final class LoadCallback implements EventListCallback {
    public final int kind;
    public final GrpcClient client;
    public final Runnable step;

    public LoadCallback(int kind, GrpcClient client, Runnable step) {
        this.kind = kind;
        this.client = client;
        this.step = step;
    }

    @Override
    public void onEvents(List events) {
        synchronized (client.pendingEvents) {
            ArrayList merged = new ArrayList(events);
            HashSet<String> ids = new HashSet<>();
            for (Object o : events) ids.add(((PendingEvent) o).id);
            for (Object o : client.pendingEvents) {
                if (!ids.contains(((PendingEvent) o).id)) merged.add(o);
            }
            client.pendingEvents.clear();
            client.pendingEvents.addAll(merged);
            client.trimPendingEvents();
        }
        client.running = true;
        client.busy = false;
        step.run();
        if (client.redrain) {
            client.redrain = false;
            if (client.connected && !client.flushScheduled) new ClientAction(client, 1).run();
        }
    }
}
