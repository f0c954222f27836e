package app.tracking;

/**
 * Logs a verified purchase's revenue to an analytics service.
 */
public interface PurchaseLogger {
    void logPurchase(String contentType, String contentId, String currency, float amount);
}
