// Stand-in for Facebook AppEventsLoggerImpl: logs events into the app-event queue for its app id.
package app.events;

import android.content.Context;
import android.os.Bundle;

public class EventLoggerImpl {
    public final EventAppPair pair;

    public EventLoggerImpl(Context context, String applicationId) {
        this.pair = new EventAppPair(null, applicationId);
    }

    public void logEvent(String name, Bundle params) {
        EventBatchQueue.store.getSessionEvents(pair).addEvent(new LoggedEvent(name, params));
    }

    public void logImplicitEvent(String name, Bundle params) {
        logEvent(name, params);
    }
}
