// Stand-in for the social SDK's CrashShieldHandler: remembers objects that threw so they are skipped later.
package k3;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    public static final Set<Object> a = Collections.newSetFromMap(new WeakHashMap<>());

    public static void a(Object o, Throwable t) {
        a.add(o);
    }
}
