// Stand-in for DataStore's Final state: the store ended with this exception.
package store;

public class StoreFinal extends StoreState {
    public final Throwable finalException;

    public StoreFinal(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
