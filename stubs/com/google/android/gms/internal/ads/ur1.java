// Stand-in for the ad SDK's provider factory: a Provider built from other providers.
package com.google.android.gms.internal.ads;

public interface ur1 extends tr1 {
}
