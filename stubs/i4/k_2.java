// Stand-in for the ad SDK's BaseAdView: a plain frame; a() destroys it, d() resumes it.
package i4;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public boolean destroyed;

    public k_2(Context context) {
        super(context);
    }

    public void a() {
        destroyed = true;
        removeAllViews();
    }

    public void d() {
    }
}
