/*
 * Builder that DocumentPath creates around its default instance, which it passes to the protobuf
 * lite base.
 */
package app.rpc;

public final class DocumentPathBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public DocumentPathBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
