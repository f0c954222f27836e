package util;

/** The same ordinal helper as app.util.MessageSchemaMode, under the name some messages use. */
public final class EnumOrdinals extends app.util.MessageSchemaMode {
}
