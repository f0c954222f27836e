// Stand-in for AppCompat's tooltip handler: a long click on the anchor shows its text as a toast; one handler is active at a time.
package app.tooltip;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchor;
    public final CharSequence text;
    Toast toast;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void setPendingHandler(TooltipHandler handler) {
        pendingHandler = handler;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        // Uses a toast where AppCompat shows a tooltip popup.
        toast = Toast.makeText(anchor.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        // Hovering does nothing here, while AppCompat shows the tooltip on mouse hover.
        return false;
    }

    public void hide() {
        if (activeHandler == this) {
            activeHandler = null;
            if (toast != null) {
                toast.cancel();
            }
        }
    }
}
