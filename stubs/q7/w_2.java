// Stand-in for Guava's field-updater atomic helper over AggregateState's waiters and remaining.
package q7;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.futures.AggregateState;

/**
 * Updates AggregateState's fields atomically; d always expects null, where Guava's helper takes
 * the expected set as an argument.
 */
public final class w_2 extends d7.x_2 {
    private final AtomicReferenceFieldUpdater<AggregateState, Set> waiters = AtomicReferenceFieldUpdater.newUpdater(AggregateState.class, Set.class, "waiters");
    private final AtomicIntegerFieldUpdater<AggregateState> remaining = AtomicIntegerFieldUpdater.newUpdater(AggregateState.class, "remaining");

    @Override
    public void d(AggregateState future, Set seen) {
        waiters.compareAndSet(future, null, seen);
    }

    @Override
    public int h(AggregateState future) {
        return remaining.decrementAndGet(future);
    }
}
