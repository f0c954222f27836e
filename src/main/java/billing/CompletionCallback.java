/*
 * Callback contract reporting whether an operation ended in error or success.
 */
package billing;

public interface CompletionCallback {
  void onError();
  void onSuccess();
}
