/*
 * Carries a two-string key (a collection and a document id) as a protobuf lite message with no
 * getters. Callers fill it through the static setters or through a DocumentKeyBuilder from
 * newBuilder. The library then serializes it using the field list and parser supplied by the
 * dispatch method. One default instance, registered at class load, is the template for builders,
 * parsers and fresh instances.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class DocumentKey extends com.google.protobuf.GeneratedMessageLite {
    public static final int COLLECTION_FIELD_NUMBER = 1;
    private String collection_;
    public static final int DOCUMENTID_FIELD_NUMBER = 2;
    private String documentId_;

    /**
     * Both strings start empty, so an unset key serializes with empty fields rather than failing
     * on null.
     */
    public DocumentKey() {
        this.collection_ = "";
        this.documentId_ = "";
    }

    // Protobuf lite dispatch: message info, new instances, builder, default instance and parser
    @Override
    public final Object e(int method) {
        switch (MessageSchemaMode.ordinal(method)) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                {
                    // Listed in tag order: collection is 1 and documentId is 2. Keep this list
                    // aligned with the private field names.
                    final Object[] objects = {
                        "collection_",
                        "documentId_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new DocumentKey();

            case 4:
                return new DocumentKeyBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    if (parser == null) {

                        // Locks on the class object and re-reads PARSER, since another thread may
                        // have stored one after the unlocked read.
                        synchronized (DocumentKey.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Any request code the switch does not handle ends here, and the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    /**
     * The setters below write to whatever instance they receive. Passing this one would change
     * what every builder and parser starts from.
     */
    private static final DocumentKey DEFAULT_INSTANCE = new DocumentKey();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(DocumentKey.class, DEFAULT_INSTANCE);
    }

    /**
     * Writes the field in place. Both getClass calls throw NullPointerException before any write,
     * so a null message or null value leaves the object unchanged.
     */
    public static void setCollection(DocumentKey instance, String value) {
        instance.getClass();
        value.getClass();
        instance.collection_ = value;
    }

    /**
     * Applies the same null checks as setCollection. The id is stored exactly as given, including
     * an empty string.
     */
    public static void setDocumentId(DocumentKey instance, String value) {
        instance.getClass();
        value.getClass();
        instance.documentId_ = value;
    }

    /**
     * Returns a builder seeded with the default instance. The cast holds because case 4 of the
     * dispatch method creates a DocumentKeyBuilder.
     */
    public static DocumentKeyBuilder newBuilder() {
        return (DocumentKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DocumentKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
