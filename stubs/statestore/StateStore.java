// Stand-in for AndroidX SavedStateRegistry: its providers, restored state and attach/restore marks.
package statestore;

import collections.IterableMap;

public class StateStore {
    public final IterableMap providers = new IterableMap();
    public Object restoredState;
    public boolean attached;
    public boolean restored;
}
