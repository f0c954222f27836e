// Stand-in for the ad SDK's signal collector: takes finished signals (a) and flushes them (h).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class yr0 {
    public final List<vr0> finished = new ArrayList<>();
    public final List<vr0> flushed = new ArrayList<>();

    public synchronized void a(vr0 signal) {
        finished.add(signal);
    }

    public synchronized void h() {
        flushed.addAll(finished);
        finished.clear();
    }
}
