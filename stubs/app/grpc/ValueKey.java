// Stand-in for a gRPC Attributes.Key.
package app.grpc;

public class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }
}
