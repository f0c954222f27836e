// Stand-in for the ad SDK's executors: a background pool (a), a serial one (f) and a direct one (h).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class xx {
    static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "ads");
        t.setDaemon(true);
        return t;
    };
    public static final wx a = new wx(Executors.newCachedThreadPool(DAEMON));
    public static final wx f = new wx(Executors.newSingleThreadExecutor(DAEMON));
    public static final wx h = new wx(Runnable::run);
}
