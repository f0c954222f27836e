// Stand-in for Play services Objects.equal: null-safe equality.
package app.unity;

import java.util.Objects;

public final class ApiConstants {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
