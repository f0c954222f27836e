/*
 * Builder that PartName creates around its default instance, which it passes to the protobuf lite
 * base.
 */
package app.rpc;

public final class PartNameBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public PartNameBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
