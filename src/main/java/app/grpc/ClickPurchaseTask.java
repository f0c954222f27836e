/*
 * Builds one PurchaseRequest message from the product id, name and payload captured at
 * construction, adds the client's session, and sends it with clickPurchase. Each setter writes
 * into b0.b after b0.c(), and b0.a() returns the message.
 */
package app.grpc;

import app.rpc.PurchaseRequest;
import com.google.protobuf.t_2;

/**
 * Sends one purchase click at once (the connected path of SdkFacade.handlePurchaseClick); the
 * answer is not awaited.
 */
public final class ClickPurchaseTask implements Runnable {
    private final GrpcClient client;
    private final String productId, productName, payload;

    public ClickPurchaseTask(GrpcClient client, String productId, String productName, String payload) {
        this.client = client;
        this.productId = productId;
        this.productName = productName;
        this.payload = payload;
    }

    @Override
    public void run() {
        t_2 b0 = PurchaseRequest.newBuilder();
        b0.c();
        PurchaseRequest.setProductId((PurchaseRequest) b0.b, productId);
        b0.c();
        PurchaseRequest.setProductName((PurchaseRequest) b0.b, productName);
        b0.c();
        PurchaseRequest.setPayload((PurchaseRequest) b0.b, payload);
        b0.c();
        // The session is read at send time, not when the task was created.
        PurchaseRequest.setDeviceInfo((PurchaseRequest) b0.b, client.session);
        client.stub.clickPurchase((PurchaseRequest) b0.a(), client.discardingObserver);
    }
}
