// Stand-in for Guava's aggregate-future atomic helper: sets the seen set once and counts down.
package d7;

import java.util.Set;

import app.futures.AggregateState;

public abstract class x_2 {
    public abstract void d(AggregateState future, Set seen);

    public abstract int h(AggregateState future);
}
