// Stand-in for Play Billing's QueryProductDetailsParams builder: keeps the product list.
package app.request;

import java.util.ArrayList;
import java.util.List;

public class QueryRequestBuilder {
    public List products = new ArrayList();

    public QueryRequestBuilder(int kind, boolean flag) {
    }

    public void setProductList(List productList) {
        products = new ArrayList(productList);
    }

    public List build() {
        return products;
    }
}
