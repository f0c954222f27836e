// Stand-in for WorkManager's PreferenceDao: numbers kept by key.
package storage;

import java.util.HashMap;
import prefs.PreferenceEntry;

public class PreferenceStoreImpl {
    /**
     * Keeps values in memory, not WorkManager's database.
     */
    private final HashMap<String, Long> values = new HashMap<>();

    public synchronized Long getLongValue(String key) {
        return values.get(key);
    }

    public synchronized void insertPreference(PreferenceEntry entry) {
        values.put(entry.key, entry.value);
    }
}
