/*
 * Builds one PaymentRecord message for a virtual-currency spend: currency, catalog, item id, spent
 * value and current value. It adds the client's session as device info and sends the message with
 * spendVirtualCurrency. Each setter writes into b0.b after b0.c(), and b0.a() returns the message.
 */
package app.grpc;

import app.rpc.PaymentRecord;
import com.google.protobuf.t_2;

/**
 * Sends one virtual-currency spend at once (the connected path of trackVirtualCurrencySpend); the
 * answer is not awaited.
 */
public final class SpendCurrencyTask implements Runnable {
    private final GrpcClient client;
    private final String currency, catalog, itemId;
    /**
     * value is the amount spent; currentValue is sent alongside it unchanged.
     */
    private final int value, currentValue;

    public SpendCurrencyTask(GrpcClient client, String currency, String catalog, String itemId, int value, int currentValue) {
        this.client = client;
        this.currency = currency;
        this.catalog = catalog;
        this.itemId = itemId;
        this.value = value;
        this.currentValue = currentValue;
    }

    @Override
    public void run() {
        t_2 b0 = PaymentRecord.newBuilder();
        b0.c();
        PaymentRecord.setCurrency((PaymentRecord) b0.b, currency);
        b0.c();
        PaymentRecord.setCatalog((PaymentRecord) b0.b, catalog);
        b0.c();
        PaymentRecord.setItemId((PaymentRecord) b0.b, itemId);
        b0.c();
        PaymentRecord.setValue((PaymentRecord) b0.b, value);
        b0.c();
        PaymentRecord.setCurrentValue((PaymentRecord) b0.b, currentValue);
        b0.c();
        // The session is taken from the client at run time, not at construction.
        PaymentRecord.setDeviceInfo((PaymentRecord) b0.b, client.session);
        client.stub.spendVirtualCurrency((PaymentRecord) b0.a(), client.discardingObserver);
    }
}
