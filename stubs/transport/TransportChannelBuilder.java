// Stand-in for gRPC's OkHttpChannelBuilder: target, keepalive and negotiation settings around the core builder.
package transport;

import bridge.ChannelBuilderCore;

public class TransportChannelBuilder {
    public static final long MAX_KEEPALIVE_NANOS = 1000L * 24 * 3600 * 1000000000L;
    public final ChannelBuilderCore core = new ChannelBuilderCore();
    public final String host;
    public final int port;
    public long keepAliveTimeNanos;
    public long keepAliveTimeoutNanos;
    public int negotiationType;

    public TransportChannelBuilder(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
