/*
 * Builder type for EmptyRecord; it passes the given message to its superclass.
 */
package app.rpc;

public final class EmptyRecordBuilder extends com.google.protobuf.t_2 {
    public EmptyRecordBuilder(com.google.protobuf.v_2 message) {
        super(message);
    }
}
