/*
 * Callback contract reporting a consumed token, or a consume failure that carries no detail.
 */
package billing;

public interface ConsumeCallback {
  void onConsumed(String token);

  void onConsumeFailed();
}
