// Stand-in for the social SDK's default login result callback: passes the activity result to the login manager.
package n3;

import android.content.Intent;
import com.facebook.internal.i;

public class v_2 implements i.Callback {
    private final x_2 manager;

    public v_2(x_2 manager) {
        this.manager = manager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.c(resultCode, data, null);
    }
}
