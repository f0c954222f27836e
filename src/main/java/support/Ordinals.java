package support;

/** The same ordinal helper as app.util.MessageSchemaMode, under the name some messages use. */
public final class Ordinals extends app.util.MessageSchemaMode {
}
