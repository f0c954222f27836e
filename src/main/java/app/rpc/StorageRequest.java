/*
 * A protobuf-lite request with a database string, a path string and a history flag, numbered 1 to
 * 3. Static setters write each field directly onto the instance they are given, and newBuilder
 * returns a StorageRequestBuilder obtained from the default instance. e supplies the schema, new
 * instances, that builder, the default and a parser that is created once. None of the fields has a
 * presence bit, so an unset field and one set to its default value look the same.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class StorageRequest extends GeneratedMessageLite {
    public static final int DATABASE_FIELD_NUMBER = 1;
    private static final StorageRequest DEFAULT_INSTANCE = new StorageRequest();
    public static final int HISTORY_FIELD_NUMBER = 3;
    public static final int PATH_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private boolean history_;
    private String database_ = "";
    private String path_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StorageRequest.class, DEFAULT_INSTANCE);
    }

    public static void setDatabase(StorageRequest storageRequest, String str) {
        storageRequest.getClass();
        // getClass() throws NullPointerException for a null message or string before anything is
        // assigned.
        str.getClass();
        storageRequest.database_ = str;
    }

    public static void setHistory(StorageRequest value, boolean value2) {
        // The value is a primitive, so there is nothing to null-check; a null message still throws
        // NullPointerException at the assignment.
        value.history_ = value2;
    }

    public static void setPath(StorageRequest value, String value2) {
        value.getClass();
        // Rejects null before the write, leaving path_ unchanged on failure.
        value2.getClass();
        value.path_ = value2;
    }

    public static StorageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StorageRequestBuilder newBuilder() {
        // The cast holds only while case 4 of e builds a StorageRequestBuilder.
        return (StorageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object e(int i) {
        Parser parser;
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names run in field-number order: database 1, path 2, history 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"database_", "path_", "history_"});
            case 3:
                return new StorageRequest();
            case 4:
                return new StorageRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Cached parser read without a lock; creation happens once, rechecked inside the
                // class monitor.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (StorageRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                f_2.l();
                return null;
        }
    }
}
