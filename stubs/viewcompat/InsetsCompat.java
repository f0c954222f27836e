// Stand-in for AndroidX's WindowInsetsCompat: wraps platform insets.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat {
    public final InsetsCompatImpl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new InsetsCompatImpl(insets);
    }

    /**
     * View is ignored; AndroidX copies its root insets.
     */
    public static InsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }
}
