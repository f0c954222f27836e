/*
 * Holds a document record of three strings (a collection, a document id and a data payload) as a
 * protobuf lite message that Java code here only reads. Its values arrive through the parser,
 * which the dispatch method creates lazily from the shared default instance. The same dispatch
 * method also supplies the field-name list, fresh instances and a builder. Two getters expose the
 * collection and data fields.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class DocumentData extends com.google.protobuf.GeneratedMessageLite {
    public static final int COLLECTION_FIELD_NUMBER = 1;
    private String collection_;
    public static final int DATA_FIELD_NUMBER = 3;
    private String data_;
    public static final int DOCUMENTID_FIELD_NUMBER = 2;
    /**
     * Field numbers are the wire tags, and they differ from declaration order: data is 3 and
     * document id is 2. The tag, not the position here, decides the encoding.
     */
    private String documentId_;

    /**
     * Every string starts empty, so a new or default instance returns an empty string rather than
     * null from its getters.
     */
    public DocumentData() {
        this.collection_ = "";
        this.documentId_ = "";
        this.data_ = "";
    }

    // Protobuf lite dispatch: message info, new instances, builder, default instance and parser
    @Override
    public final Object e(int method) {
        // Maps the incoming request code to a case from 0 to 6, and each case answers one kind of
        // request.
        switch (MessageSchemaMode.ordinal(method)) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                {
                    // These names must match the private fields exactly and appear in tag order 1,
                    // 2, 3, because the library resolves them by name. Renaming a field without
                    // updating this list breaks message setup.
                    final Object[] objects = {
                        "collection_",
                        "documentId_",
                        "data_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new DocumentData();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    // This is double-checked creation. The volatile read skips locking once a
                    // parser exists, and the second read inside the lock stops two racing threads
                    // from each creating one.
                    if (parser == null) {

                        synchronized (DocumentData.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Request codes outside the cases above reach this call, and the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    private static final DocumentData DEFAULT_INSTANCE = new DocumentData();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        // Static initializers run in text order, so this runs after DEFAULT_INSTANCE is assigned
        // and the registered instance is never null.
        registerDefaultInstance(DocumentData.class, DEFAULT_INSTANCE);
    }

    public final String getCollection() {
        return this.collection_;
    }

    public final String getData() {
        return this.data_;
    }

    public static DocumentData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
