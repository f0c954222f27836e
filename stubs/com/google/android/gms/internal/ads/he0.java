// Stand-in for the ad SDK's ping reporter: default query parameters (a) and the pings sent (b).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class he0 {
    public final Map<String, String> a = new HashMap<>();
    public final List<Map<String, String>> sent = new ArrayList<>();

    public void b(Map<String, String> params) {
        sent.add(params);
    }
}
