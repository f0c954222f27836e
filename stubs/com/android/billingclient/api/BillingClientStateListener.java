// Stand-in for Play Billing's BillingClientStateListener: setup finished and disconnected.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(l2.e_2 result);

    void onBillingServiceDisconnected();
}
