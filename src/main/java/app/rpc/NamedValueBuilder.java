/*
 * Builder that NamedValue creates around its default instance, which it passes to the protobuf
 * lite base.
 */
package app.rpc;

public final class NamedValueBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public NamedValueBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
