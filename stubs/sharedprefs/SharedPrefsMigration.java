// Stand-in for DataStore's SharedPreferencesMigration: which SharedPreferences file and keys move into the store.
package sharedprefs;

import android.content.Context;

import java.util.LinkedHashSet;

public class SharedPrefsMigration {
    public final Context context;
    public final String name;
    public final LinkedHashSet keys;
    public final Object shouldRun;
    public final Object migrate;

    /**
     * Only keeps its arguments; it migrates nothing, unlike DataStore's.
     */
    public SharedPrefsMigration(Context context, String name, LinkedHashSet keys, com.google.android.gms.internal.ads.vw0 shouldRun, migration.MigrationStep migrate) {
        this.context = context;
        this.name = name;
        this.keys = keys;
        this.shouldRun = shouldRun;
        this.migrate = migrate;
    }
}
