/*
 * Builder type for TagRecord; it passes the given message to its superclass.
 */
package app.rpc;

public final class TagRecordBuilder extends com.google.protobuf.t_2 {
    public TagRecordBuilder(com.google.protobuf.v_2 message) {
        super(message);
    }
}
