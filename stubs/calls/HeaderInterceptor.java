// Stand-in for gRPC's MetadataUtils header interceptor: the headers added to each call.
package calls;

import app.common.HeaderMetadata;

public class HeaderInterceptor {
    public final HeaderMetadata headers;

    public HeaderInterceptor(HeaderMetadata headers) {
        this.headers = headers;
    }
}
