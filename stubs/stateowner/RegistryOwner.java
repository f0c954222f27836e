// Stand-in for AndroidX SavedStateRegistryOwner: the lifecycle its state registry follows.
package stateowner;

public interface RegistryOwner {
    androidx.lifecycle.LifecycleRegistry lifecycle();
}
