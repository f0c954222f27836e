/*
 * Drives GrpcClient through SdkFacade: the login report connects it and sets its user_id header,
 * and spend events go out at once or, while the connection is down, into the grpc_pending_events
 * file to be sent in order later. Server features such as offers, mails, config values, reward
 * codes, settings and save parts answer Unity through named messages or fail with grpc_not_ready
 * when offline. The tests flip mu.unreachable and call mu.sendGoAway to cut the connection, and
 * mu's records are cleared around each test. Progress is watched by polling with await, and
 * queueFile first waits for the client's thread so the file shows every queued write.
 */
package app.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bootstrap.SdkFacade;
import app.rpc.PaymentRecord;
import com.google.android.gms.internal.ads.mu;
import host.ExampleHost;
import host.SdkTest;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The game server client that initialize makes, its offline event queue, and the server features. */
public class GrpcClientTest extends SdkTest {

    /**
     * Running before and after each test stops an unreachable flag or old records from leaking
     * into the next test.
     */
    @Before
    @After
    public void clearServer() {
        mu.unreachable = false;
        mu.events.clear();
        mu.methodCalls.clear();
        mu.offers.clear();
        mu.mails.clear();
        mu.saveParts.clear();
        mu.userSettings.clear();
        mu.configValues.clear();
        mu.rewardCodes.clear();
    }

    @Test
    public void connectsSendsEventsAndQueuesThemWhileTheServerIsAway() throws Exception {
        start();
        GrpcClient client = login();
        assertFalse(unityGot("onGrpcReady").isEmpty());
        // The login report's answer: the server's user id goes into the headers.
        assertEquals(List.of(mu.serverUserId), header(client, "user_id"));
        // Each spend is one event carrying the item id, which serverGot reads back.
        spend(client, "a");
        await(() -> serverGot().equals(List.of("a")));

        // GOAWAY: disconnected, then reconnected.
        reconnectAfterGoAway(client);
        assertTrue(unityGot("onGrpcDisconnected").contains("completed"));
        assertTrue(unityGot("onGrpcInAppMessage").contains("GOAWAY|maintenance"));

        // The server goes away and can't be reached: events wait in the queue file, in order.
        int gone = unityGot("onGrpcDisconnected").size();
        mu.unreachable = true;
        mu.sendGoAway("down");
        await(() -> unityGot("onGrpcDisconnected").size() > gone && !client.connected);
        // While disconnected, spends land in the queue file in order, and the server still has
        // only "a".
        spend(client, "b", "c", "d");
        assertEquals(List.of("b", "c", "d"), queueFile());
        assertEquals(List.of("a"), serverGot());

        // Back again: the next event connects and the queue arrives in order.
        mu.unreachable = false;
        spend(client, "e");
        await(() -> serverGot().size() == 5);
        // The queued three arrive before "e", and the file is empty afterwards.
        assertEquals(List.of("a", "b", "c", "d", "e"), serverGot());
        assertEquals(List.of(), queueFile());
    }

    @Test
    public void queueKeepsTheNewest20AndTheNextRunSendsThemFromTheFile() throws Exception {
        GrpcClient client = offline();
        List<String> newest = new ArrayList<>();
        // Of 25 offline spends only the newest 20 are kept: e0 to e4 are dropped and e5 to e24
        // stay in memory and in the file.
        for (int i = 0; i < 25; i++) {
            spend(client, "e" + i);
            if (i >= 5) newest.add("e" + i);
        }
        assertEquals(newest, queueFile());
        assertEquals(20, client.pendingEvents.size());

        // After reset a new client picks up the file the old one left and sends all 20 once logged
        // in.
        SdkFacade.reset();
        mu.unreachable = false;
        start();
        login();
        await(() -> serverGot().size() == 20);
        assertEquals(newest, serverGot());
        assertEquals(List.of(), queueFile());
    }

