// Stand-in for Guava ExecutionSequencer's TaskNonReentrantExecutor: the running state of one queued task.
package app.futures;

import java.util.concurrent.atomic.AtomicReference;

public class FutureWrapper extends AtomicReference<FutureState> {
    public FutureWrapper() {
        super(FutureState.NOT_RUN);
    }
}
