// Stand-in for Play Billing's BillingResult as BillingManager names it: the response code, also read as a.
package app.store;

public class StoreResult extends l2.e_2 {
    public final int responseCode;

    public StoreResult(int responseCode) {
        super(responseCode);
        this.responseCode = responseCode;
    }
}
