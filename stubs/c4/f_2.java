// Stand-in for the social SDK's dialog result callback: passes the result to the callback manager, then drops the launcher.
package c4;

import android.content.Intent;
import com.facebook.internal.i;
import kotlin.jvm.internal.s_2;

public class f_2 {
    private final i callbackManager;
    private final int requestCode;
    private final s_2 launcherHolder;

    public f_2(i callbackManager, int requestCode, s_2 launcherHolder) {
        this.callbackManager = callbackManager;
        this.requestCode = requestCode;
        this.launcherHolder = launcherHolder;
    }

    public void a(int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.a(requestCode, resultCode, data);
        }
        launcherHolder.a = null;
    }
}
