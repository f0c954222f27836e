// Stand-in for gRPC's provider priority accessor, passed to the provider loader.
package app.common;

public class MultiAdapter {
    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }
}
