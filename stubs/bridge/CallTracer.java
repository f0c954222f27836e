// Stand-in for gRPC CallTracer: counts calls that succeeded and failed.
package bridge;

public class CallTracer {
    public final Stats stats = new Stats();

    public static class Stats {
        public final Counters counters = new Counters();
    }

    public static class Counters {
        public final Object succeeded = new Counter();
        public final Object failed = new Counter();
    }
}
