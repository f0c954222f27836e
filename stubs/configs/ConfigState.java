// Stand-in for Remote Config's fetched config state.
package configs;

public class ConfigState {
}
