/*
 * Builder for KeyRequest, created by its dispatch method from the default instance.
 */
package app.rpc;

public final class KeyRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public KeyRequestBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
