// Stand-in for AppCompat's API 26 tooltip helper: the platform sets the view's tooltip.
package app.tooltip;

import android.view.View;

public final class TooltipApi26Helper {
    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
