// Stand-in for DataStore's MutablePreferences: values by key.
package prefstore;

import java.util.HashMap;

public class SettingsEditor {
    public final HashMap<String, Object> values = new HashMap<>();

    public void put(PreferenceKey key, Object value) {
        values.put(key.name, value);
    }
}
