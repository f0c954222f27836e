// Stand-in for AndroidX's root-insets helper: a view's root window insets, or null when detached.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class RootInsetsHelper {
    public static InsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new InsetsCompat(insets);
    }
}
