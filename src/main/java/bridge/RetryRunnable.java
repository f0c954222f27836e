package bridge;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingClientStateListener;

import l2.e_2;

/**
 * Connection listener for a purchase started while billing was not connected: once connected,
 * the purchase is started again.
 */
public final class RetryRunnable implements BillingClientStateListener {
    public final int kind;
    public final BillingManager manager;
    public final String invoice;
    public final String productId;

    public RetryRunnable(int kind, BillingManager manager, String invoice, String productId) {
        this.kind = kind;
        this.manager = manager;
        this.invoice = invoice;
        this.productId = productId;
    }

    @Override
    public void onBillingSetupFinished(e_2 result) {
        if (result.a == 0) {
            manager.storeAndLaunchBilling(productId, invoice);
        } else {
            BillingManager.onBillingError(manager, result.a);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
