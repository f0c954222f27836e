// Stand-in for the ad SDK's settable future: B1 completes it with a callback result.
package com.google.android.gms.internal.ads;

public class dn1 {
    public Object result;

    public synchronized void B1(Object value) {
        result = value;
        notifyAll();
    }
}
