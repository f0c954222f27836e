// Stand-in for AndroidX CardView: keeps the content padding and the shadow insets added to it.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect d = new Rect();
    public final Rect c = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
