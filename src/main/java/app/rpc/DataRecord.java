/*
 * Declares a message type holding one string field, number 1, which callers read through getData.
 * The runtime hook e answers each requested operation from a switch: fresh instances, the shared
 * default instance, a schema object naming data_, and a parser built once on first request.
 * Nothing in this file assigns data_ after construction.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class DataRecord extends com.google.protobuf.v_2 {
    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Starts as an empty string, so a record nobody has filled gives "" from getData, not null.
     */
    private String data_ = "";

    public final String getData() {
        return data_;
    }

    public static DataRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Per-message operations requested by the protobuf runtime.
    @Override
    public final Object e(int i) {
        // MessageSchemaMode.ordinal maps the requested operation to cases 0 through 6. Any other
        // result falls to the default branch, which calls f_2.l and returns null.
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"data_"});
            case 3:
                return new DataRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                // Double-checked locking: once a parser exists, the volatile read skips the lock.
                // The second read inside the lock stops two racing threads from each storing a
                // parser.
                if (parser == null) {
                    synchronized (DataRecord.class) {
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
    private static final DataRecord DEFAULT_INSTANCE = new DataRecord();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order; placed above that field, it would pass null.
        com.google.protobuf.v_2.m(DataRecord.class, DEFAULT_INSTANCE);
    }
}
