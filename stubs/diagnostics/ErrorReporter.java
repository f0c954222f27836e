// Stand-in for Facebook CrashShieldHandler: objects that threw are kept in failedObjects and skipped afterwards.
package diagnostics;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ErrorReporter {
    public static final Set<Object> failedObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void handleThrowable(Object source, Throwable t) {
        failedObjects.add(source);
    }
}
