// Stand-in for the social SDK's ShareDialog: its share modes (g, ordered in b) and the fallback app call (b()).
package s3;

import android.app.Activity;
import com.facebook.internal.AppCall;
import com.facebook.internal.m_2;
import java.util.ArrayList;

public class e_2 extends m_2 {
    public Object b;
    public final ArrayList<b_2> g = new ArrayList<>();

    public e_2(Activity activity) {
        super(activity, f1.a_2.h(3));
        g.add(new b_2(this, 1));
    }

    public AppCall b() {
        return new AppCall(c, null);
    }
}
