/*
 * Library builder that StorageRequest's e creates around its default instance.
 */
package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

public final class StorageRequestBuilder extends GeneratedMessageLite.Builder {
    public StorageRequestBuilder(GeneratedMessageLite value) {
        super(value);
    }
}
