// Stand-in for Guava's and Play services' Preconditions, with the Objects helpers their callers reach through the same class (equal, toStringHelper): each check throws when it fails.
package checks;

import android.text.TextUtils;

import com.google.android.gms.common.api.internal.y;

import java.util.Objects;

/**
 * Each failing check throws the JDK exception type Guava or Play services would, with some
 * messages worded differently.
 */
public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * Every %s in template gets arg, whereas Guava fills only the first placeholder from one
     * argument.
     */
    public static <T> T checkNotNull(T reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(arg)));
        }
        return reference;
    }

    public static Object notNull(Object reference, String name) {
        return checkNotNull(reference, name);
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must be in [0, " + size + "] in order");
        }
    }

    public static String badElementIndex(int index, int size, String desc) {
        return desc + " (" + index + ") must be in [0, " + size + "]";
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * String.format can throw on a conversion that does not fit arg; Guava's %s-only formatting
     * never does.
     */
    public static void checkArgument(String template, Object arg, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void argument(Object arg, String template, boolean ok) {
        checkArgument(template, arg, ok);
    }

    public static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkStateFormat(Object arg, String template, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(String.format(template, arg));
        }
    }

    public static void register(Object component) {
        checkNotNull(component);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static y toStringHelper(Object self) {
        return new y(self.getClass().getSimpleName());
    }
}
