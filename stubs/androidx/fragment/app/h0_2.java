// Stand-in for an AndroidX ActivityResultContract (kind 1: start an activity for its result).
package androidx.fragment.app;

public class h0_2 {
    public final int kind;

    public h0_2(int kind) {
        this.kind = kind;
    }
}
