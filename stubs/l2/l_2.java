// Stand-in for Play Billing's QueryProductDetailsParams.Product builder under its shrunk name: product id (a) and type (b).
package l2;

import app.store.ProductRequestBuilder;

public class l_2 extends ProductRequestBuilder {
    public String a;
    public String b;

    public ProductRequestBuilder a() {
        productId = a;
        productType = b;
        return build();
    }
}
