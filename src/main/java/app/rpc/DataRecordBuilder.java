package app.rpc;

public final class DataRecordBuilder extends com.google.protobuf.t_2 {
    public DataRecordBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
