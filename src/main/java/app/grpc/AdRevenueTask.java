/*
 * Builds one AdRevenueEvent message from the values captured at construction, adds the client's
 * session as device info, and sends it through the client's stub. Each setter writes into b0.b
 * right after a call to b0.c(), and b0.a() returns the message that is sent. The client's
 * discarding observer receives the reply.
 */
package app.grpc;

import app.rpc.AdRevenueEvent;
import com.google.protobuf.t_2;

/**
 * Sends one ad revenue event at once (the connected path of trackAdRevenue); the answer is not
 * awaited.
 */
public final class AdRevenueTask implements Runnable {
    private final GrpcClient client;
    private final String adNetwork, adFormat, adUnit, placement, currencyCode;
    private final int precisionType;
    /**
     * Both valueMicros and revenue are sent, each to its own field.
     */
    private final long valueMicros;
    private final float revenue;

    public AdRevenueTask(GrpcClient client, String adNetwork, String adFormat, String adUnit, String placement,
                         String currencyCode, int precisionType, long valueMicros, float revenue) {
        this.client = client;
        this.adNetwork = adNetwork;
        this.adFormat = adFormat;
        this.adUnit = adUnit;
        this.placement = placement;
        this.currencyCode = currencyCode;
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.revenue = revenue;
    }

    @Override
    public void run() {
        t_2 b0 = AdRevenueEvent.builder();
        b0.c();
        AdRevenueEvent.setAdNetwork((AdRevenueEvent) b0.b, adNetwork);
        b0.c();
        AdRevenueEvent.setAdFormat((AdRevenueEvent) b0.b, adFormat);
        b0.c();
        AdRevenueEvent.setPlacement((AdRevenueEvent) b0.b, placement);
        b0.c();
        AdRevenueEvent.setAdunit((AdRevenueEvent) b0.b, adUnit);
        b0.c();
        AdRevenueEvent.setCurrencyCode((AdRevenueEvent) b0.b, currencyCode);
        b0.c();
        AdRevenueEvent.setPrecisionType((AdRevenueEvent) b0.b, precisionType);
        b0.c();
        // The micros value goes to the field named ValueMacros.
        AdRevenueEvent.setValueMacros((AdRevenueEvent) b0.b, valueMicros);
        b0.c();
        AdRevenueEvent.setRevenue((AdRevenueEvent) b0.b, revenue);
        b0.c();
        // client.session is read when run() executes, not when the task is built, so it carries
        // the session current at send time.
        AdRevenueEvent.setDeviceInfo((AdRevenueEvent) b0.b, client.session);
        client.stub.trackAdRevenue((AdRevenueEvent) b0.a(), client.discardingObserver);
    }
}
