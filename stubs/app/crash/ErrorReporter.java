// Stand-in for the social SDK's CrashShieldHandler: classes that failed once are disabled and skipped after.
package app.crash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ErrorReporter {
    public static final Set<Object> failedClasses = Collections.synchronizedSet(new HashSet<>());

    public static void handleThrowable(Object owner, Throwable t) {
        failedClasses.add(owner);
    }
}
