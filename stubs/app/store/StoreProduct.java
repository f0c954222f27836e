// Stand-in for Play Billing's ProductDetails: one product with its offer and price.
package app.store;

import java.util.ArrayList;

public class StoreProduct {
    public final String productId;
    public final String productType;
    public final String title;
    public final String description = "";
    public final ArrayList subscriptionOffers = new ArrayList();
    public final OneTimeOffer oneTimeOffer;

    public StoreProduct(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.title = productId;
        if ("inapp".equals(productType)) {
            // Prices are fixed at $0.99 USD here, while Play Billing reads them from the store's
            // product data.
            oneTimeOffer = new OneTimeOffer("$0.99", 990000L, "USD", productId + "_offer");
        } else {
            oneTimeOffer = null;
            subscriptionOffers.add(new SubscriptionOffer(new PricePhase("$0.99", 990000L, "USD")));
        }
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
