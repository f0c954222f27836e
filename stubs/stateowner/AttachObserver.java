// Stand-in for AndroidX's saved-state attach observer: tracks whether the registry may save (started or later).
package stateowner;

import statestore.StateStore;

public class AttachObserver {
    public final StateStore registry;

    public AttachObserver(StateStore registry) {
        this.registry = registry;
    }
}
