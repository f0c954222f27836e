// Stand-in for the social SDK's crash shield: an object or class that threw is disabled and reported.
package crash;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ErrorReporter {
    public static final Set disabled = Collections.synchronizedSet(new HashSet());

    public static void report(Object owner, Throwable error) {
        disabled.add(owner);
        Log.w("CrashShield", String.valueOf(owner), error);
    }
}
