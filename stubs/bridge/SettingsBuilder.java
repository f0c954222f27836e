// Stand-in for Play services ClientSettings.Builder: nothing is read from it here.
package bridge;

public class SettingsBuilder {
}
