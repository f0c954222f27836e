/*
 * Holds a collection name and a document id as a two-field protobuf lite message. The static
 * setters change a given instance in place, and the static block registers the shared default
 * instance. e(int) serves the protobuf runtime that instance, new instances, builders, the field
 * schema and a lazily made parser.
 */
package app.rpc;

public final class DocumentPath extends com.google.protobuf.GeneratedMessageLite {
    public static final int COLLECTION_FIELD_NUMBER = 1;
    private String collection_ = "";
    public static final int DOCUMENTID_FIELD_NUMBER = 2;
    private String documentId_ = "";
    private static final DocumentPath DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        DocumentPath documentPath = new DocumentPath();
        DEFAULT_INSTANCE = documentPath;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DocumentPath.class, documentPath);
    }

    public static void setCollection(DocumentPath path, String collection) {
        // A null path or collection makes getClass() throw NullPointerException before the field
        // is written.
        path.getClass();
        collection.getClass();
        path.collection_ = collection;
    }

    public static void setDocumentId(DocumentPath path, String documentId) {
        path.getClass();
        path.documentId_ = documentId;
    }

    /**
     * This is the single instance from the static block, so writing to it through the static
     * setters would change it for every caller.
     */
    public static DocumentPath getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DocumentPathBuilder newBuilder() {
        return (DocumentPathBuilder) DEFAULT_INSTANCE.d();
    }

    // Serves the protobuf runtime's per-message operations, selected by ordinal.
    @Override
    public final Object e(int methodToInvoke) {
        Object result;
        switch (app.util.MessageSchemaMode.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The order follows the field numbers: collection_ is 1 and documentId_ is 2.
                Object[] objects = new Object[]{"collection_", "documentId_"};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new DocumentPath();
                return result;
            case 4:
                result = new DocumentPathBuilder(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // The first read has no lock. If it finds null, the read under the class lock
                // decides, so only one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (DocumentPath.class) {
                        com.google.protobuf.Parser parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }

                        result = parser;
                        return result;
                    }
                }

                return result;
        }

        // Reached only for an ordinal outside cases 0 to 6; null is returned afterward.
        com.google.firebase.messaging.f_2.l();
        return null;
    }
}
