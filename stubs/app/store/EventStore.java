// Stand-in for Facebook AppEventCollection: events held per app id until a flush.
package app.store;

import app.events.EventAppPair;
import app.events.SessionEvents;

import java.util.HashMap;

public class EventStore {
    public final HashMap<EventAppPair, SessionEvents> sessions = new HashMap<>();

    public synchronized SessionEvents getSessionEvents(EventAppPair pair) {
        SessionEvents events = sessions.get(pair);
        if (events == null) {
            // Made with no arguments; the SDK's version passes attribution ids and the device id.
            events = new SessionEvents();
            sessions.put(pair, events);
        }
        return events;
    }

    public synchronized int eventCount() {
        int count = 0;
        for (SessionEvents events : sessions.values()) {
            count += events.events.size();
        }
        return count;
    }
}
