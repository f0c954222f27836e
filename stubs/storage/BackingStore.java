// Stand-in for the library store that backs a KeyedCache: nothing is called on it here.
package storage;

public interface BackingStore {
}
