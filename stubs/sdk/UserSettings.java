// Stand-in for the social SDK's UserSettingsManager: whether events are logged automatically.
package sdk;

public class UserSettings {
    public static boolean autoLogEvents = true;

    public static boolean autoLogEventsEnabled() {
        return autoLogEvents;
    }
}
