/*
 * Generic builder returned by the dispatch methods of DocumentData, ErrorStatus, OperationResult
 * and PartHolder.
 */
package app.rpc;

public final class MessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public MessageBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
