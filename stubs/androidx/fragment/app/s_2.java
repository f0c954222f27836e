// Stand-in for the merged class that is gRPC's ProviderNotFoundException here: thrown when no channel provider is found.
package androidx.fragment.app;

public class s_2 extends RuntimeException {
    public final int kind;

    public s_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
