// Stand-in for a shortcut update: ids to remove, disable and enable, and shortcuts to add.
package shortcuts;

import java.util.List;

public class ShortcutUpdate {
    public List toRemove;
    public List toAdd;
    public List toDisable;
    public List toEnable;
}
