// Stand-in for the social SDK's share result processor: passes a dialog's activity result to the share callback.
package q3;

import android.content.Intent;
import bridge.j1_2;
import com.facebook.internal.i;

public class d_2 implements i.Callback {
    private final int requestCode;
    private final j1_2 callback;

    public d_2(int requestCode, j1_2 callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        callback.a(resultCode, data);
        return true;
    }
}
