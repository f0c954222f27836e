// Stand-in for Play Billing's purchases-updated listener: gets the outcome of a purchase flow.
package app.store;

import java.util.List;

public interface PurchasesUpdatedListener {
    void handlePurchases(StoreResult result, List purchases);
}
