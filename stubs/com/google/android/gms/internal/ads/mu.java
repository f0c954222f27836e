// Stand-in for the game server's gRPC async stub (R8 merged it into this AdMob name), with an in-process game server behind it: it keeps what it is sent and answers reads from what it keeps.
package com.google.android.gms.internal.ads;

import app.common.CallChannel;
import app.common.CallSettings;
import app.common.RpcStatus;
import app.common.StatusException;
import app.grpc.GrpcClient;
import app.rpc.AdRevenueEvent;
import app.rpc.CacheLookupResult;
import app.rpc.CodeRequest;
import app.rpc.CustomEvent;
import app.rpc.DataRecord;
import app.rpc.DocumentKey;
import app.rpc.DocumentRecord;
import app.rpc.DocumentWrite;
import app.rpc.EmptyRecord;
import app.rpc.InboxMessage;
import app.rpc.KeyRecord;
import app.rpc.KeyRequest;
import app.rpc.LoginRequest;
import app.rpc.MethodCall;
import app.rpc.MethodResult;
import app.rpc.NamedValue;
import app.rpc.OfferList;
import app.rpc.OperationResult;
import app.rpc.PartInfo;
import app.rpc.PartUpdate;
import app.rpc.PaymentRecord;
import app.rpc.PurchaseEvent;
import app.rpc.PurchaseInfo;
import app.rpc.PurchaseRequest;
import app.rpc.SessionDocumentWrite;
import app.rpc.StepReport;
import app.rpc.SubmitRequest;
import app.rpc.TagRecord;
import app.rpc.TriggerRecord;
import app.rpc.TypedPayload;
import app.rpc.UserRequest;
import app.unity.UnityMessageRelay;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import observe.DataObserver;
import org.json.JSONObject;
import proto.MailListResponse;
import remoteconfig.ConfigCallback;
import stream.ResponseObserver;
import stream.StreamListener;
import stream.StreamObserver;

public class mu implements StreamObserver {
    // What the server keeps. Messages cross in-process, so they are kept as sent and read by field.
    public static final List<Object> events = new ArrayList<>();
    public static final Map<String, String> userSettings = new HashMap<>();
    public static final Map<String, String> documents = new HashMap<>();
    public static final List<Object> loginReports = new ArrayList<>();
    public static final List<Object> saveParts = new ArrayList<>();
    public static final List<Object> methodCalls = new ArrayList<>();
    // Each offer with the trigger it answers: {trigger, offer}.
    public static final List<Object[]> offers = new ArrayList<>();
    public static final List<Object> mails = new ArrayList<>();
    public static final Map<String, String> configValues = new HashMap<>();
    // Reward codes not yet claimed, with the reward each gives.
    public static final Map<String, String> rewardCodes = new HashMap<>();
    public static String serverUserId;
    // Test hook: while set the server can't be reached: the connect stream and the calls answered through a StreamObserver fail.
    public static volatile boolean unreachable;
    private static final List<Object[]> streams = new ArrayList<>();

    public final int kind;
    public CallChannel channel;
    public CallSettings settings;
    public Object b;
    public Object c;

    public mu(CallChannel channel, CallSettings settings) {
        this.kind = -1;
        // The channel is kept but never read: every call is answered in-process from the static
        // fields shared by all instances, where a gRPC stub sends the request over its channel.
        this.channel = channel;
        this.settings = settings;
    }

    public mu(int kind, boolean flag) {
        this.kind = kind;
    }

