// Stand-in for AppCompat MenuItemHoverListener: told when the pointer enters or leaves an item.
package widget;

import android.view.MenuItem;

import menus.MenuEntry;
import menus.MenuModel;

public interface HoverListener {
    void onMenuUpdate(MenuModel menu, MenuEntry item);

    void cancelPendingUpdates(MenuModel menu, MenuItem item);
}
