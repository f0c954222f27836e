package app.util;

/**
 * The helper for enums unboxed to their 1-based int values: a purchase state (1 purchased,
 * 2 cancelled, 3 failed), the protobuf runtime's method code, a field's kind, a status code.
 */
public final class MessageSchemaMode {
    /** Maps a 1-based unboxed enum value to its 0-based ordinal, such as a message's case. */
    public static int ordinal(int state) {
        return state - 1;
    }

    /** Compares two unboxed enum values. */
    public static boolean matches(int expected, int value) {
        return expected == value;
    }
}
