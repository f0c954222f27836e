// Stand-in for DataStore's ReadException state: the last read failed.
package store;

public class StoreReadError extends StoreState {
    public final Throwable error;

    public StoreReadError(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
