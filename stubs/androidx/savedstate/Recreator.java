// Stand-in for AndroidX savedstate Recreator: the lifecycle observer that recreates saved components.
package androidx.savedstate;

import stateowner.RegistryOwner;

public class Recreator {
    public final RegistryOwner owner;

    public Recreator(RegistryOwner owner) {
        this.owner = owner;
    }
}
