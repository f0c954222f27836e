// Stand-in for Play Billing's request runner: answers each request with the client's connection result.
package app.billing;

import app.consume.ConsumeListener;
import app.dispatch.ConsumeParams;
import app.dispatch.QueryParams;
import app.params.RequestParams;
import app.results.ResultListener;
import app.store.StoreClient;
import l2.e_2;

public class BillingRunner {
    public final StoreClient client;

    public BillingRunner(StoreClient client) {
        this.client = client;
    }

    static e_2 result(BillingRunner runner) {
        return runner.client.isReady() ? new e_2(0) : runner.client.disconnectedResult();
    }

    public static void executeRequest(BillingRunner runner, RequestParams params, ResponseListener listener) {
        listener.onResponse(result(runner));
    }

    public static void executeQuery(BillingRunner runner, QueryParams params, ResultListener listener) {
        listener.onResult(result(runner), params.value);
    }

    public static void executeConsume(BillingRunner runner, ConsumeParams params, ConsumeListener listener) {
        listener.onConsumed(result(runner));
    }
}
