// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo: a menu currently shown.
package menus;

public class ShowingMenu {
    public MenuModel menu;
}
