// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product and offer to buy.
package app.store;

public class ProductFlowParams {
    public final StoreProduct productDetails;
    public final String offerToken;

    public ProductFlowParams(app.flow.ProductParamsBuilder builder) {
        this.productDetails = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
