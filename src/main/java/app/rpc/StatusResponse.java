/*
 * A protobuf-lite reply holding a success flag, number 1, and a messsage string, number 2. No
 * member here assigns or returns either field, so their values come in through the parser that e
 * creates. e also supplies the schema, new instances, a MessageBuilder built on the default
 * instance, and the default itself.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class StatusResponse extends GeneratedMessageLite {
    private static final StatusResponse DEFAULT_INSTANCE = new StatusResponse();
    public static final int MESSSAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    /**
     * The runtime locates fields by the names listed in e, so this spelling and the string there
     * must change together.
     */
    private String messsage_ = "";
    /**
     * Starts false, so a reply parsed without field 1 reports failure.
     */
    private boolean success_;

    static {
        GeneratedMessageLite.registerDefaultInstance(StatusResponse.class, DEFAULT_INSTANCE);
    }

    public static StatusResponse getDefaultInstance() {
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
                // Field order follows the numbers: success_ 1, then messsage_ 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"success_", "messsage_"});
            case 3:
                return new StatusResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile fast path, then a locked recheck, so concurrent first calls still share
                // one parser.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (StatusResponse.class) {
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
