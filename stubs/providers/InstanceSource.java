// Stand-in for a library Provider: supplies an instance.
package providers;

public interface InstanceSource {
    Object get();
}
