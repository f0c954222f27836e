/*
 * Passes the message given to its constructor to t_2 and adds nothing more.
 */
package app.rpc;

public final class SubmitRequestBuilder extends com.google.protobuf.t_2 {
    public SubmitRequestBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
