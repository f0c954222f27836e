// Stand-in for gRPC's transport shutdown info: describe() says what went away.
package bridge;

public interface TransportHandle {
    String describe();
}
