// Stand-in for Facebook AppEvent: one named event and its parameters.
package app.events;

import android.os.Bundle;

public class LoggedEvent {
    public final String name;
    public final Bundle params;

    public LoggedEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
