// Stand-in for AppCompat MenuBuilder: a menu that knows its root menu.
package menus;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel getRootMenu() {
        return this;
    }
}
