// Stand-in for the ad SDK's client parameters provider.
package com.google.android.gms.internal.ads;

import adutil.ClientParams;

public class u10 {
    public final ClientParams params;

    public u10(ClientParams params) {
        this.params = params;
    }

    public ClientParams a() {
        return params;
    }
}
