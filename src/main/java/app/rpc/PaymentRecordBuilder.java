/*
 * Builder type for PaymentRecord; it passes the given message to its superclass.
 */
package app.rpc;

public final class PaymentRecordBuilder extends com.google.protobuf.t_2 {
    public PaymentRecordBuilder(com.google.protobuf.v_2 message) {
        super(message);
    }
}
