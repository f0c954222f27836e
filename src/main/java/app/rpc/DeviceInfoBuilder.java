/*
 * Builder that DeviceInfo creates around its default instance, which it passes straight to the
 * protobuf lite base.
 */
package app.rpc;

public final class DeviceInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public DeviceInfoBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
