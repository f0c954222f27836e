/*
 * Defines a message with one string field, name (number 1), which starts empty and is set through
 * the static setName. newBuilder casts the result of the default instance's d() to
 * NameRecordBuilder, the type that case 4 of e builds. e serves the runtime's requests with fresh
 * instances, the default, a schema naming name_, and a single parser created on first use.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class NameRecord extends com.google.protobuf.v_2 {
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";

    public static void setName(NameRecord record, String str) {
        // Throws NullPointerException on a null str before the assignment, so name_ keeps its
        // previous value.
        str.getClass();
        record.name_ = str;
    }

    public static NameRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NameRecordBuilder newBuilder() {
        return (NameRecordBuilder) DEFAULT_INSTANCE.d();
    }

    // Per-message operations requested by the protobuf runtime.
    @Override
    public final Object e(int i) {
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"name_"});
            case 3:
                return new NameRecord();
            case 4:
                return new NameRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    // Only the thread that still finds PARSER null inside the lock creates the
                    // parser; every other caller returns the stored one.
                    synchronized (NameRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                com.google.firebase.messaging.f_2.l();
                return null;
        }
    }

    private static volatile com.google.protobuf.u0_2 PARSER;
    private static final NameRecord DEFAULT_INSTANCE = new NameRecord();

    static {
        // Runs after DEFAULT_INSTANCE is initialized, because static initializers run in textual
        // order.
        com.google.protobuf.v_2.m(NameRecord.class, DEFAULT_INSTANCE);
    }
}
