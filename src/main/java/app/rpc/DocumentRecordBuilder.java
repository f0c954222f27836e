/*
 * Builder type for DocumentRecord; it passes the given message to its superclass.
 */
package app.rpc;

public final class DocumentRecordBuilder extends com.google.protobuf.t_2 {
    public DocumentRecordBuilder(com.google.protobuf.v_2 message) {
        super(message);
    }
}
