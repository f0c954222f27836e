// Stand-in for Guava Preconditions and MoreObjects.toStringHelper: each check throws when it fails.
package checks;

import com.google.android.gms.common.api.internal.y;

public final class Checks {
    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(String format, int arg, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(format, arg));
        }
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static y toStringHelper(Object self) {
        return new y(self.getClass().getSimpleName());
    }
}
