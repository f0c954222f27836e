// Stand-in for the ad SDK's injected Provider: zzb() gives the value.
package com.google.android.gms.internal.ads;

public interface tr1 {
    Object zzb();
}
