/*
 * Defines a message with three string fields: collection (1), document id (2) and data (3), each
 * starting as an empty string. Static setters write straight into a given record's fields.
 * newBuilder returns a builder obtained from the shared default instance. e answers the runtime's
 * requests with new instances, that default, a schema naming the three fields in field-number
 * order, and a parser created once.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class DocumentRecord extends com.google.protobuf.v_2 {
    public static final int COLLECTION_FIELD_NUMBER = 1;
    private String collection_ = "";
    public static final int DOCUMENTID_FIELD_NUMBER = 2;
    private String documentId_ = "";
    public static final int DATA_FIELD_NUMBER = 3;
    private String data_ = "";

    public static void setCollection(DocumentRecord record, String str) {
        // getClass throws NullPointerException for a null str, so a null collection is rejected
        // before the field changes.
        str.getClass();
        record.collection_ = str;
    }

    public static void setData(DocumentRecord record, String str) {
        record.data_ = str;
    }

    public static void setDocumentId(DocumentRecord record, String str) {
        record.documentId_ = str;
    }

    public static DocumentRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DocumentRecordBuilder newBuilder() {
        // The cast expects d() to yield a DocumentRecordBuilder, the type that case 4 of e
        // constructs; any other type would throw ClassCastException.
        return (DocumentRecordBuilder) DEFAULT_INSTANCE.d();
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
                // The names follow field numbers 1, 2 and 3 in that order.
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"collection_", "documentId_", "data_"});
            case 3:
                return new DocumentRecord();
            case 4:
                return new DocumentRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the class lock means only one parser is stored, even
                    // when threads race past the first null check.
                    synchronized (DocumentRecord.class) {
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
    private static final DocumentRecord DEFAULT_INSTANCE = new DocumentRecord();

    static {
        // Placed after DEFAULT_INSTANCE so that the instance passed here is already built.
        com.google.protobuf.v_2.m(DocumentRecord.class, DEFAULT_INSTANCE);
    }
}
