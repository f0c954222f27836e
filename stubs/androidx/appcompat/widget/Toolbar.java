// Stand-in for AppCompat's Toolbar: its menu view (a_3) and menu host (f0) with the menu providers.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public ActionMenuView a_3 = new ActionMenuView();
    public final MenuHost f0 = new MenuHost();

    public static class MenuHost {
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }
}
