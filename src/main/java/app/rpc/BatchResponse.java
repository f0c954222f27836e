/*
 * A protobuf-lite message whose single repeated field, number 1, holds TypedPayload elements and
 * is exposed through getResponses. The static block builds the shared default instance and
 * registers it with GeneratedMessageLite before anything else uses the class. The runtime then
 * calls e with a mode: e returns the schema description, a new instance, a MessageBuilder seeded
 * with the default, the default itself, or a parser created once and cached.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class BatchResponse extends GeneratedMessageLite {
    private static final BatchResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RESPONSES_FIELD_NUMBER = 1;
    /**
     * The starting list is a static value reached through the class, so every new instance refers
     * to the same list object until a different one is assigned.
     */
    private Internal.ProtobufList responses_ = ProtobufArrayList.d;

    static {
        BatchResponse batchResponse = new BatchResponse();
        DEFAULT_INSTANCE = batchResponse;
        // Registration must follow the assignment so the runtime is handed the built instance
        // rather than null.
        GeneratedMessageLite.registerDefaultInstance(BatchResponse.class, batchResponse);
    }

    public static BatchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object e(int i) {
        Parser parser;
        switch (MessageSchemaMode.ordinal(i)) {
            // Case 0 returns the constant byte 1 whatever the fields hold, and case 1 returns null
            // without storing anything.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The class after responses_ names the element type of that repeated field, so the
                // runtime can build TypedPayload items while parsing.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"responses_", TypedPayload.class});
            case 3:
                return new BatchResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                // Case 3 makes a fresh instance each call, while this case returns the shared
                // default, so changes to it would be seen by every holder of the default.
                return DEFAULT_INSTANCE;
            case 6:
                // Lock-free fast path: PARSER is volatile, so once one thread publishes the
                // parser, every later call sees it fully built and skips the lock.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (BatchResponse.class) {
                    parser = PARSER;
                    // Checked again under the lock because another thread may have created the
                    // parser after the first read; without the second check two parsers could be
                    // built and published.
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

    /**
     * Returns the field's own list object, not a copy.
     */
    public final Internal.ProtobufList getResponses() {
        return this.responses_;
    }
}
