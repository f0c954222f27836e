// Stand-in for AndroidX's ShortcutManagerCompat: adds dynamic shortcuts.
package shortcuts;

import android.content.pm.ShortcutManager;

import java.util.List;

public class ShortcutHelper {
    public static void addShortcuts(ShortcutManager manager, List shortcuts) {
        manager.addDynamicShortcuts(shortcuts);
    }
}
