// Stand-in for the social SDK's app event: name and parameters.
package appevents;

import android.os.Bundle;

public class LoggedEvent {
    public final String name;
    public final Bundle params;

    public LoggedEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
