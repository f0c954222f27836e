// Stand-in for DataStore's SharedPreferences migration defaults: the key set meaning "migrate all keys".
package migration;

import java.util.LinkedHashSet;

public class MigrationDefaults {
    public static final LinkedHashSet defaultKeys = new LinkedHashSet();
}
