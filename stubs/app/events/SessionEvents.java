// Stand-in for Facebook SessionEventsState: the events held for one app id.
package app.events;

import java.util.ArrayList;
import java.util.List;

public class SessionEvents {
    public final List<LoggedEvent> events = new ArrayList<>();

    public synchronized void addEvent(LoggedEvent event) {
        events.add(event);
    }
}
