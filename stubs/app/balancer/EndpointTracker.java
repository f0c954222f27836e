// Stand-in for gRPC's per-address call counter: success (target) and failure (delegate) counts, and ejection.
package app.balancer;

import java.util.concurrent.atomic.AtomicLong;

public class EndpointTracker {
    public final DetectionConfig config;
    public Counts currentCounts = new Counts();
    public Counts previousCounts = new Counts();
    public int ejectionCount;
    public long ejectedAt;
    boolean ejected;

    public EndpointTracker(DetectionConfig config) {
        this.config = config;
    }

    public static class Counts {
        public final Object target = new AtomicLong();
        public final Object delegate = new AtomicLong();
    }

    public long requestCount() {
        return ((AtomicLong) previousCounts.target).get() + ((AtomicLong) previousCounts.delegate).get();
    }

    /**
     * Only sets the flag, time and count; gRPC's tracker also ejects each subchannel of its
     * address.
     */
    public void eject(long nowNanos) {
        ejected = true;
        ejectedAt = nowNanos;
        ejectionCount++;
    }

    public boolean isEjected() {
        return ejected;
    }

    public void restore() {
        ejected = false;
    }
}
