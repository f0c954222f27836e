package app.query;

import app.billing.BillingManager;
import app.store.StoreProduct;

import com.google.android.gms.internal.ads.zr1;

import l2.e_2;
import l2.j_2;

import org.json.JSONObject;

/**
 * Product details asked for one purchase: stores them like the catalog query does, then starts
 * the purchase again with the invoice saved before the query.
 */
public final class ProductQueryListener implements j_2 {
    public final String productId;
    public final int kind;
    public final BillingManager manager;

    public ProductQueryListener(String productId, int kind, BillingManager manager) {
        this.productId = productId;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void b(e_2 result, zr1 detailsResult) {
        if (result.a != 0) {
            BillingManager.onBillingError(manager, result.a);
            return;
        }
        for (Object o : detailsResult.a) {
            StoreProduct details = (StoreProduct) o;
            JSONObject config = (JSONObject) manager.productConfigs.get(details.productId);
            double usd = config != null ? config.optDouble("usd", 0.0) : 0.0;
            manager.productSummaries.put(details.productId, BillingManager.toProductDetails(details, usd));
            manager.productDetails.put(details.productId, details);
        }
        // Only a product now cached is launched, so a missing product does not query again.
        if (manager.productDetails.containsKey(productId)) {
            manager.storeAndLaunchBilling(productId, manager.prefs.getString(productId, null));
        }
    }
}
