// Stand-in for gRPC's outlier detection config: the two algorithms' settings and the ejection limits.
package app.balancer;

public class DetectionConfig {
    public Rate successRateConfig;
    public Rate failureConfig;
    public int maxEjectionPercent = 10;
    public long baseEjectionNanos = 30_000_000_000L;
    public long maxEjectionNanos = 300_000_000_000L;

    // a: threshold, b: enforcement percent, c: minimum hosts, d: request volume.
    public static class Rate {
        public int a;
        public int b;
        public int c;
        public int d;
    }
}
