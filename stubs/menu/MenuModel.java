// Stand-in for AppCompat's MenuBuilder: a menu.
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
}
