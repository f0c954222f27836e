/*
 * Tests the purchase path driven through SdkFacade: launching a purchase, how the store's answer
 * reaches Unity, the game server and analytics, the signature check on paid purchases, counting
 * delivered orders, and the product catalog cache. Each test first calls initialize, or
 * startAndConnect, which also waits for the game server connection. Assertions read shared
 * recorders: mu.events for messages sent to the server, the analytics tracker's event lists, and
 * unityGot for messages sent to Unity. The helpers at the end pick or count sent messages by type
 * and read their private fields by reflection.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.mu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import app.bootstrap.SdkFacade;
import app.errors.ErrorDispatcher;
import app.grpc.GrpcClient;
import app.rpc.PurchaseRequest;
import app.store.ProductRequestBuilder;
import app.store.StoreClient;
import app.store.StoreResult;
import app.store.StorePurchase;
import host.ExampleHost;
import host.SdkTest;
import l2.j_2;
import purchase.PurchaseEvent;

/** Purchase and product catalog, through SdkFacade after initialize, on the store stand-in. */
public class BillingTest extends SdkTest {
    @After
    public void storeAnswersUnpaidAgain() {
        // The test purchase is static, so a paid purchase set by one test would otherwise still be
        // answered in the next.
        StoreClient.setTestPurchase(null);
    }

    /** Started, and signed in to the game server (its login report lets the client connect). */
    void startAndConnect() throws Exception {
        initialize();
        // Drops messages recorded so far, so later assertions on mu.events see only what was sent
        // after this point.
        mu.events.clear();
        SdkFacade.sendEventRequest("openid-1");
        // Polls at most 50 settle rounds and stops as soon as the client is connected; the assert
        // then fails the test rather than letting it hang when no connection comes.
        for (int i = 0; i < 50 && !GrpcClient.instance.connected; i++) ExampleHost.settle();
        assertTrue(GrpcClient.instance.connected);
    }

    @Test
    public void purchaseLaunchesTheFlowAndTheUnpaidAnswerReachesUnityServerAndAnalytics() throws Exception {
        startAndConnect();
        // Connecting tells Unity exactly once that the payment system is valid.
        assertEquals(1, unityGot("onPaymentSystemValid").size());

        // Index 1 resolves to the configured product "coins_small", as the productId_ check below
        // shows; "gems" becomes the product name and "invoice-7" the payload.
        SdkFacade.trackPurchaseById(1, "gems", "invoice-7");
        ExampleHost.settle();

        // No test purchase is set, so the store answers without a purchase and Unity gets one
        // cancel carrying the index "1".
        assertEquals(Arrays.asList("1"), unityGot("onPaymentCanceled"));
        // A later store answer without a purchase is no longer the launched product's.
        SdkFacade.billingManager.handlePurchases(new StoreResult(6), null);
        ExampleHost.settle();
        // The list is unchanged at one entry, so the second answer is neither a cancel nor a
        // failure.
        assertEquals(Arrays.asList("1"), unityGot("onPaymentCanceled"));
        assertTrue(unityGot("onPaymentFail").isEmpty());
        // The payload is kept in prefs under the product id.
        assertEquals("invoice-7", SdkFacade.billingManager.prefs.getString("coins_small", null));
        // Copies the recorded messages and takes the most recent PurchaseRequest among them.
        PurchaseRequest click = (PurchaseRequest) last(new ArrayList<>(mu.events), PurchaseRequest.class);
        assertEquals("coins_small", field(click, "productId_"));
        assertEquals("gems", field(click, "productName_"));
        assertEquals("invoice-7", field(click, "payload_"));
        // Each recorded social event is an array whose entry 0 is the event name; for a checkout,
        // entry 2 holds the parameter bundle.
        List<Object[]> social = ((o2.k_2) ((v1.i) SdkFacade.analyticsTracker.facebook.logger).b).events;
        Object[] checkout = social.get(social.size() - 1);
        assertEquals("fb_mobile_initiated_checkout", checkout[0]);
        assertEquals("coins_small", ((Bundle) checkout[2]).getString("fb_content_id"));
    }

