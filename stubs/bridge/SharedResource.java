// Stand-in for gRPC SharedResourceHolder.Resource: creates a shared value and closes it when no holder is left.
package bridge;

public interface SharedResource {
    Object create();

    void close(Object instance);
}
