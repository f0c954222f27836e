// Stand-in for AndroidX FragmentManager: pending result requests, and the fragment store found by who.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> C = new ArrayDeque<>();
    public final Store c = new Store();

    public static class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        public Fragment e(String who) {
            return active.get(who);
        }
    }

    // Stand-in for FragmentManager.LaunchedFragmentInfo: who asked for a result, and the request code.
    public static class LaunchedFragmentInfo {
        public final String a;
        public final int b;

        public LaunchedFragmentInfo(String who, int requestCode) {
            a = who;
            b = requestCode;
        }
    }
}
