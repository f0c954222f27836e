// Stand-in for Facebook's app events logger: keeps the events it logs.
package o2;

import android.os.Bundle;

import java.util.ArrayList;

public class k_2 {
    public final ArrayList<Object[]> events = new ArrayList<>();

    public synchronized void d(String name, double value, Bundle params) {
        events.add(new Object[]{name, value, params});
    }

    public synchronized void e(String name, Bundle params) {
        events.add(new Object[]{name, params});
    }
}
