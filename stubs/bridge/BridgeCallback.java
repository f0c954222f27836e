// Stand-in for a dependency-injection Provider: get() gives the instance.
package bridge;

public interface BridgeCallback {
    Object get();
}
