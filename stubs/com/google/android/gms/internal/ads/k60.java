// Stand-in for the ad SDK's signal generation input: b() gives the request to start from.
package com.google.android.gms.internal.ads;

public class k60 {
    public final Object request;

    public k60(Object request) {
        this.request = request;
    }

    public Object b() {
        return request;
    }
}
