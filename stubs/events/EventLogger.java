// Stand-in for the social SDK's app events logger: keeps the events it is given.
package events;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;

public class EventLogger {
    public static final ArrayList<String> logged = new ArrayList<>();
    public final Context context;
    public final String appId;

    public EventLogger(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void logEvent(String name, Bundle params) {
        logged.add(name);
    }

    public void logEvent(String origin, Bundle params, String name) {
        logged.add(origin + ":" + name);
    }
}
