// Stand-in for AppCompat MenuPresenter.Callback: told when a menu closes or a submenu opens.
package menus;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusClosing);

    boolean onSubMenuSelected(MenuModel menu);
}