    @Test
    public void aPaidPurchaseMeetsTheSignatureCheckWhichRefusesIt() throws Exception {
        // No server connection is made here, since the purchase is refused before anything would
        // be sent.
        initialize();
        // The configured key is no store key: every signature fails, so nothing is delivered.
        StoreClient.setTestPurchase(purchase("GPA.1", 1));
        SdkFacade.trackPurchaseById(1, "gems", "invoice-7");
        ExampleHost.settle();
        assertEquals(Arrays.asList("1"), unityGot("onPaymentFail"));
        assertTrue(unityGot("onPaymentSuccessWithPurchase").isEmpty());
        // No "GPA.1_logged" key in prefs shows the order was never recorded as delivered.
        assertFalse(SdkFacade.billingManager.prefs.contains("GPA.1_logged"));

        // A consumable goes through the other verifier, and is refused alike.
        ((JSONObject) SdkFacade.billingManager.productConfigs.get("coins_small")).put("repeat", 1);
        SdkFacade.trackPurchaseById(1, "gems", "invoice-8");
        ExampleHost.settle();
        // Each refusal adds one more "1", so the list now has two.
        assertEquals(Arrays.asList("1", "1"), unityGot("onPaymentFail"));

        // A pending purchase (state 2) is not delivered, nor checked, nor reported.
        StoreClient.setTestPurchase(purchase("GPA.2", 2));
        SdkFacade.trackPurchaseById(1, "gems", "invoice-9");
        ExampleHost.settle();
        // The count stays at two, and the asserts below show no cancel or success was sent either.
        assertEquals(2, unityGot("onPaymentFail").size());
        assertTrue(unityGot("onPaymentCanceled").isEmpty());
        assertTrue(unityGot("onPaymentSuccessWithPurchase").isEmpty());
    }

    @Test
    public void aDeliveredPurchaseIsCountedOncePerOrder() throws Exception {
        startAndConnect();
        SharedPreferences prefs = SdkFacade.billingManager.prefs;
        // Baselines are read first, so the asserts measure only what this test adds.
        float revenue = SdkFacade.kvStore.e("_total_revenue", 0f);
        int purchased = tracked("iap_purchased"), first = tracked("first_purchase");

        // What the signature check posts once it passes.
        ErrorDispatcher.getInstance().dispatch(-202, new PurchaseEvent("GPA.1", 1, "coins_small", 5L, "invoice-7", "tok-1"));
        // The same order is posted a second time to show it is counted only once.
        ErrorDispatcher.getInstance().dispatch(-202, new PurchaseEvent("GPA.1", 1, "coins_small", 5L, "invoice-7", "tok-1"));
        ExampleHost.settle();
        // The Unity message joins index, order id, payload and token with '|'.
        assertEquals("1|GPA.1|invoice-7|tok-1", unityGot("onPaymentSuccessWithPurchase").get(0));
        assertEquals(1, prefs.getInt("total_orders", 0));
        assertEquals(purchased + 1, tracked("iap_purchased"));
        assertEquals(first + 1, tracked("first_purchase"));
        // 0.99 is the price of one "coins_small"; the catalog test reads the same amount.
        assertEquals(0.99f, prefs.getFloat("total_revenue", 0), 1e-6);
        assertEquals(revenue + 0.99f, SdkFacade.kvStore.e("_total_revenue", 0f), 1e-4);
        List<Object> toServer = new ArrayList<>(mu.events);
        // This is the server message type app.rpc.PurchaseEvent, not the bus event of the same
        // simple name.
        app.rpc.PurchaseEvent reported = (app.rpc.PurchaseEvent) last(toServer, app.rpc.PurchaseEvent.class);
        assertEquals("GPA.1", field(reported, "orderId_"));
        assertEquals("coins_small", field(reported, "itemId_"));
        assertEquals(1, count(toServer, app.rpc.PurchaseEvent.class));

        // A new order id counts again, but is not a first purchase.
        ErrorDispatcher.getInstance().dispatch(-202, new PurchaseEvent("GPA.2", 1, "coins_small", 6L, "invoice-7", "tok-2"));
        ExampleHost.settle();
        assertEquals(2, prefs.getInt("total_orders", 0));
        assertEquals(purchased + 2, tracked("iap_purchased"));
        assertEquals(first + 1, tracked("first_purchase"));
        // Two orders at 0.99 each: 0.99 + 0.99 = 1.98 on top of the baseline.
        assertEquals(revenue + 1.98f, SdkFacade.kvStore.e("_total_revenue", 0f), 1e-4);
        assertEquals(2, count(new ArrayList<>(mu.events), app.rpc.PurchaseEvent.class));
    }

