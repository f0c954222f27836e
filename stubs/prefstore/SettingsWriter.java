// Stand-in for DataStore's Preferences.Key: a named key.
package prefstore;

public class SettingsWriter {
    public final String name;

    public SettingsWriter(String name) {
        this.name = name;
    }
}
