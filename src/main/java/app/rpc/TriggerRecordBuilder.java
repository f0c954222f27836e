/*
 * Builder type for TriggerRecord; it passes the given message to its superclass.
 */
package app.rpc;

public final class TriggerRecordBuilder extends com.google.protobuf.t_2 {
    public TriggerRecordBuilder(com.google.protobuf.v_2 message) {
        super(message);
    }
}
