// Stand-in for javax.inject-style Provider: supplies a value.
package provider;

public interface Provider {
    Object get();
}
