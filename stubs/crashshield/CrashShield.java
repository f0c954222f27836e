// Stand-in for the social SDK's CrashShield: a class or object that threw is marked crashing and then skipped.
package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {
    public static final Set<Object> crashingClasses = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void handleThrowable(Object owner, Throwable error) {
        crashingClasses.add(owner);
        Log.w("CrashShield", String.valueOf(owner), error);
    }
}
