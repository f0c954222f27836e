// Stand-in for Play Billing's ProductDetailsParams builder: product details and offer token.
package app.flow;

public class ProductParamsBuilder {
    public app.store.StoreProduct productDetails;
    public String offerToken;

    public ProductParamsBuilder(int kind, boolean flag) {
    }
}
