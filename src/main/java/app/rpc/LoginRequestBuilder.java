/*
 * Library builder that LoginRequest's e creates around its default instance.
 */
package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

public final class LoginRequestBuilder extends GeneratedMessageLite.Builder {
    public LoginRequestBuilder(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
