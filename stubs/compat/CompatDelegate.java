// Stand-in for AppCompat's delegate: its window, and closing the action menu.
package compat;

import android.view.Window;
import menus.MenuModel;

public class CompatDelegate {
    public Window window;
    public boolean actionMenuOpen;

    public void checkCloseActionMenu(MenuModel menu) {
        actionMenuOpen = false;
    }
}
