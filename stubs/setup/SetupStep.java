// Stand-in for a Firebase setup step type.
package setup;

public class SetupStep {
}
