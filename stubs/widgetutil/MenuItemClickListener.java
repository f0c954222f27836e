// Stand-in for AppCompat's ActionMenuView item-click listener.
package widgetutil;

public interface MenuItemClickListener {
}
