/*
 * Builder for MethodCall, and its newBuilder casts the created builder to this type.
 */
package app.rpc;

public final class MethodCallBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public MethodCallBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
