/*
 * Callback contract reporting a purchase as a JSON string, or a failure as a key and a message.
 */
package billing;

public interface PurchaseCallback {
  void onPurchase(String aisJson);

  void onPurchaseFailed(String key, String msg);
}
