package app.rpc;

public final class DataRecordBuilder extends com.google.protobuf.t_2 {
    public DataRecordBuilder(com.google.protobuf.v_2 message) {
        super(message);
    }
}
