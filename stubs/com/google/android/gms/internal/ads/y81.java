// Stand-in for the ad SDK's future callback: told a future's value (zzb) or its failure (l).
package com.google.android.gms.internal.ads;

public interface y81 {
    void zzb(Object result);

    void l(Throwable throwable);
}
