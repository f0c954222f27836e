// Stand-in for a ShareDialog mode handler: its mode (b) and the app call it builds for some content.
package s3;

import android.content.Intent;
import com.facebook.FacebookActivity;
import com.facebook.internal.AppCall;

public class b_2 {
    public final int b;
    private final e_2 dialog;

    public b_2(e_2 dialog, int mode) {
        this.dialog = dialog;
        this.b = mode;
    }

    public AppCall a(Object content) {
        Intent intent = new Intent(dialog.a_3, FacebookActivity.class);
        intent.setAction("share");
        intent.putExtra("link", String.valueOf(((r3.f_2) content).b));
        return new AppCall(dialog.c, intent);
    }
}
