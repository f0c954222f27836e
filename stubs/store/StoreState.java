// Stand-in for DataStore's State: the base of the store states, with the data version.
package store;

public class StoreState {
    public final int version;

    public StoreState(int version) {
        this.version = version;
    }
}
