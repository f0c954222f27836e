// Stand-in for Facebook AppEventStore: keeps events for later sending.
package app.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventPersistence {
    public static final HashMap<EventAppPair, List<LoggedEvent>> persisted = new HashMap<>();

    /**
     * Events are kept in memory only, while Facebook's store writes them to disk.
     */
    public static synchronized void persistEvents(EventAppPair pair, SessionEvents events) {
        List<LoggedEvent> kept = persisted.get(pair);
        if (kept == null) {
            kept = new ArrayList<>();
            persisted.put(pair, kept);
        }
        kept.addAll(events.events);
    }
}
