// Stand-in for Play Billing's QueryProductDetailsParams builder under its shrunk name: r sets the product list, o builds.
package l5;

import java.util.List;

import app.request.QueryRequestBuilder;

public class i extends QueryRequestBuilder {
    public i(int kind, boolean flag) {
        super(kind, flag);
    }

    public void r(List productList) {
        setProductList(productList);
    }

    public List o() {
        return build();
    }
}
