// Stand-in for Firebase components Provider: supplies a value.
package app.inject;

public interface ValueProvider {
    Object get();
}
