// Stand-in for Facebook CrashShieldHandler: a class that threw is kept in disabledClasses and skipped afterwards.
package app.safety;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ErrorReporter {
    public static final Set<Class<?>> disabledClasses = Collections.synchronizedSet(new HashSet<>());

    public static void report(Class<?> source, Throwable t) {
        disabledClasses.add(source);
    }
}
