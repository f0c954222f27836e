package app.purchase;

/**
 * Outcome of the purchase signature check: onSuccess delivers the purchase, onFailure reports it
 * failed.
 */
public interface PurchaseVerifier {
    void onFailure();

    void onSuccess();
}
