// Stand-in for AndroidX's WindowInsetsCompat.Builder: replaces the system window insets.
package viewcompat;

import android.view.WindowInsets;

import graphics.InsetValues;

public abstract class InsetsBuilder {
    public final InsetsCompat base;
    public InsetValues systemWindowInsets;

    public InsetsBuilder(InsetsCompat base) {
        this.base = base;
    }

    public void setSystemWindowInsets(InsetValues insets) {
        this.systemWindowInsets = insets;
    }

    /**
     * Uses replaceSystemWindowInsets at every API level; AndroidX's API 29+ builders use
     * WindowInsets.Builder.
     */
    public InsetsCompat build() {
        WindowInsets insets = base.toWindowInsets();
        if (systemWindowInsets != null) {
            insets = insets.replaceSystemWindowInsets(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
        }
        return new InsetsCompat(insets);
    }
}
