/*
 * Callback contract reporting success, or a failure as a key and a message through onFailure2.
 */
package billing;

public interface ResultCallback {
  void onFailure2(String key, String msg);

  void onSuccess();
}
