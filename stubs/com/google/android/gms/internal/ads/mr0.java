// Stand-in for the ad SDK's task stage names.
package com.google.android.gms.internal.ads;

public enum mr0 {
    GENERATE_SIGNALS
}
