/*
 * Builder type for NameRecord; it passes the given message to its superclass.
 */
package app.rpc;

public final class NameRecordBuilder extends com.google.protobuf.t_2 {
    public NameRecordBuilder(com.google.protobuf.v_2 message) {
        super(message);
    }
}
