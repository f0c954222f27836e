/*
 * Callback contract for an authorization flow, reporting cancellation, a result reason or consumed
 * sign-in token data.
 */
package billing;

public interface AuthCallback {
  void onCancel();
  void onResult(String reason);
  void onConsumed(String signInTokenData);
}
