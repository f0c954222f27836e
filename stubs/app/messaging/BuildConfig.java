// Stand-in for FCM's message holder: the received message intent.
package app.messaging;

import android.content.Intent;

public class BuildConfig {
    public final Intent intent;

    public BuildConfig(Intent intent) {
        this.intent = intent;
    }
}
