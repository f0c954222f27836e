// Stand-in for an ad error event: its priority and error.
package com.google.android.gms.internal.ads;

import adsclient.AdErrorInfo;

public class ji0 {
    public final int priority;
    public final AdErrorInfo error;

    public ji0(int priority, AdErrorInfo error) {
        this.priority = priority;
        this.error = error;
    }
}
