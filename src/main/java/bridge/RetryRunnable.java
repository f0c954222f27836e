package bridge;

import app.billing.BillingManager;

import l2.c_2;
import l2.e_2;

/**
 * Connection listener for a purchase started while billing was not connected: once connected,
 * the purchase is started again.
 */
public final class RetryRunnable implements c_2 {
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
    public void i(e_2 result) {
        if (result.a == 0) {
            manager.storeAndLaunchBilling(productId, invoice);
        } else {
            BillingManager.onBillingError(manager, result.a);
        }
    }

    @Override
    public void v() {
    }
}
