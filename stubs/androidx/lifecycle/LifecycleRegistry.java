// Stand-in for AndroidX LifecycleRegistry: the current state (c) and its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
