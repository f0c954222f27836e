// Stand-in for the ad SDK's measurement session tracker: open sessions by ad session id (d).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class au0 {
    public final HashMap<String, wt0> d = new HashMap<>();

    public void a(String adSessionId) {
        d.put(adSessionId, new wt0());
    }
}
