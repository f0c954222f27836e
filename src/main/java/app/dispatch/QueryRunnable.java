package app.dispatch;

import app.billing.BillingResponseHandler;
import app.store.StoreClient;

import java.util.List;

import l2.e_2;

/**
 * Queries the owned purchases of one product type off the main thread and hands them to the
 * response handler on the client's handler.
 */
public final class QueryRunnable implements Runnable {
    public final StoreClient client;
    public final BillingResponseHandler handler;
    public final String productType;

    public QueryRunnable(StoreClient client, BillingResponseHandler handler, String productType) {
        this.client = client;
        this.handler = handler;
        this.productType = productType;
    }

    @Override
    public void run() {
        List purchases = client.ownedPurchases(productType);
        client.handler().post(() -> handler.handlePurchases(new e_2(0), purchases));
    }
}
