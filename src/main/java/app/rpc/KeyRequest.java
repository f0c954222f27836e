/*
 * Wraps one string key in a protobuf lite message for a request. Callers build it with newBuilder
 * or set the key directly through setKey. The library turns it into bytes using the single-name
 * field list and the parser from the dispatch method. All instances derive from a default instance
 * registered during class initialization.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class KeyRequest extends com.google.protobuf.GeneratedMessageLite {
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;

    /**
     * The key starts empty, so getters on a fresh instance never see null.
     */
    public KeyRequest() {
        this.key_ = "";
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
                    // A single entry for tag 1, and the name must match the field key_ exactly.
                    final Object[] objects = {
                        "key_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new KeyRequest();

            case 4:
                return new KeyRequestBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    if (parser == null) {

                        // Re-reads PARSER under the class lock so only one parser is ever stored.
                        synchronized (KeyRequest.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Any request code without a case reaches this call, and the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    /**
     * Its key stays empty, and getDefaultInstance and every builder start from it.
     */
    private static final KeyRequest DEFAULT_INSTANCE = new KeyRequest();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(KeyRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Calling getClass on both arguments throws NullPointerException for a null message or key, so
     * key_ is never set to null here.
     */
    public static void setKey(KeyRequest instance, String value) {
        instance.getClass();
        value.getClass();
        instance.key_ = value;
    }

    /**
     * The cast relies on case 4 of the dispatch method returning a KeyRequestBuilder.
     */
    public static KeyRequestBuilder newBuilder() {
        return (KeyRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
