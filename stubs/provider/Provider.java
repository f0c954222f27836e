// Stand-in for javax.inject's Provider, which dagger's factories implement: supplies a value.
package provider;

public interface Provider {
    Object get();
}