    @Test
    public void busOutcomesReachUnityOnlyForConfiguredProducts() throws Exception {
        initialize();
        ErrorDispatcher bus = ErrorDispatcher.getInstance();
        int cancels = tracked("iap_cancel");
        // Between them, states 2 and 3 give Unity one cancel and one failure for the configured
        // product.
        bus.dispatch(-202, new PurchaseEvent(null, 2, "coins_small", 0L, null, null));
        bus.dispatch(-202, new PurchaseEvent(null, 3, "coins_small", 0L, null, null));
        // A success for a product with no config reaches Unity as nothing at all.
        bus.dispatch(-202, new PurchaseEvent("GPA.3", 1, "not_configured", 0L, null, null));
        ExampleHost.settle();
        assertEquals(Arrays.asList("1"), unityGot("onPaymentCanceled"));
        assertEquals(Arrays.asList("1"), unityGot("onPaymentFail"));
        assertTrue(unityGot("onPaymentSuccessWithPurchase").isEmpty());
        // Only one of the two outcomes is tracked as "iap_cancel".
        assertEquals(cancels + 1, tracked("iap_cancel"));
    }

    @Test
    public void catalogQueriesOnlyUncachedIdsAndReadsBackByBillId() throws Exception {
        initialize();
        BillingManager manager = SdkFacade.billingManager;
        List<String> asked = new ArrayList<>();
        // The subclass records every product id sent to the store, then lets the normal query run.
        manager.billingClient = new StoreClient(activity, manager) {
            @Override
            public void queryProductDetailsAsync(List products, j_2 listener) {
                for (Object p : products) asked.add(((ProductRequestBuilder) p).productId);
                super.queryProductDetailsAsync(products, listener);
            }
        };
        // Marked connected, so the query is sent now and does not wait for a connection.
        manager.billingClient.connected = true;
        int[] completed = {0};
        // "coins_small" is already cached by initialize, so only "gems_big" is asked for.
        SdkFacade.queryUnownedProducts(new ArrayList<>(Arrays.asList("coins_small", "gems_big")), () -> completed[0]++);
        ExampleHost.settle();
        assertEquals(Arrays.asList("gems_big"), asked);
        assertEquals(1, completed[0]);
        // Every id here is cached: the callback runs at once, with no settle, and the store gets
        // no new query.
        SdkFacade.queryUnownedProducts(new ArrayList<>(Arrays.asList("coins_small")), () -> completed[0]++);
        assertEquals(2, completed[0]);
        assertEquals(1, asked.size());

        // The summary is keyed by the product index as a string, "1" here.
        JSONObject summary = new JSONObject(SdkFacade.getPurchaseSummary());
        assertEquals("coins_small", summary.getJSONObject("1").getString("id"));
        assertEquals(0.99, summary.getJSONObject("1").getDouble("usd"), 1e-9);
        assertEquals(0.99, summary.getJSONObject("1").getDouble("price_amount"), 0);
        assertEquals("coins_small", SdkFacade.getCheckoutConfig(1).getString("feename"));
        // Index 2 has no configured product, so no checkout config is returned.
        assertEquals(null, SdkFacade.getCheckoutConfig(2));
    }

    /**
     * Builds a store purchase for "coins_small" whose token is "tok-" plus the order id, with a
     * fixed signature string.
     */
    static StorePurchase purchase(String orderId, int state) throws Exception {
        JSONObject json = new JSONObject().put("orderId", orderId).put("productId", "coins_small")
                .put("purchaseState", state).put("purchaseTime", 5L).put("purchaseToken", "tok-" + orderId);
        return new StorePurchase(json.toString(), "c2lnbmF0dXJl");
    }

    static int tracked(String name) {
        int n = 0;
        // Iterates a copy of the event list and counts entries whose name, entry 0, matches.
        for (Object[] e : new ArrayList<>(SdkFacade.analyticsTracker.eventLogger.events)) if (name.equals(e[0])) n++;
        return n;
    }

    static Object last(List<Object> sent, Class<?> type) {
        Object found = null;
        // Keeps overwriting found, so the last match wins; the result is null when nothing
        // matches.
        for (Object o : sent) if (type.isInstance(o)) found = o;
        return found;
    }

    static int count(List<Object> sent, Class<?> type) {
        int n = 0;
        for (Object o : sent) if (type.isInstance(o)) n++;
        return n;
    }

    static Object field(Object message, String name) throws Exception {
        // getDeclaredField throws NoSuchFieldException for an absent name; setAccessible is needed
        // because the fields read are private.
        Field f = message.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(message);
    }
}
