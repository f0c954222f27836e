package app.listeners;

import app.billing.BillingManager;
import app.bootstrap.ConsentUpdater;

import billing.ProductQueryCallback;

import com.google.android.gms.internal.ads.zr1;
import com.google.android.gms.internal.consent_sdk.y2_2;

import app.store.StoreProduct;

import org.json.JSONObject;

/**
 * Result steps chosen by kind:
 * 13 (BillingManager, ProductQueryCallback): product details arrived; configured products are
 *   cached in the manager and the callback completes.
 * 19 (holder of the consent information, ConsentUpdater): the consent update failed; the consent
 *   is applied as status 1, as for any failure of the consent flow.
 */
public final class ResultListener implements l2.j_2, y2_2.FailureListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void b(l2.e_2 result, zr1 detailsResult) {
        BillingManager manager = (BillingManager) first;
        if (result.a == 0 && detailsResult != null) {
            for (Object o : detailsResult.a) {
                StoreProduct details = (StoreProduct) o;
                JSONObject config = (JSONObject) manager.productConfigs.get(details.productId);
                double usd = config != null ? config.optDouble("usd", 0.0) : 0.0;
                manager.productSummaries.put(details.productId, BillingManager.toProductDetails(details, usd));
                manager.productDetails.put(details.productId, details);
            }
        }
        ((ProductQueryCallback) second).onComplete();
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        ((ConsentUpdater) second).applyConsent(1, true);
    }
}
