/*
 * Holds a uuid string and a token string as a two-field protobuf lite message. The static setters
 * write into a given instance after checking for null, and the static block registers the shared
 * default instance. e(int) gives the protobuf runtime that instance, new instances, builders, the
 * field schema and a lazily made parser.
 */
package app.rpc;

public final class TokenInfo extends com.google.protobuf.GeneratedMessageLite {
    public static final int UUID_FIELD_NUMBER = 1;
    private String uuid_ = "";
    public static final int TOKEN_FIELD_NUMBER = 2;
    /**
     * Both string fields default to the empty string, and the setters never store null.
     */
    private String token_ = "";
    private static final TokenInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        TokenInfo tokenInfo = new TokenInfo();
        DEFAULT_INSTANCE = tokenInfo;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TokenInfo.class, tokenInfo);
    }

    public static void setToken(TokenInfo info, String token) {
        info.getClass();
        // getClass() makes a null token or info throw NullPointerException before the field is
        // written.
        token.getClass();
        info.token_ = token;
    }

    public static void setUuid(TokenInfo info, String uuid) {
        info.getClass();
        uuid.getClass();
        info.uuid_ = uuid;
    }

    /**
     * Returns the shared instance, so writing to it through setToken or setUuid would affect every
     * caller.
     */
    public static TokenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenInfoBuilder newBuilder() {
        return (TokenInfoBuilder) DEFAULT_INSTANCE.d();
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
                // uuid_ is field 1 and token_ is field 2, and they are listed in that order.
                Object[] objects = new Object[]{"uuid_", "token_"};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new TokenInfo();
                return result;
            case 4:
                result = new TokenInfoBuilder(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // The unlocked read serves most calls; if it finds null, the class lock and a
                // second read make sure only one parser is created.
                result = PARSER;
                if (result == null) {
                    synchronized (TokenInfo.class) {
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

        // Reached only for an ordinal no case handles; the method then returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }
}
