/*
 * Defines a message with two string fields, trigger (1) and item id (2), each starting as an empty
 * string and set through static setters that throw on null. newBuilder casts the result of the
 * default instance's d() to TriggerRecordBuilder, the type that case 4 of e constructs. e also
 * gives the runtime a schema naming trigger_ then itemId_, fresh instances, the default and a
 * single lazily built parser.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class TriggerRecord extends com.google.protobuf.v_2 {
    public static final int TRIGGER_FIELD_NUMBER = 1;
    private String trigger_ = "";
    public static final int ITEM_ID_FIELD_NUMBER = 2;
    private String itemId_ = "";

    public static void setItemId(TriggerRecord record, String str) {
        // getClass throws NullPointerException for a null str before the assignment.
        str.getClass();
        record.itemId_ = str;
    }

    public static void setTrigger(TriggerRecord record, String str) {
        // Same null check; when it throws, trigger_ keeps its previous value.
        str.getClass();
        record.trigger_ = str;
    }

    public static TriggerRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TriggerRecordBuilder newBuilder() {
        return (TriggerRecordBuilder) DEFAULT_INSTANCE.d();
    }

    // Per-message operations requested by the protobuf runtime.
    @Override
    public final Object e(int i) {
        // Cases 0 to 6 cover the operations this message answers; any other ordinal reaches the
        // default branch, which calls f_2.l and returns null.
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"trigger_", "itemId_"});
            case 3:
                return new TriggerRecord();
            case 4:
                return new TriggerRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                // Double-checked locking on the volatile PARSER means one parser is stored and
                // reused by every later call.
                if (parser == null) {
                    synchronized (TriggerRecord.class) {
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
    private static final TriggerRecord DEFAULT_INSTANCE = new TriggerRecord();

    static {
        // Executes after DEFAULT_INSTANCE is set, because static initializers run in textual
        // order.
        com.google.protobuf.v_2.m(TriggerRecord.class, DEFAULT_INSTANCE);
    }
}
