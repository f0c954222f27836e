// Stand-in for Guava ExecutionSequencer's RunningState.
package app.futures;

public enum FutureState {
    NOT_RUN, CANCELLED, STARTED
}
