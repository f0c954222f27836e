// Stand-in for DataStore's SharedPreferences migration key set "all keys".
package sharedprefs;

import java.util.LinkedHashSet;

public class MigrationKeys {
    public static final LinkedHashSet allKeys = new LinkedHashSet();
}
