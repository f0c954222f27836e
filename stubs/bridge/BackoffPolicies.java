// Stand-in for gRPC's exponential backoff: starts at 1 s and doubles up to 2 min.
package bridge;

import java.util.concurrent.TimeUnit;

public class BackoffPolicies {
    long next = TimeUnit.SECONDS.toNanos(1);

    public static BackoffPolicies create() {
        return new BackoffPolicies();
    }

    public long nextDelayNanos() {
        long delay = next;
        next = Math.min(next * 2, TimeUnit.MINUTES.toNanos(2));
        return delay;
    }
}
