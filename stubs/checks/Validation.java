// Stand-in for Guava's Preconditions.checkNotNull.
package checks;

public class Validation {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
