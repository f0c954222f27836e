/*
 * Callback contract for a purchase query, delivering purchase JSON or a failure reason.
 */
package billing;

public interface QueryCallback {
  void onPurchase(String aisJson);
  
  void onQueryFailed(String reason);
}
