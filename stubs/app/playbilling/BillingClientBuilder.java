// Stand-in for Play Billing's BillingClient.Builder: builds the billing client for an activity and purchases listener.
package app.playbilling;

import android.app.Activity;

import app.store.PurchasesUpdatedListener;
import app.store.StoreClient;

public class BillingClientBuilder {
    public final Activity activity;
    public Object threadPool;
    public boolean enablePending;
    public PurchasesUpdatedListener listener;

    public BillingClientBuilder(Activity activity) {
        this.activity = activity;
    }

    public StoreClient build() {
        return new StoreClient(activity.getApplicationContext(), listener);
    }
}
