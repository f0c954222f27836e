/*
 * Forwards an acknowledge result, together with the purchase it concerns, to the BillingManager
 * kept as the callbacks' owner.
 */
package callback;

import app.billing.BillingCallbacks;
import app.billing.BillingManager;
import app.store.AckListener;
import app.store.StorePurchase;

import l2.e_2;

/**
 * Acknowledge result of a verified subscription: delivered (1) once acknowledged, else failed (3).
 */
public final class AckCallback implements AckListener {
    public final int kind;
    public final BillingCallbacks callbacks;
    public final StorePurchase purchase;

    public AckCallback(int kind, BillingCallbacks callbacks, StorePurchase purchase) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.purchase = purchase;
    }

    @Override
    public void onAck(e_2 result) {
        // Only a result code of exactly 0 gives state 1; every other code gives 3. The cast fails
        // if callbacks.owner is not a BillingManager.
        BillingManager.notifyPurchase((BillingManager) callbacks.owner, result.a == 0 ? 1 : 3, purchase);
    }
}
