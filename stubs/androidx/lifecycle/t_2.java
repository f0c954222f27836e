// Stand-in for AndroidX LifecycleRegistry: the current state (c) and its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public m_2 c = m_2.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
