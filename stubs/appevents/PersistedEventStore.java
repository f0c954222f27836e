// Stand-in for the social SDK's persisted events: events by key.
package appevents;

import java.util.HashMap;
import java.util.Map;

public class PersistedEventStore {
    public final Map events = new HashMap();
}
