// Stand-in for WorkManager's Preference row: a key and its number.
package prefs;

public class PreferenceEntry {
    public final String key;
    public final long value;

    public PreferenceEntry(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
