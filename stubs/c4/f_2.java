// Stand-in for the social SDK's dialog result callback: passes the result to the callback manager, then drops the launcher.
package c4;

import android.content.Intent;
import com.facebook.internal.i;
import kotlin.jvm.internal.Ref;

public class f_2 {
    private final i callbackManager;
    private final int requestCode;
    private final Ref.ObjectRef launcherHolder;

    public f_2(i callbackManager, int requestCode, Ref.ObjectRef launcherHolder) {
        this.callbackManager = callbackManager;
        this.requestCode = requestCode;
        this.launcherHolder = launcherHolder;
    }

    public void a(int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.a(requestCode, resultCode, data);
        }
        launcherHolder.element = null;
    }
}
