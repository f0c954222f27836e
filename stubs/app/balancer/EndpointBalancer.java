// Stand-in for gRPC's outlier detection balancer: the trackers by address and the last sweep time.
package app.balancer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EndpointBalancer {
    public final Trackers trackers = new Trackers();
    public long lastSweepNanos;

    public static class Trackers {
        public final Map<Object, EndpointTracker> byAddress = new HashMap<>();

        public double ejectedShare() {
            if (byAddress.isEmpty()) return 0;
            int ejected = 0;
            for (EndpointTracker t : byAddress.values()) {
                if (t.isEjected()) ejected++;
            }
            return ejected * 100.0 / byAddress.size();
        }
    }

    public static ArrayList<EndpointTracker> candidates(Trackers trackers, int minRequests) {
        ArrayList<EndpointTracker> list = new ArrayList<>();
        for (EndpointTracker t : trackers.byAddress.values()) {
            if (t.requestCount() >= minRequests) list.add(t);
        }
        return list;
    }
}
