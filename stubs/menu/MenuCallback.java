// Stand-in for AppCompat's MenuBuilder.Callback: mode change and item selection.
package menu;

import android.view.MenuItem;
import menus.MenuModel;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean hasVisibleActionItems(MenuModel menu, MenuItem item);
}
