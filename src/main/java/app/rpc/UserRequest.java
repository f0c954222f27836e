/*
 * A protobuf-lite request carrying a single user id string, field number 1, that can be read
 * through getUserId. No member here assigns the field, so its value arrives through the parser
 * that e supplies. e also returns the schema, fresh instances, a MessageBuilder on the default
 * instance, and the default instance itself.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class UserRequest extends GeneratedMessageLite {
    private static final UserRequest DEFAULT_INSTANCE = new UserRequest();
    private static volatile Parser PARSER = null;
    public static final int USERID_FIELD_NUMBER = 1;
    private String userId_ = "";

    static {
        // Must stay below DEFAULT_INSTANCE's initializer, since static code runs in textual order
        // and would otherwise register null.
        GeneratedMessageLite.registerDefaultInstance(UserRequest.class, DEFAULT_INSTANCE);
    }

    public static UserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"userId_"});
            case 3:
                return new UserRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets every call after the first return without taking the
                // lock.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (UserRequest.class) {
                    // The usual recheck with separate locals: currentParser is the value seen
                    // under the lock, and createdParser is the single new parser published to
                    // PARSER and returned.
                    Parser currentParser = PARSER;
                    parser = currentParser;
                    if (currentParser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser createdParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = createdParser;
                        parser = createdParser;
                    }
                }
                return parser;
            default:
                f_2.l();
                return null;
        }
    }

    /**
     * Returns the stored string as is; no value set reads the same as the field's initial value.
     */
    public final String getUserId() {
        return this.userId_;
    }
}
