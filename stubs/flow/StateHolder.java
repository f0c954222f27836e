// Stand-in for kotlinx.coroutines' StateFlowImpl: a state swapped by compare-and-set.
package flow;

import flowinternal.NullSymbol;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateHolder {
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");
    public volatile Object state;

    public StateHolder(Object initial) {
        state = initial == null ? NullSymbol.NULL : initial;
    }

    /**
     * Compares by reference, unlike StateFlowImpl, which compares with equals.
     */
    public boolean compareAndSet(Object expected, Object update) {
        return STATE.compareAndSet(this, expected, update);
    }
}
