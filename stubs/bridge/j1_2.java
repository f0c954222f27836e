// Stand-in for the SDK's share callback: a completed share reports the link, a cancelled one cancels.
package bridge;

import android.app.Activity;
import android.content.Intent;
import billing.AuthCallback;

public class j1_2 {
    private final String link;
    private final AuthCallback callback;

    public j1_2(int kind, String link, AuthCallback callback, boolean done) {
        this.link = link;
        this.callback = callback;
    }

    public void a(int resultCode, Intent data) {
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            callback.onConsumed(link);
        } else {
            callback.onCancel();
        }
    }
}