    @Test
    public void queuedPurchaseOfTheSameOrderIsReplacedAndEventsAreRemovedById() throws Exception {
        GrpcClient client = offline();
        spend(client, "a");
        client.trackInAppPurchase("gems_small", "sku1", "order-1", 0.99f);
        spend(client, "b");
        // A second purchase with order-1 drops the queued gems_small entry, and the new one goes
        // to the end after b.
        client.trackInAppPurchase("gems_retry", "sku1", "order-1", 0.99f);
        assertEquals(List.of("a", "b", "gems_retry"), queueFile());

        // Index 1 is "b" at this point, so removing its id takes only that line out of the file.
        client.removeEvent(((PendingEvent) client.pendingEvents.get(1)).id);
        assertEquals(List.of("a", "gems_retry"), queueFile());
    }

    @Test
    public void serverFeaturesAnswerUnity() throws Exception {
        start();
        GrpcClient client = login();

        // A stored referrer goes up at the next connect, and only once.
        SdkFacade.putKeyValue("__referrer", "utm_source=ads");
        reconnectAfterGoAway(client);
        await(() -> SdkFacade.kvStore.c("__referrer_uploaded", false));
        // A second reconnect must not send the referrer again, so only one method call is
        // recorded.
        reconnectAfterGoAway(client);
        assertEquals(1, mu.methodCalls.size());
        assertEquals("grpcSignedInCompleted", field(mu.methodCalls.get(0), "method_"));
        assertEquals("utm_source=ads", field(mu.methodCalls.get(0), "params_"));

        // The game's calls for offers by trigger, the mails, a server config value, a reward code and a save part.
        mu.putOffer("level_end", "{\"id\":\"starter\",\"price\":2}");
        mu.putOffer("shop", "{\"id\":\"bundle\"}");
        // Only offers under the requested trigger come back: level_end's single offer, not shop's,
        // with price 2 read as 2.0.
        client.getOffers("level_end");
        await(() -> !unityGot("onGetOffersSuccess").isEmpty());
        JSONArray offers = new JSONObject(unityGot("onGetOffersSuccess").get(0)).getJSONArray("offers");
        assertEquals(1, offers.length());
        assertEquals("starter", offers.getJSONObject(0).getString("id"));
        assertEquals(2.0, offers.getJSONObject(0).getDouble("price"), 0);

        mu.putMail(7, "team", "Welcome", "A gift", "coins:100", 0);
        client.getMails();
        await(() -> !unityGot("onGetMailsSuccess").isEmpty());
        JSONArray mails = new JSONObject(unityGot("onGetMailsSuccess").get(0)).getJSONArray("mails");
        assertEquals(7, mails.getJSONObject(0).getLong("id"));
        assertEquals("Welcome", mails.getJSONObject(0).getString("title"));

        mu.putConfigValue("ab_group", "B");
        client.getServerConfigValue("missing");
        // The missing key sends no onServerConfigValue message; only "ab_group|B" arrives, as
        // key|value.
        client.getServerConfigValue("ab_group");
        await(() -> unityGot("onServerConfigValue").equals(List.of("ab_group|B")));

        mu.putRewardCode("GIFT10", "gems:10");
        client.claimRewardCode("GIFT10");
        // The first claim succeeds with the reward, and the repeat fails with "unknown or claimed
        // code".
        client.claimRewardCode("GIFT10");
        await(() -> !unityGot("onClaimRewardCodeFail").isEmpty());
        assertEquals(List.of("gems:10"), unityGot("onClaimRewardCodeSuccess"));
        assertEquals(List.of("unknown or claimed code"), unityGot("onClaimRewardCodeFail"));

        client.sendUserSetting("music", "off");
        // Checked without await, so these two calls have taken effect by the time they return.
        assertEquals("off", mu.userSettings.get("music"));
        client.uploadSavePart("slot1", "{\"level\":3}", "save".getBytes(StandardCharsets.UTF_8));
        assertEquals(1, mu.saveParts.size());
        assertTrue(unityGot("onUploadError").isEmpty());
    }

    @Test
    public void serverFeaturesFailWhenTheServerIsAway() throws Exception {
        // Offline, each feature fails at once with grpc_not_ready, mails prefixed with 0| and
        // uploads with the slot name; the setting sends no fail message.
        GrpcClient client = offline();
        client.getOffers("level_end");
        client.getMails();
        client.sendUserSetting("music", "off");
        client.uploadSavePart("slot1", "{}", new byte[1]);
        client.claimRewardCode("GIFT10");
        assertEquals(List.of("grpc_not_ready"), unityGot("onGetOffersFail"));
        assertEquals(List.of("0|grpc_not_ready"), unityGot("onGetMailsFail"));
        assertEquals(List.of("slot1|grpc_not_ready"), unityGot("onUploadError"));
        assertEquals(List.of("grpc_not_ready"), unityGot("onClaimRewardCodeFail"));
        assertTrue(mu.userSettings.isEmpty() && mu.saveParts.isEmpty());
    }

