// Stand-in for Guava's Preconditions.checkNotNull.
package checks;

public class Ensure {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
