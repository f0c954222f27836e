// Stand-in for Guava's Preconditions (checkNotNull, checkState).
package common;

public class Checks {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static void checkState(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }
}