    /** initialize, up to onInitialized (the client and the key-value store exist by then). */
    private void start() throws Exception {
        // Counting first keeps earlier onInitialized messages from ending the wait.
        int done = unityGot("onInitialized").size();
        initialize();
        await(() -> unityGot("onInitialized").size() > done);
    }

    /** The login report: its answer, the server's user id, becomes the client's and lets it connect. */
    private static GrpcClient login() throws Exception {
        SdkFacade.sendEventRequest("openid-1");
        GrpcClient client = GrpcClient.instance;
        // Login is done only when the client is connected and its userId equals mu.serverUserId.
        await(() -> client.connected && mu.serverUserId.equals(client.userId));
        return client;
    }

    /** GOAWAY once the cooldown since the last connect has passed (time advanced by it): the client reconnects. */
    private static void reconnectAfterGoAway(GrpcClient client) throws Exception {
        int ready = unityGot("onGrpcReady").size();
        // Moving the last attempt 3000 ms back lets the GOAWAY trigger a reconnect at once; the
        // wait requires exactly one more onGrpcReady.
        client.lastConnectAttempt -= 3000;
        mu.sendGoAway("maintenance");
        await(() -> unityGot("onGrpcReady").size() == ready + 1);
    }

    /** Connected once, then the server goes away and can't be reached. */
    private GrpcClient offline() throws Exception {
        start();
        GrpcClient client = login();
        mu.unreachable = true;
        mu.sendGoAway("down");
        await(() -> unityGot("onGrpcDisconnected").contains("completed"));
        return client;
    }

    private static void spend(GrpcClient client, String... items) {
        // The item id is the last argument, the value serverGot and queueFile read back.
        for (String item : items) client.trackVirtualCurrencySpend(1, "gold", 9, "shop", item);
    }

    /** The item ids of the spends the server got, in order. */
    private static List<String> serverGot() {
        List<String> items = new ArrayList<>();
        for (Object event : new ArrayList<>(mu.events)) {
            // Only PaymentRecord events count; any other event types the server got are skipped.
            if (event instanceof PaymentRecord) items.add((String) field(event, "itemId_"));
        }
        return items;
    }

    /** The item ids of the events waiting in the queue file, in order, once the client's thread has written it. */
    private List<String> queueFile() throws Exception {
        ExampleHost.settle();
        // The file is written on the client's thread, so waiting on an empty task submitted there
        // lets writes queued ahead of it finish first.
        GrpcClient.instance.scheduler.submit(() -> { }).get();
        File file = new File(activity.getFilesDir(), "grpc_pending_events");
        List<String> items = new ArrayList<>();
        if (!file.exists()) return items;
        for (String line : Files.readAllLines(file.toPath())) {
            // Each line is JSON whose "data" is a string holding another JSON object; its item_id
            // is taken.
            items.add(new JSONObject(new JSONObject(line).getString("data")).getString("item_id"));
        }
        return items;
    }

    private static List<String> header(GrpcClient client, String name) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < client.metadata.size; i++) {
            if (new String(client.metadata.name(i), StandardCharsets.US_ASCII).equals(name)) {
                // Names and values alternate in one array, so entry i's value is at 2*i+1; every
                // header with the name is collected.
                values.add(new String((byte[]) client.metadata.namesAndValues[2 * i + 1], StandardCharsets.US_ASCII));
            }
        }
        return values;
    }

    private static Object field(Object message, String name) {
        try {
            Field f = message.getClass().getDeclaredField(name);
            // The message fields read here, such as itemId_ and method_, are not public, hence
            // setAccessible.
            f.setAccessible(true);
            return f.get(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 50 settle rounds, stopping early once done; if still false, the assertion fails
        // the test.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) ExampleHost.settle();
        assertTrue(done.getAsBoolean());
    }
}
