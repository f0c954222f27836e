// Stand-in for gRPC's ClientInterceptors.InterceptorChannel: a channel that adds an interceptor's headers to its calls.
package app.common;

import calls.HeaderInterceptor;

public class InterceptedChannel extends CallChannel {
    public final CallChannel channel;
    public final HeaderInterceptor interceptor;

    public InterceptedChannel(CallChannel channel, HeaderInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = interceptor;
    }
}
