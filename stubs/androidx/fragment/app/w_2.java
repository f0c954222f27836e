// Stand-in for an AndroidX fragment host: its fragment manager (h), whose L() runs pending transactions.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public static class Manager {
        public final List<Runnable> pending = new ArrayList<>();

        public void L() {
            List<Runnable> run = new ArrayList<>(pending);
            pending.clear();
            for (Runnable r : run) {
                r.run();
            }
        }
    }

    public final Manager h = new Manager();
}
