// Stand-in for the social SDK's per-session event list.
package appevents;

import java.util.ArrayList;

public class SessionEvents {
    public final com.facebook.internal.d_2 identifiers;
    public final String deviceId;
    public final ArrayList events = new ArrayList();

    public SessionEvents(com.facebook.internal.d_2 identifiers, String deviceId) {
        this.identifiers = identifiers;
        this.deviceId = deviceId;
    }

    public synchronized void addEvent(LoggedEvent event) {
        // Has no limit here, while the SDK skips events once its buffer is full.
        events.add(event);
    }

    public synchronized int getEventCount() {
        return events.size();
    }
}
