// Stand-in for AppCompat CascadingMenuPopup: its handler and the menus it is showing.
package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShowingMenu> showingMenus = new ArrayList<>();
}
