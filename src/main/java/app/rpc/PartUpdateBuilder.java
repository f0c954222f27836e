/*
 * Builder for PartUpdate, made by its dispatch method from the default instance.
 */
package app.rpc;

public final class PartUpdateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public PartUpdateBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
