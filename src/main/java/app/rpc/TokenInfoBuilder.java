/*
 * Forwards the message given to its constructor to t_2, with no code of its own.
 */
package app.rpc;

public final class TokenInfoBuilder extends com.google.protobuf.t_2 {
    public TokenInfoBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
