// Stand-in for Play Billing's QueryProductDetailsParams.Product builder: product id and type; build() gives the product.
package app.store;

public class ProductRequestBuilder {
    public String productId;
    public String productType;

    public ProductRequestBuilder build() {
        return this;
    }
}
