// Stand-in for the Play services Preconditions/Objects helpers: each check throws when it fails.
package app.unity;

import android.text.TextUtils;

import java.util.Objects;

public final class ObjectUtils {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void register(Object component) {
        checkNotNull(component);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
