/*
 * Builder for PurchaseInfo, created by its dispatch method from the default instance.
 */
package app.rpc;

public final class PurchaseInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public PurchaseInfoBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
