// Stand-in for DataStore's preferences delegate settings: the store name.
package app.ads;

public class PreferencesConfig {
    public final String name;

    public PreferencesConfig(String name) {
        this.name = name;
    }
}
