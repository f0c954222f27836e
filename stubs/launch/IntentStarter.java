// Stand-in for an AndroidX helper that starts an intent from an activity (kind 1 wraps it in a chooser).
package launch;

import android.app.Activity;
import android.content.Intent;

public class IntentStarter implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Intent intent;

    public IntentStarter(int kind, Activity activity, Intent intent) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            activity.startActivity(kind == 1 ? Intent.createChooser(intent, null) : intent);
        } catch (Exception ignored) {
        }
    }
}
