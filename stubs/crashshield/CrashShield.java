// Stand-in for the social SDK's CrashShield: a class that threw is marked crashing and then skipped.
package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashShield {
    public static final Set<Class<?>> crashingClasses = Collections.synchronizedSet(new HashSet<>());

    public static void handleThrowable(Class<?> owner, Throwable error) {
        crashingClasses.add(owner);
        Log.w("CrashShield", owner.getName(), error);
    }
}
