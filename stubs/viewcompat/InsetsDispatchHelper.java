// Stand-in for AndroidX's insets dispatch: applies insets to a view and its children.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class InsetsDispatchHelper {
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }
}
