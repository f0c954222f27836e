// Stand-in for the social SDK's login result callback: passes the activity result to the login manager and the app callback.
package n3;

import android.content.Intent;
import com.facebook.internal.i;
import y6.w3_2;

public class u_2 implements i.Callback {
    private final x_2 manager;
    private final w3_2 callback;

    public u_2(x_2 manager, w3_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.c(resultCode, data, callback);
    }
}
