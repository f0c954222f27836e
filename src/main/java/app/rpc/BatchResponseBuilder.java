package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

public final class BatchResponseBuilder extends GeneratedMessageLite.Builder {
    public BatchResponseBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
