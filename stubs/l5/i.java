// Stand-in for Play Billing's QueryProductDetailsParams builder: keeps the product list.
package l5;

import java.util.ArrayList;
import java.util.List;

public class i {
    public List products = new ArrayList();

    public i(int kind, boolean flag) {
    }

    public void r(List productList) {
        products = new ArrayList(productList);
    }

    public List o() {
        return products;
    }
}
