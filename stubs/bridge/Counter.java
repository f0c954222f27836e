// Stand-in for gRPC's LongCounter: a count that only goes up.
package bridge;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final AtomicLong value = new AtomicLong();

    public void increment() {
        value.incrementAndGet();
    }
}
