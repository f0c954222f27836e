// Stand-in for the Fragment library's FragmentManager menu hooks: cancel back (a), prepare menu (o), invalidate menu (s).
package androidx.fragment.app;

public class v0_2 {
    public boolean hasMenu;
    public int invalidations;
    public boolean cancelled;

    public void a() {
        cancelled = true;
    }

    public boolean o() {
        return hasMenu;
    }

    public void s() {
        invalidations++;
    }
}
