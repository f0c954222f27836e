/*
 * Library builder that CodeRequest's e creates around its default instance.
 */
package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

public final class CodeRequestBuilder extends GeneratedMessageLite.Builder {
    public CodeRequestBuilder(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
