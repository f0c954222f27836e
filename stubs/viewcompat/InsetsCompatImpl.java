// Stand-in for AndroidX's WindowInsetsCompat.Impl: the system window insets of platform insets.
package viewcompat;

import android.view.WindowInsets;

import graphics.InsetValues;

public class InsetsCompatImpl {
    public final WindowInsets insets;

    public InsetsCompatImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
