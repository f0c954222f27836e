// Stand-in for AppCompat MenuBuilder.Callback: told when an item is chosen or the menu changes.
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void dispatchMenuChanged(MenuModel menu);
}
