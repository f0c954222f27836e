// Stand-in for the ad SDK's OnPaidEventListener: told the value an ad earned.
package adevents;

import com.google.android.gms.internal.ads.p7_2;

public interface PaidEventListener {
    void onPaidEvent(p7_2 adValue);
}
