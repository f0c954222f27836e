// Stand-in for the ad SDK's event receiver: g() takes a named event with its parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface vq {
    void g(String event, Map params);
}
