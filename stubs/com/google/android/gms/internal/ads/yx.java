// Stand-in for the ad SDK's event sink: takes events (d) and resets (c).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class yx {
    public final List<Object> events = new ArrayList<>();

    public synchronized void d(Object event) {
        events.add(event);
    }

    public synchronized void c(Object reset) {
        events.clear();
    }
}
