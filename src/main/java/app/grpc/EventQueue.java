package app.grpc;

import app.task.TaskRunner;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

/**
 * The offline event queue kept as a file, one JSON line per event. Writes run on the client's
 * executor (TaskRunner kinds 3 and 5); a failed read or write resets the queue: the file is
 * removed, the store closes and onReset tells the client to make a new one.
 */
public final class EventQueue {
    public final File file;
    public final ScheduledExecutorService executor;
    public final Runnable onReset;
    public volatile boolean closed;

    public EventQueue(File dir, ScheduledExecutorService executor, Runnable onReset) {
        this.file = new File(dir, "grpc_pending_events");
        this.executor = executor;
        this.onReset = onReset;
    }

    public ArrayList readAll() throws Exception {
        ArrayList events = new ArrayList();
        if (!file.exists()) return events;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) events.add(PendingEvent.fromJson(new JSONObject(line)));
            }
        }
        return events;
    }

    public void save(ArrayList events) {
        if (!closed) executor.execute(new TaskRunner(3, this, events));
    }

    public void resetQueue() {
        file.delete();
        closed = true;
        onReset.run();
    }

    public static void removeById(String id, ArrayList events) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (((PendingEvent) events.get(i)).id.equals(id)) events.remove(i);
        }
    }
}
