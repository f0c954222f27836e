// Stand-in for the library future's cancelled state: records whether the cancel asked to interrupt.
package app.future;

public final class Cancellation {
    public final boolean wasInterrupted;

    public Cancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
