package purchase;

/**
 * The payload of a -202 purchase result on the event bus. status is 1 purchased, 2 cancelled, 3
 * failed; receipt is the invoice the purchase was launched with.
 */
public class PurchaseEvent {
    public final String orderId;
    public final int status;
    public final String productId;
    public final long purchaseTime;
    public final String receipt;
    public final String token;

    public PurchaseEvent(String orderId, int status, String productId, long purchaseTime, String receipt, String token) {
        this.orderId = orderId;
        this.status = status;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.receipt = receipt;
        this.token = token;
    }
}
