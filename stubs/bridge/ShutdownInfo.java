// Stand-in for a gRPC transport handle passed along with a shutdown: describe() names what went away.
package bridge;

public class ShutdownInfo implements TransportHandle {
    @Override
    public String describe() {
        return "transport";
    }
}
