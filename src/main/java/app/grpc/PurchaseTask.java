/*
 * Builds one PurchaseEvent message from item id, sku, order id and revenue, adds the client's
 * session, and sends it with trackInAppPurchase. Each setter writes into b0.b after b0.c(), and
 * b0.a() returns the message.
 */
package app.grpc;

import app.rpc.PurchaseEvent;
import com.google.protobuf.t_2;

/**
 * Sends one in-app purchase event at once (the connected path of trackInAppPurchase); the answer
 * is not awaited.
 */
public final class PurchaseTask implements Runnable {
    private final GrpcClient client;
    private final String itemId, sku, orderId;
    private final float revenue;

    public PurchaseTask(GrpcClient client, String itemId, String sku, String orderId, float revenue) {
        this.client = client;
        this.itemId = itemId;
        this.sku = sku;
        this.orderId = orderId;
        this.revenue = revenue;
    }

    @Override
    public void run() {
        t_2 b0 = PurchaseEvent.newBuilder();
        b0.c();
        PurchaseEvent.setItemId((PurchaseEvent) b0.b, itemId);
        b0.c();
        PurchaseEvent.setSku((PurchaseEvent) b0.b, sku);
        b0.c();
        PurchaseEvent.setOrderId((PurchaseEvent) b0.b, orderId);
        b0.c();
        PurchaseEvent.setRevenue((PurchaseEvent) b0.b, revenue);
        b0.c();
        // The session is read when the task runs, so a session replaced before the run is the one
        // sent.
        PurchaseEvent.setDeviceInfo((PurchaseEvent) b0.b, client.session);
        client.stub.trackInAppPurchase((PurchaseEvent) b0.a(), client.discardingObserver);
    }
}
