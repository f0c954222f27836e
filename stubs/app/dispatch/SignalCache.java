// Stand-in for the ad SDK's signal cache: ready signals and queued requests, both keyed by the cookie flag.
package app.dispatch;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalCache {
    public final Map<Boolean, Object> readySignals = new HashMap<>();
    public final Map<Boolean, Object> pendingRequests = new HashMap<>();
    public final List<Object[]> delivered = new ArrayList<>();

    public void deliver(CachedSignal signals, Pair request, boolean fromCache) {
        delivered.add(new Object[]{signals, request, fromCache});
    }
}
