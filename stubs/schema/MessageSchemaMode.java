// Stand-in for an R8 enum-unboxing helper: compares two unboxed enum values.
package schema;

public final class MessageSchemaMode {
    public static boolean matches(int expected, int value) {
        return expected == value;
    }
}
