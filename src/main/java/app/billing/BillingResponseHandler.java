/*
 * Turns store responses into BillingManager state and Unity messages. b() records details and
 * summaries (with the configured USD price) for configured products, then asks the manager to
 * query purchases; handlePurchases passes purchases with state 1 to processPurchase, and
 * notifyConsumeResult reports consume outcomes to Unity.
 */
package app.billing;

import com.google.android.gms.internal.ads.zr1;
import com.joypuzzle.client.UnityBridge;

import java.util.Iterator;
import java.util.List;

import l2.e_2;
import app.store.StoreProduct;
import l2.j_2;
import app.store.StorePurchase;

import org.json.JSONObject;

import app.unity.UnityMessageRelay;

public final class BillingResponseHandler implements j_2 {
    public final BillingManager manager;

    public BillingResponseHandler(BillingManager manager) {
        this.manager = manager;
    }

    /**
     * The relay argument is not stored, so both constructors give the same handler.
     */
    public BillingResponseHandler(BillingManager manager, UnityMessageRelay relay) {
        this.manager = manager;
    }

    /**
     * Sends the token on success; otherwise it sends "token|code|message", for example code 7 on
     * token "abc" gives "abc|7|Failure to purchase since item is already owned".
     */
    public void notifyConsumeResult(e_2 result, String purchaseToken) {
        int responseCode = result.a;
        if (responseCode == 0) {
            UnityBridge.sendMessage("onConsumeSuccess", purchaseToken);
        } else {
            String code = String.valueOf(responseCode);
            String message;
            switch (responseCode) {
                case -2:
                    message = "Requested feature is not supported by Play Store on the current device";
                    break;
                case -1:
                    message = "Play Store service is not connected now - potentially transient state";
                    break;
                case 0:
                    message = "Success";
                    break;
                case 1:
                    message = "User pressed back or canceled a dialog";
                    break;
                case 2:
                    message = "Network connection is down";
                    break;
                case 3:
                    message = "Billing API version is not supported for the type requested";
                    break;
                case 4:
                    message = "Requested product is not available for purchase";
                    break;
                case 5:
                    message = "Invalid arguments provided to the API";
                    break;
                case 6:
                    message = "Fatal error during the API action";
                    break;
                case 7:
                    message = "Failure to purchase since item is already owned";
                    break;
                case 8:
                    message = "Failure to consume since item is not owned";
                    break;
                default:
                    message = "Unknown error code";
            }

            UnityBridge.sendMessage("onConsumeError", purchaseToken + "|" + code + "|" + message);
        }
    }

    /**
     * A non-zero result stores nothing and skips the purchase query; products without a config
     * entry are skipped, and a config without "usd" prices the summary at 0.0.
     */
    @Override
    public void b(e_2 result, zr1 detailsResult) {
        if (result.a != 0) {
            return;
        }
        Iterator iterator = detailsResult.a.iterator();

        while (iterator.hasNext()) {
            StoreProduct details = (StoreProduct) iterator.next();
            String productId = details.productId;
            BillingManager manager = this.manager;
            JSONObject config = (JSONObject) manager.productConfigs.get(productId);
            if (config != null) {
                double usd = config.optDouble("usd", 0.0);
                manager.productSummaries.put(productId, BillingManager.toProductDetails(details, usd));
                manager.productDetails.put(productId, details);
            }
        }

        // The purchase query runs only after every returned product has been stored.
        this.manager.queryPurchases(true);
    }

    /**
     * A non-zero result or an empty list does nothing; purchases whose state is not 1 are ignored.
     */
    public void handlePurchases(e_2 result, List purchases) {
        if (result.a == 0) {
            if (!purchases.isEmpty()) {
                Iterator iterator = purchases.iterator();

                while (iterator.hasNext()) {
                    StorePurchase purchase = (StorePurchase) iterator.next();
                    if (purchase.getPurchaseState() == 1) {
                        this.manager.processPurchase(purchase);
                    } else {
                        purchase.getPurchaseState();
                    }
                }

            }
        }
    }
}
