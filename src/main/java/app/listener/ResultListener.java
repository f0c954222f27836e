package app.listener;

/**
 * The result bus as seen by the billing manager: posts a code (-200 billing ready, -202 purchase
 * result) with its payload.
 */
public interface ResultListener {
    void onPurchaseResult(int code, Object data);
}
