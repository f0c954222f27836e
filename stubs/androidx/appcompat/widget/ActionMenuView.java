// Stand-in for AppCompat's ActionMenuView: presenter (t), menu-mode callback (u), item-click listener (z).
package androidx.appcompat.widget;

import common.MenuModeListener;
import widgetutil.MenuItemClickListener;

public class ActionMenuView {
    public widget.OverflowPresenter t;
    public MenuModeListener u;
    public MenuItemClickListener z;
}
