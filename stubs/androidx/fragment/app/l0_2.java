// Stand-in for AndroidX FragmentManager: pending result requests, and the fragment store found by who.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class l0_2 {
    public final ArrayDeque<i0_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    public static class Store {
        public final HashMap<String, u_2> active = new HashMap<>();

        public u_2 e(String who) {
            return active.get(who);
        }
    }
}
