package app.rpc;

public final class ResponseBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ResponseBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
