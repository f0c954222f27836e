/*
 * Represents a write of a string payload to a document named by collection and id, as a protobuf
 * lite message. It is built through static setters or a DocumentWriteBuilder. The dispatch method
 * gives the library the field-name list, fresh instances, the builder and a lazily made parser,
 * all anchored on one default instance registered when the class loads. Setters change the given
 * message in place and keep no other state.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class DocumentWrite extends com.google.protobuf.GeneratedMessageLite {
    public static final int COLLECTION_FIELD_NUMBER = 1;
    private String collection_;
    public static final int DATA_FIELD_NUMBER = 3;
    private String data_;
    public static final int DOCUMENTID_FIELD_NUMBER = 2;
    private String documentId_;

    /**
     * Strings begin empty. The three fields are tags 1, 2 and 3, in the order collection,
     * documentId, data.
     */
    public DocumentWrite() {
        this.collection_ = "";
        this.documentId_ = "";
        this.data_ = "";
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
                    // The order must follow the tags and the spelling must match the fields,
                    // because the library looks the fields up by these names.
                    final Object[] objects = {
                        "collection_",
                        "documentId_",
                        "data_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new DocumentWrite();

            case 4:
                return new DocumentWriteBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    if (parser == null) {

                        // Locks on the class and reads PARSER again, since a racing thread may
                        // have created it in between.
                        synchronized (DocumentWrite.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Unhandled request codes fall out of the switch to this call, and the method then returns
        // null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    /**
     * Initialized before the static block below, which registers it for lookup by class.
     */
    private static final DocumentWrite DEFAULT_INSTANCE = new DocumentWrite();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(DocumentWrite.class, DEFAULT_INSTANCE);
    }

    /**
     * A null message or value throws NullPointerException from getClass before the write, so a
     * failed call changes nothing.
     */
    public static void setCollection(DocumentWrite instance, String value) {
        instance.getClass();
        value.getClass();
        instance.collection_ = value;
    }

    /**
     * Stores the id on the given message. A null message throws NullPointerException at the
     * getClass call, before the field is touched.
     */
    public static void setDocumentId(DocumentWrite instance, String value) {
        instance.getClass();
        instance.documentId_ = value;
    }

    /**
     * Stores the payload string as given. With a null message, the getClass call throws before any
     * write.
     */
    public static void setData(DocumentWrite instance, String value) {
        instance.getClass();
        instance.data_ = value;
    }

    /**
     * The cast is sound because case 4 of the dispatch method returns a DocumentWriteBuilder
     * wrapping the default instance.
     */
    public static DocumentWriteBuilder newBuilder() {
        return (DocumentWriteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DocumentWrite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
