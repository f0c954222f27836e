/*
 * Defines a message type that declares no fields, so an instance carries no data of its own.
 * Callers get the shared default instance, or a builder from newBuilder. e answers the runtime's
 * operation requests with new instances, the default, a builder, a lazily built parser, or a
 * schema object that lists no field names.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class EmptyRecord extends com.google.protobuf.v_2 {

    public static EmptyRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyRecordBuilder newBuilder() {
        return (EmptyRecordBuilder) DEFAULT_INSTANCE.d();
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
                // With no fields to name, the object array is null rather than a list of names.
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyRecord();
            case 4:
                return new EmptyRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                // The volatile PARSER lets later calls skip the lock. The re-check inside it keeps
                // a second thread from replacing a parser already stored.
                if (parser == null) {
                    synchronized (EmptyRecord.class) {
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
    private static final EmptyRecord DEFAULT_INSTANCE = new EmptyRecord();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null when
        // passed here.
        com.google.protobuf.v_2.m(EmptyRecord.class, DEFAULT_INSTANCE);
    }
}
