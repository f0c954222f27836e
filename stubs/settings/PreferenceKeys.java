// Stand-in for a DataStore preferences holder: the key its value is stored under, and the step that writes a new value.
package settings;

import prefstore.SettingsEditor;
import prefstore.PreferenceKey;

public class PreferenceKeys {
    public static final PreferenceKey valueKey = new PreferenceKey("value");

    public static void applyValue(SettingsEditor editor, String value) {
        editor.put(valueKey, value);
    }
}
