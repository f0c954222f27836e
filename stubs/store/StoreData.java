// Stand-in for DataStore's Data state: a value at a version.
package store;

public class StoreData extends StoreState {
    public final Object value;

    public StoreData(Object value, int version) {
        super(version);
        this.value = value;
    }
}
