// Stand-in for DataStore's UnInitialized state.
package store;

public class StoreUninitialized extends StoreState {
    public static final StoreUninitialized instance = new StoreUninitialized();

    private StoreUninitialized() {
        super(-1);
    }
}
