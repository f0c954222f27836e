// Stand-in for DataStore's file-backed store: its state and its lazily opened connection.
package storage;

import lazyinit.UninitializedValue;

/**
 * Holds a state value and a connection that is created on the first getValue call and then kept.
 */
public final class FileStore {
    public final State state = new State();
    public final Connection connection = new Connection();

    public static final class State {
        public volatile Object value;

        public void update(Object newValue) {
            value = newValue;
        }
    }

    public static final class Connection {
        public volatile Object storedValue = UninitializedValue.INSTANCE;

        public synchronized Object getValue() {
            if (storedValue == UninitializedValue.INSTANCE) {
                storedValue = new StorageConnection();
            }
            return storedValue;
        }
    }
}
