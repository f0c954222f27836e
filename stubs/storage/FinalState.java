// Stand-in for DataStore's Final state: the store ended with this exception.
package storage;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