    public mu(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    // Kind 29: the billing flow params builder (b = product params, c = update params).
    public com.google.android.gms.common.api.internal.y f() {
        com.google.android.gms.common.api.internal.y params = new com.google.android.gms.common.api.internal.y(29);
        params.c = b;
        return params;
    }

    // Kind 0: the ad SDK's query-info request; the callback has nothing to be told here.
    public void c0(Object callback) {
    }

    // Test hooks: things the server holds for reads, and messages it pushes down the open streams.
    public static synchronized void putOffer(String trigger, String fieldsJson) throws Exception {
        offers.add(new Object[]{trigger, GrpcClient.jsonToStruct(new JSONObject().put("fields", new JSONObject(fieldsJson)))});
    }

    public static synchronized void putConfigValue(String key, String value) {
        configValues.put(key, value);
    }

    public static synchronized void putRewardCode(String code, String reward) {
        rewardCodes.put(code, reward);
    }

    public static synchronized void putMail(long id, String senderId, String title, String content, String attachments, long expiresAt) {
        mails.add(message(InboxMessage.class, "id_", id, "senderId_", senderId, "title_", title, "content_", content,
                "attachments_", attachments, "expiresAt_", expiresAt, "createdAt_", System.currentTimeMillis() / 1000L));
    }

    public static void sendInAppMessage(String type, String data) {
        push(type, data, false);
    }

    public static void sendGoAway(String reason) {
        push("GOAWAY", reason, true);
    }

    private static void push(String type, String data, boolean close) {
        List<Object[]> open;
        synchronized (mu.class) {
            open = new ArrayList<>(streams);
            if (close) streams.clear();
        }
        for (Object[] s : open) {
            StreamListener listener = (StreamListener) s[0];
            try {
                run((Executor) s[1], () -> {
                    listener.onMessageReceived(message(TypedPayload.class, "type_", type, "data_", data));
                    if (close) listener.onStreamCompleted();
                });
            } catch (java.util.concurrent.RejectedExecutionException clientGone) {
                // The stream of a client that has shut down.
            }
        }
    }

    // The connect stream: PONG says the server is ready; it stays open for pushes.
    public void connect(EmptyRecord request, StreamListener listener) {
        if (refused(listener::onConnectionError)) return;
        synchronized (mu.class) {
            streams.add(new Object[]{listener, settings.executor});
        }
        run(settings.executor, () -> listener.onMessageReceived(message(TypedPayload.class, "type_", "PONG", "data_", "")));
    }

    public void sendUserSetting(KeyRecord request, StreamObserver observer) {
        if (refused(observer::onError)) return;
        synchronized (mu.class) {
            userSettings.put(request.getUuid(), request.getKey());
        }
        reply(observer, ok());
    }

    public void clickRewardedAd(TagRecord request, StreamObserver observer) {
        event(request, observer);
    }

    public void trackInAppPurchase(PurchaseEvent request, StreamObserver observer) {
        event(request, observer);
    }

    public void trackRetentionStep(StepReport request, StreamObserver observer) {
        event(request, observer);
    }

    public void sendEvent(CustomEvent request, StreamObserver observer) {
        event(request, observer);
    }

    public void spendVirtualCurrency(PaymentRecord request, StreamObserver observer) {
        event(request, observer);
    }

    public void submit(SubmitRequest request, StreamObserver observer) {
        event(request, observer);
    }

    public void earnVirtualCurrency(PurchaseInfo request, StreamObserver observer) {
        event(request, observer);
    }

    public void trackMainLine(NamedValue request, StreamObserver observer) {
        event(request, observer);
    }

    public void trackAdRevenue(AdRevenueEvent request, StreamObserver observer) {
        event(request, observer);
    }

    public void clickPurchase(PurchaseRequest request, StreamObserver observer) {
        event(request, observer);
    }

    // The offers for the trigger sent.
    public void sendTrigger(TriggerRecord request, ResponseObserver observer) {
        // This call, like sendMethodCall, getConfigValue, claimRewardCode, fetch and report, never
        // checks unreachable and answers even while it is set; a gRPC call to a server that can't
        // be reached fails with UNAVAILABLE instead.
        Object list;
        synchronized (mu.class) {
            list = message(OfferList.class, "offers_", offerList((String) field(request, "trigger_")));
        }
        run(settings.executor, () -> observer.dispatchByKind(list));
    }

    // A named server method call.
    public void sendMethodCall(MethodCall request, ResponseObserver observer) {
        synchronized (mu.class) {
            methodCalls.add(request);
        }
        run(settings.executor, () -> observer.dispatchByKind(message(MethodResult.class, "result_", "ok")));
    }

    // A server config value by key; a key the server has no value for is NOT_FOUND.
    public void getConfigValue(KeyRequest request, ResponseObserver observer) {
        String key = (String) field(request, "key_");
        String value;
        synchronized (mu.class) {
            value = configValues.get(key);
        }
        if (value == null) {
            run(settings.executor, () -> observer.onServiceError(new StatusException(new RpcStatus("NOT_FOUND", "no config value for " + key, null))));
        } else {
            run(settings.executor, () -> observer.dispatchByKind(message(DataRecord.class, "data_", value)));
        }
    }

    // A reward code is redeemed once: the reward, or a failure for a code the server doesn't hold (unknown or claimed).
    public void claimRewardCode(CodeRequest request, ConfigCallback callback) {
        String reward;
        synchronized (mu.class) {
            reward = rewardCodes.remove((String) field(request, "code_"));
        }
        run(settings.executor, () -> {
            if (reward != null) callback.onRewardOrConfigSuccess(reward);
            else callback.onRewardOrConfigFail(5, "unknown or claimed code");
        });
    }

    // The meta and time of the save part last uploaded under a name.
    public void querySaveMeta(PartInfo request, StreamObserver observer) {
        if (refused(observer::onError)) return;
        Object part = null;
        synchronized (mu.class) {
            for (Object update : saveParts) {
                Object p = field(update, "part_");
                if (field(p, "partName_").equals(field(request, "partName_"))) part = p;
            }
        }
        reply(observer, part == null ? message(CacheLookupResult.class, "found_", false)
                : message(CacheLookupResult.class, "found_", true, "metaJson_", field(part, "metaJson_"), "timestamp_", field(part, "timestamp_")));
    }

    // One uploaded save part.
    public void sendMail(PartUpdate request, StreamObserver observer) {
        if (refused(observer::onError)) return;
        synchronized (mu.class) {
            saveParts.add(request);
        }
        reply(observer, ok());
    }

    // The mail list.
    public void fetch(EmptyRecord request, DataObserver observer) {
        MailListResponse response;
        synchronized (mu.class) {
            response = MailListResponse.of(new ArrayList<>(mails));
        }
        run(settings.executor, () -> observer.onDataChanged(response));
    }

    // The login report: answered with the user id the server keeps for this player.
    public void report(LoginRequest request, DataObserver observer) {
        String id;
        synchronized (mu.class) {
            loginReports.add(request);
            if (serverUserId == null) serverUserId = UUID.randomUUID().toString();
            id = serverUserId;
        }
        run(settings.executor, () -> observer.onDataChanged(message(UserRequest.class, "userId_", id)));
    }

    // Documents: read one back, or save one.
    public void lookup(DocumentKey request, StreamObserver observer) {
        // lookup never checks unreachable either, so it answers while the hook is set, although it
        // replies through a StreamObserver.
        String data;
        synchronized (mu.class) {
            data = documents.get(field(request, "collection_") + "/" + field(request, "documentId_"));
        }
        reply(observer, message(CacheLookupResult.class, "found_", data != null, "metaJson_", data == null ? "" : data,
                "timestamp_", System.currentTimeMillis()));
    }

    public void saveSession(SessionDocumentWrite request, StreamObserver observer) {
        save(request, observer);
    }

    public void savePlayer(DocumentWrite request, StreamObserver observer) {
        save(request, observer);
    }

    public void saveProvider(DocumentRecord request, StreamObserver observer) {
        save(request, observer);
    }

    // Kind 4: the observer of a session save; the outcome goes to the relay with the collection name.
    @Override
    public void onResult(Object result) {
        if (kind == 4) ((UnityMessageRelay) b).onConsumed((String) c);
    }

    @Override
    public void onError(StatusException e) {
        if (kind == 4) ((UnityMessageRelay) b).onPurchase((String) c);
    }

    @Override
    public void onCompleted() {
    }

    private void event(Object request, StreamObserver observer) {
        if (refused(observer::onError)) return;
        synchronized (mu.class) {
            events.add(request);
        }
        System.out.println("server got " + request.getClass().getSimpleName());
        reply(observer, ok());
    }

    private void save(Object request, StreamObserver observer) {
        if (refused(observer::onError)) return;
        synchronized (mu.class) {
            documents.put(field(request, "collection_") + "/" + field(request, "documentId_"), (String) field(request, "data_"));
        }
        reply(observer, ok());
    }

    private boolean refused(java.util.function.Consumer<StatusException> fail) {
        boolean down = unreachable;
        if (down) run(settings.executor, () -> fail.accept(new StatusException(new RpcStatus("UNAVAILABLE", "server unreachable", null))));
        return down;
    }

    private void reply(StreamObserver observer, Object response) {
        run(settings.executor, () -> {
            observer.onResult(response);
            observer.onCompleted();
        });
    }

    private static Object ok() {
        return message(OperationResult.class, "success_", true, "message_", "");
    }

    private static Object offerList(String trigger) {
        com.google.protobuf.ProtobufArrayList list = new com.google.protobuf.ProtobufArrayList();
        for (Object[] offer : offers) {
            if (offer[0].equals(trigger)) list.add(offer[1]);
        }
        return list;
    }

    private static void run(Executor executor, Runnable r) {
        // With no executor in the settings the answer runs on the calling thread before the call
        // returns, where gRPC would use the channel's default executor.
        if (executor != null) executor.execute(r);
        else r.run();
    }

    private static <T> T message(Class<T> type, Object... fieldsAndValues) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T msg = constructor.newInstance();
            for (int k = 0; k < fieldsAndValues.length; k += 2) {
                Field f = type.getDeclaredField((String) fieldsAndValues[k]);
                f.setAccessible(true);
                f.set(msg, fieldsAndValues[k + 1]);
            }
            return msg;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object field(Object msg, String name) {
        try {
            Field f = msg.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(msg);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
