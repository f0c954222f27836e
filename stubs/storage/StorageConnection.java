// Stand-in for DataStore's storage connection: close() releases it.
package storage;

public class StorageConnection {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
