// Stand-in for Play Billing's Purchase: the purchase JSON and its signature.
package app.store;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StorePurchase {
    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public StorePurchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public ArrayList getProducts() {
        ArrayList products = new ArrayList();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    public int getPurchaseState() {
        // Returns the raw JSON value, while Play Billing maps 4 to PENDING (2) and any other value
        // to PURCHASED (1).
        return json.optInt("purchaseState", 1);
    }
}
