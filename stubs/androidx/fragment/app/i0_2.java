// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo: who asked for a result, and the request code.
package androidx.fragment.app;

public class i0_2 {
    public final String a;
    public final int b;

    public i0_2(String who, int requestCode) {
        a = who;
        b = requestCode;
    }
}
