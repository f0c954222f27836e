package billing;

/**
 * Told when the billing service is ready.
 */
public interface BillingReadyListener {
    void onReady();
}
