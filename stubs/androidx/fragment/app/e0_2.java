// Stand-in for the Fragment library's menu provider entry: its fragment manager (a).
package androidx.fragment.app;

public class e0_2 {
    public final v0_2 a;

    public e0_2(v0_2 manager) {
        this.a = manager;
    }
}
