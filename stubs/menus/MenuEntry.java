// Stand-in for AppCompat MenuItemImpl: one menu item.
package menus;

public class MenuEntry {
}
