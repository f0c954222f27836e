// Stand-in for a dagger-style Factory: builds a value.
package factory;

public interface Factory {
    Object get();
}
