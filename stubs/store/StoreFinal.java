// Stand-in for DataStore's Final state: the store is closed.
package store;

public class StoreFinal extends StoreState {
    public final Throwable cause;

    public StoreFinal(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
