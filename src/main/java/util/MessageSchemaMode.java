package util;

/** The same ordinal helper as app.util.MessageSchemaMode, under the name some messages use. */
public final class MessageSchemaMode extends app.util.MessageSchemaMode {
}
