// Stand-in for the ad SDK's ad-failure callback: x(placement, code, message, auto-impression).
package com.google.android.gms.internal.ads;

public interface a10 {
    void x(String placementId, int errorCode, String errorMessage, boolean isAutoImpression);
}
