// Stand-in for gRPC's ManagedChannelImplBuilder: channel settings, and build() makes the in-process channel.
package bridge;

public class ChannelBuilderCore {
    public static final long MIN_IDLE_TIMEOUT_MILLIS = 1000L;
    public long idleTimeoutMillis;
    public boolean retryEnabled;

    public ChannelWrapper build() {
        return new ChannelWrapper();
    }
}
