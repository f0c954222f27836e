/*
 * Lock-based fallback for AggregateState's helper, holding the AggregateState's monitor in both
 * methods. d installs the waiter set only when none is set yet, so the first caller wins. h
 * decrements remaining and returns the new value, for example 3 becomes 2.
 */
package app.futures;

import java.util.Set;

import app.futures.AggregateState;

public final class SynchronizedAtomicHelper extends d7.x_2 {
    @Override
    public final void d(AggregateState future, Set seen) {
        synchronized (future) {
            if (future.waiters == null) {
                future.waiters = seen;
            }
        }
    }

    @Override
    public final int h(AggregateState future) {
        int remaining;
        synchronized (future) {
            remaining = future.remaining - 1;
            future.remaining = remaining;
        }
        return remaining;
    }
}
