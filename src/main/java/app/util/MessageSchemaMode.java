package app.util;

public class MessageSchemaMode {
    /**
     * Maps a 1-based unboxed enum value to its 0-based ordinal: a purchase state (1 purchased,
     * 2 cancelled, 3 failed), or the protobuf runtime's method code to a message's case.
     */
    public static int ordinal(int state) {
        return state - 1;
    }
}
