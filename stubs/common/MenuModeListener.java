// Stand-in for AppCompat's ActionMenuView menu-mode callback.
package common;

public interface MenuModeListener {
    void onMenuModeChange(menus.MenuModel menu);
}
