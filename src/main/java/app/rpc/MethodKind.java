package app.rpc;

/** The same ordinal helper as app.util.MessageSchemaMode, under the name some messages use. */
public final class MethodKind extends app.util.MessageSchemaMode {
    public static int indexOf(int method) {
        return ordinal(method);
    }
}
