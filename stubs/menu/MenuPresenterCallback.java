// Stand-in for AppCompat's MenuPresenter.Callback: told when a menu opens and closes.
package menu;

import menus.MenuModel;

public interface MenuPresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuModel menu);
}
