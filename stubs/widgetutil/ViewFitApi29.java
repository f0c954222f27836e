// Stand-in for AppCompat's ViewUtils API 29 path: the public computeSystemWindowInsets.
package widgetutil;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public class ViewFitApi29 {
    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(inoutInsets)).build();
        WindowInsets local = view.computeSystemWindowInsets(insets, outLocalInsets);
        inoutInsets.set(local.getSystemWindowInsetLeft(), local.getSystemWindowInsetTop(), local.getSystemWindowInsetRight(), local.getSystemWindowInsetBottom());
    }
}
