/*
 * Keeps one channel and stub to a server, sends tracking events and account requests over it, and
 * reports outcomes to Unity as UnityBridge messages. The constructor builds the channel, adds
 * app_token and optional user_id headers to every call, and makes a single-thread scheduler the
 * calls' executor; that scheduler also backs the lazily created EventQueue. Tracking methods
 * serialize their arguments to JSON and either send at once while connected or go through
 * runWhenReady. sendNextEvent rebuilds a request from the head PendingEvent's JSON. The volatile
 * flags connected, connecting, paused and enabled gate each path, and onChannelReady replays
 * deferred work.
 */
package app.grpc;

import androidx.fragment.app.s_2;

import app.bootstrap.SdkFacade;
import app.bridge.UnityCallbacks;
import app.common.CallChannel;
import app.common.CallSettings;
import app.common.ChannelProvider;
import app.common.ChannelState;
import app.common.HeaderMetadata;
import app.common.InterceptedChannel;
import app.common.MetadataKey;
import app.common.MultiAdapter;
import app.common.ProviderRegistry;

import app.common.DispatchHandler;
import app.rpc.AdRevenueEvent;
import app.rpc.CodeRequest;
import app.rpc.CustomEvent;
import app.rpc.DeviceInfo;
import app.rpc.EmptyRecord;
import app.rpc.KeyRecord;
import app.rpc.KeyRequest;
import app.rpc.NamedValue;
import app.rpc.PaymentRecord;
import app.rpc.PurchaseEvent;
import app.rpc.PurchaseInfo;
import app.rpc.PurchaseRequest;
import app.rpc.StepReport;
import app.rpc.SubmitRequest;
import app.rpc.TagRecord;

import app.unity.UnityMessageRelay;
import app.wrapper.WrapperHolder;

import bridge.ChannelBuilderCore;
import bridge.ChannelWrapper;

import callbacks.LoadCallback;
import calls.CallMode;
import calls.HeaderInterceptor;
import calls.StubOptions;
import checks.Checks;

import com.google.android.gms.internal.ads.mu;
import com.google.protobuf.Struct;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.t_2;
import com.google.protobuf.Value;
import com.joypuzzle.client.UnityBridge;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import observers.EventObserver;
import options.CallSettingsBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import responses.ResponseHandler;
import app.task.TaskRunner;
import app.util.MessageSchemaMode;
import transport.TransportChannelBuilder;

/**
 * The static instance field publishes one client; onChannelReady uses that field, not its own
 * argument, when it replays the stored referrer.
 */
public final class GrpcClient {

    /**
     * Cap applied by trimPendingEvents, which removes the oldest entries first: with 23 queued
     * events, the first 3 are cleared and the newest 20 remain.
     */
    private static final int MAX_PENDING_EVENTS = 20;

    /**
     * The same string is the type given to enqueue and a case label in sendNextEvent, so both must
     * stay equal for queued ad revenue to be rebuilt.
     */
    private static final String EVENT_AD_REVENUE = "adRevenue";

    /**
     * maybeConnect skips any attempt within this many milliseconds of lastConnectAttempt: with the
     * last attempt at 10000 ms, a call at 12500 returns and a call at 13000 goes ahead.
     */
    private static final long RECONNECT_COOLDOWN_MS = 3000L;

    /**
     * shutdown clears this only while it still points at the client being shut down, checked under
     * the GrpcClient class monitor.
     */
    public static GrpcClient instance;

    /**
     * Set from the Firebase user id only when that id is non-empty; while null, connect returns at
     * once and enqueue passes nothing to runWhenReady.
     */
    public String userId;

    /**
     * Read without a lock; enqueue, whenConnected and the request methods use it to choose between
     * sending at once, deferring, or reporting grpc_not_ready.
     */
    public volatile boolean connected;

    public volatile boolean enabled;
    /**
     * connect sets connecting before calling the stub so that maybeConnect and reconnect return
     * early while a handshake is in flight; the failure path in connect clears it again.
     */
    public volatile boolean connecting;
    public volatile boolean streaming;
    /**
     * Wall-clock milliseconds of the last connect attempt; reconnect writes 0 so the cooldown
     * check in maybeConnect passes at once.
     */
    public volatile long lastConnectAttempt;
    /**
     * While true, whenConnected runs its fallback runnable instead, connect and maybeConnect
     * return, and notifyDisconnected stays silent; reconnect clears it first.
     */
    public volatile boolean paused;
    /**
     * Checked only for null before a UnityBridge message is sent; the messages themselves go
     * through the static UnityBridge.sendMessage.
     */
    public final UnityMessageRelay unityHost;

    /**
     * Attached as device info to each request that sendNextEvent builds.
     */
    public final DeviceInfo session;
    /**
     * Holds the app_token and user_id headers; the HeaderInterceptor built from it in the
     * constructor adds them to every call made through the stub.
     */
    public final HeaderMetadata metadata;

    /**
     * Null after a failed constructor or after shutdown; maybeConnect and reconnect check for that
     * before touching it.
     */
    public ChannelWrapper channel;
    /**
     * Null after a failed constructor or after shutdown; sendNextEvent checks it, and the other
     * callers run inside try blocks whose catch also takes the NullPointerException.
     */
    public mu stub;

    /**
     * One handler shared by every sendUserSetting call.
     */
    public final ResponseHandler discardingObserver;

    /**
     * Guarded by its own monitor rather than lock; index 0 is the event sendNextEvent sends next,
     * and the removal methods persist a copy of the list after changing it.
     */
    public final ArrayList pendingEvents;
    /**
     * Guards pendingRunnable only; pendingEvents uses its own monitor.
     */
    public final Object lock = new Object();
    /**
     * Holds at most one deferred runnable: each whenConnected call while disconnected replaces the
     * previous one.
     */
    public Runnable pendingRunnable;

    /**
     * runWhenReady reads these three: running makes it run the drain step at once, and busy makes
     * it set redrain and return instead of starting a second store load.
     */
    public boolean running;
    public boolean busy;
    public boolean redrain;

    /**
     * Single thread used as the stub's call executor and as the EventQueue executor; when it is
     * null, getEventStore returns null.
     */
    public ScheduledExecutorService scheduler;
    public EventQueue eventStore;
    /**
     * onChannelReady starts a drain only while this is false; sendNextEvent resets it when there
     * is nothing left to send, and so does shutdown.
     */
    public boolean flushScheduled;

    /**
     * Never throws: any failure after the flag setup tears down whatever scheduler and channel
     * were made and leaves stub null, so the object exists but cannot send.
     */
    public GrpcClient(String host, int port, String appToken, DeviceInfo session, UnityMessageRelay unityHost) {
        userId = null;
        connected = false;
        enabled = true;
        connecting = false;
        lastConnectAttempt = 0L;
        scheduler = null;
        paused = false;
        pendingEvents = new ArrayList();
        pendingRunnable = null;
        running = false;
        busy = false;
        redrain = false;
        flushScheduled = false;
        discardingObserver = new ResponseHandler(5);

        this.unityHost = unityHost;
        this.session = session;
        this.metadata = new HeaderMetadata();

        try {
            // Created before the channel because it becomes both the executor in the stub's call
            // settings and the EventQueue executor.
            this.scheduler = Executors.newSingleThreadScheduledExecutor(new GrpcThreadFactory());

            this.channel = createChannel(port, host);
            final ChannelWrapper channel = this.channel;
            // The state is read with true here but with false in maybeConnect and reconnect; the
            // ClientRunnable is then registered to run on the next change away from that state.
            ChannelState state = channel.delegate.getState(true);
            channel.notifyWhenStateChanged(state, new app.task.ClientRunnable(5, this, channel, state));

            // Uses the ASCII marshaller, so the token travels as a plain header on each call.
            MetadataKey tokenKey = new MetadataKey("app_token", HeaderMetadata.ASCII_MARSHALLER);
            this.metadata.put(tokenKey, appToken);

            // An empty id adds no user_id header and leaves userId null, which keeps connect from
            // ever starting.
            final String fid = SdkFacade.getFirebaseUserId();
            if (!fid.isEmpty()) {
                MetadataKey fidKey = new MetadataKey("user_id", HeaderMetadata.ASCII_MARSHALLER);
                this.metadata.put(fidKey, fid);
                this.userId = fid;
            }

            CallChannel base = this.channel;
            // Starts from the default settings with the stub type option set to ASYNC.
            CallSettings baseOptions = CallSettings.DEFAULT.withOption(StubOptions.STUB_TYPE_KEY, CallMode.ASYNC);

            Checks.checkNotNull(base, "channel");
            // Each interceptor wraps the channel built so far, so later entries would sit
            // outermost; only the header interceptor is in the list.
            for (HeaderInterceptor headerInterceptor : Arrays.asList(new HeaderInterceptor[]{new HeaderInterceptor(this.metadata)})) {
                base = new InterceptedChannel(base, headerInterceptor);
            }

            CallSettingsBuilder optBuilder = CallSettings.toBuilder(baseOptions);
            // Putting the scheduler in the call settings ties the stub's calls to that single
            // thread.
            optBuilder.executor = this.scheduler;
            CallSettings optWithExecutor = new CallSettings(optBuilder);

            this.stub = new mu(base, optWithExecutor);
        } catch (Throwable t) {
            // Cleanup runs in reverse of creation; the channel shutdown is wrapped separately so
            // its failure cannot skip nulling the fields.
            if (this.scheduler != null) {
                this.scheduler.shutdownNow();
                this.scheduler = null;
            }
            if (this.channel != null) {
                try { this.channel.shutdownNow(); } catch (Throwable ignored) {}
                this.channel = null;
            }
            this.stub = null;
        }
    }

    /**
     * Sends title and body joined by a pipe, so "Sale" and "50% off" arrive as "Sale|50% off".
     */
    public static void sendInAppMessage(GrpcClient c, String title, String body) {
        if (c.unityHost != null) {
            UnityBridge.sendMessage("onGrpcInAppMessage", title + "|" + body);
        }
    }

    /**
     * Runs four steps in order: tell Unity the channel is ready, upload a stored referrer once,
     * run the deferred runnable, then start draining queued events.
     */
    public static void onChannelReady(GrpcClient c) {
        if (c.unityHost != null) {
            UnityBridge.sendMessage("onGrpcReady", "");
        }

        try {
            MMKV kv = SdkFacade.kvStore;
            // A missing key-value store counts as not yet uploaded, so the referrer step is
            // attempted.
            boolean uploaded = kv != null && kv.c("__referrer_uploaded", false);
            if (!uploaded) {
                String referrer = SdkFacade.getKeyValue("__referrer", "");
                if (!referrer.isEmpty()) {
                    // Uses the static instance rather than c; if it is null the call throws inside
                    // this try and the catch swallows it.
                    GrpcClient client = GrpcClient.instance;
                    final UnityCallbacks host = new UnityCallbacks(1);
                    // Deferred through whenConnected: it runs now if connected, is stored as the
                    // pending runnable otherwise, and the third runnable runs instead while
                    // paused.
                    client.whenConnected(
                            new DispatchTask(client, host, "grpcSignedInCompleted", referrer, 2),
                            "callFunction:grpcSignedInCompleted",
                            new androidx.activity.d_2(host, 10)
                    );
                }
            }
        } catch (Throwable ignored) {}

        if (c.connected && !c.paused) {
            Runnable runner;
            // Taking and clearing the runnable under lock means only one caller can get it; it
            // runs after the lock is released, so other threads are not blocked while it executes.
            synchronized (c.lock) {
                runner = c.pendingRunnable;
                c.pendingRunnable = null;
            }
            if (runner != null) {
                try { runner.run(); } catch (Throwable ignored) {}
            }
        }

        if (c.connected && !c.flushScheduled) {
            // The drain goes through runWhenReady so that stored events are loaded before sending;
            // flushScheduled keeps a second drain from starting.
            c.runWhenReady(new ClientAction(c, 1));
        }
    }

    /**
     * The first call loads the channel providers into the shared registry; every call then builds
     * a new channel, or rethrows any failure unchecked through sneakyThrow.
     */
    public static ChannelWrapper createChannel(int port, String host) {
        try {
            ProviderRegistry registry;
            synchronized (ProviderRegistry.class) {
                // Providers are discovered once and cached in the shared registry
                if (ProviderRegistry.instance == null) {
                    List providers = CallChannel.loadProviders(
                            ChannelProvider.class,
                            ProviderRegistry.getProviderClasses(),
                            ChannelProvider.class.getClassLoader(),
                            new MultiAdapter(7)
                    );
                    ProviderRegistry.instance = new ProviderRegistry();
                    for (ChannelProvider provider : (List<ChannelProvider>) providers) {
                        ProviderRegistry.logger.fine("Service loader found " + provider);
                        ProviderRegistry.instance.addProvider(provider);
                    }
                    ProviderRegistry.instance.refreshProviders();
                }
                registry = ProviderRegistry.instance;
            }
            // With no provider registered, building cannot proceed, so it throws before any
            // builder is made.
            if (registry.provider() == null) {
                throw new s_2("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact",
                        13);
            }

            TransportChannelBuilder builder = new TransportChannelBuilder(host, port);
            ChannelBuilderCore core = builder.core;
            // 600000 ms is 10 minutes of idle time, raised to the builder's minimum if that is
            // larger.
            core.idleTimeoutMillis = Math.max(600000L, ChannelBuilderCore.MIN_IDLE_TIMEOUT_MILLIS);
            builder.keepAliveTimeNanos = 300000000000L;
            // 300000000000 ns is 300 s; the 10 s floor leaves it at 300 s, and a value at or above
            // MAX_KEEPALIVE_NANOS becomes Long.MAX_VALUE.
            if ((builder.keepAliveTimeNanos = Math.max(300000000000L, 10000000000L)) >= TransportChannelBuilder.MAX_KEEPALIVE_NANOS) {
                builder.keepAliveTimeNanos = Long.MAX_VALUE;
            }
            // 20000000000 ns is a 20 s keepalive timeout, well above the 10 ms floor on the next
            // line.
            builder.keepAliveTimeoutNanos = 20000000000L;
            builder.keepAliveTimeoutNanos = Math.max(20000000000L, 10000000L);
            core.retryEnabled = true;
            // Port 443 selects negotiation type 1; every other port selects type 2.
            if (port == 443) {
                builder.negotiationType = 1;
            } else {
                builder.negotiationType = 2;
            }
            return core.build();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes; it only lets the
            // method compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each callback gets a new TaskRunner holding a fresh AtomicBoolean that starts false, so no
     * flag is shared between events.
     */
    public static EventObserver createCallback(PendingEvent e, TaskRunner r) {
        return new EventObserver(7, e, new TaskRunner(7, new AtomicBoolean(false), r));
    }

    /**
     * Writes one Value into the JSON under key; each branch checks kindCase again before casting,
     * so a mismatched case yields 0.0, an empty string or false instead of a ClassCastException.
     */
    public static void putField(JSONObject json, String key, Value value) throws JSONException {
        int kindCase = value.a;
        int kind = 0;
        // kindCase 0 maps to 7 and cases 1 to 6 map to themselves before MessageSchemaMode.ordinal
        // selects a branch.
        if (kindCase == 0) kind = 7;
        else if (kindCase == 1) kind = 1;
        else if (kindCase == 2) kind = 2;
        else if (kindCase == 3) kind = 3;
        else if (kindCase == 4) kind = 4;
        else if (kindCase == 5) kind = 5;
        else if (kindCase == 6) kind = 6;

        switch (MessageSchemaMode.ordinal(kind)) {
            case 1:
                double number = 0.0;
                if (value.a == 2) number = ((Double) value.b).doubleValue();
                json.put(key, number);
                return;
            case 2:
                String string = (value.a == 3) ? (String) value.b : "";
                json.put(key, string);
                return;
            case 3:
                boolean bool = (value.a == 4) && ((Boolean) value.b).booleanValue();
                json.put(key, bool);
                return;
            default:
                // Any kind the three branches do not cover is written as the Value's string form,
                // not as a nested JSON value.
                json.put(key, value.toString());
                return;
        }
    }

    /**
     * Reverses trackEvent's encoding: only the "fields" object is read, and a missing one yields
     * an empty Struct.
     */
    public static Struct jsonToStruct(JSONObject json) {
        t_2 builder = (Struct.Builder) Struct.b.d();
        JSONObject fields = json.optJSONObject("fields");
        if (fields == null) return (Struct) builder.a();

        Iterator it = fields.keys();
        while (it.hasNext()) {
            String fieldKey = (String) it.next();
            Object val = fields.opt(fieldKey);

            Value.Builder valueBuilder = (Value.Builder) Value.c.d();
            // Boolean is tested before Number, so true stays a boolean; a Number becomes a double,
            // so 3 is stored as 3.0.
            if (val instanceof Boolean) {
                Boolean b = (Boolean) val;
                valueBuilder.c();
                Value w = (Value) valueBuilder.b;
                w.a = 4;
                w.b = b;
            } else if (val instanceof Number) {
                double d = ((Number) val).doubleValue();
                valueBuilder.c();
                Value w = (Value) valueBuilder.b;
                w.a = 2;
                w.b = d;
            } else {
                valueBuilder.d(String.valueOf(val));
            }

            Value value = (Value) valueBuilder.a();
            // Throws NullPointerException on a null key before the map is changed.
            fieldKey.getClass();
            builder.c();
            MapFieldLite map = ((Struct) builder.b).a;
            if (!map.a) {
                ((Struct) builder.b).a = map.b();
            }
            ((Struct) builder.b).a.put(fieldKey, value);
        }
        return (Struct) builder.a();
    }

    /**
     * Trims and then logs and persists while still holding the pendingEvents monitor;
     * flushEventStore locks the same monitor again, which is allowed because Java monitors are
     * reentrant.
     */
    public final void trimPendingEvents() {
        synchronized (pendingEvents) {
            if (pendingEvents.size() > MAX_PENDING_EVENTS) {
                int excess = pendingEvents.size() - MAX_PENDING_EVENTS;
                pendingEvents.subList(0, excess).clear();
                logPendingEvents();
                flushEventStore();
            }
        }
    }

    /**
     * Only a channel already READY triggers connect, and lastConnectAttempt is written only then;
     * any other state returns without asking the channel to connect.
     */
    public final void maybeConnect() {
        if (paused || !enabled || connecting) return;

        long now = System.currentTimeMillis();
        if (now - lastConnectAttempt < RECONNECT_COOLDOWN_MS) return;

        ChannelWrapper current = channel;
        if (current == null) return;

        if (current.delegate.getState(false) == ChannelState.READY) {
            lastConnectAttempt = now;
            // paused and enabled are read again because other threads may change these volatile
            // fields after the first check.
            if (!paused && enabled) connect();
        }
    }

    /**
     * The JSON is built first; if any put fails, the method returns and nothing is sent or queued.
     */
    public final void trackAdRevenue(String adNetwork, String adFormat, String placement, String adUnit, String currencyCode, int precisionType, long valueMicros, float revenue) {
        JSONObject json = new JSONObject();
        try {
            json.put("ad_network", adNetwork);
            json.put("ad_format", adFormat);
            json.put("placement", placement);
            json.put("adunit", adUnit);
            json.put("currencyCode", currencyCode);
            json.put("precisionType", precisionType);
            // The key "valueMacros" must match what sendNextEvent reads back when it rebuilds a
            // queued event.
            json.put("valueMacros", valueMicros);
            json.put("revenue", revenue);
        } catch (Throwable ignored) {
            return;
        }
        enqueue(new AdRevenueTask(this, adNetwork, adFormat, adUnit, placement, currencyCode, precisionType, valueMicros, revenue), EVENT_AD_REVENUE, "ad_revenue", json);
    }

    /**
     * paused is cleared first, because connect returns early while paused.
     */
    public final void reconnect() {
        paused = false;
        cancelPendingRunnable();
        if (channel == null || !enabled || connecting) return;

        // Zeroing the timestamp lets a later maybeConnect pass the cooldown check at once.
        lastConnectAttempt = 0L;
        ChannelState state = channel.delegate.getState(false);
        if (state == ChannelState.READY) {
            if (!paused && enabled) connect();
            return;
        }
        // Only IDLE and TRANSIENT_FAILURE ask the channel to connect; CONNECTING or SHUTDOWN leave
        // it as it is.
        if (state == ChannelState.IDLE || state == ChannelState.TRANSIENT_FAILURE) {
            channel.requestConnection(true);
        }
    }

    /**
     * Sent only while connected, with no queueing; the record's uuid comes from the key argument
     * and its key from the value argument, and any failure is swallowed.
     */
    public final void sendUserSetting(String key, String value) {
        if (!connected) return;

        try {
            t_2 b0 = KeyRecord.newBuilder();
            b0.c();
            KeyRecord.setUuid((KeyRecord) b0.b, key);
            b0.c();
            KeyRecord.setKey((KeyRecord) b0.b, value);
            KeyRecord record = (KeyRecord) b0.a();

            stub.sendUserSetting(record, discardingObserver);
        } catch (Throwable ignored) {}
    }

    /** Offers for a trigger: onGetOffersSuccess, or onGetOffersFail. */
    public final void getOffers(String trigger) {
        // The task runs on the caller's thread, with trigger as its third argument.
        new DispatchTask(this, new UnityCallbacks(0), trigger, "", 0).run();
    }

    /** The mail list: onGetMailsSuccess, or onGetMailsFail. */
    public final void getMails() {
        new TaskRunner(8, this, new UnityCallbacks(26)).run();
    }

    /** A save part goes up; a failed upload reaches Unity as onUploadError. */
    public final void uploadSavePart(String partName, String metaJson, byte[] data) {
        if (!connected) {
            UnityCallbacks.reportUploadError(partName, "grpc_not_ready");
            return;
        }
        // The upload task runs on the caller's thread; the check above only covers being
        // disconnected at call time.
        new MultiTask(this, partName, metaJson, data, new UnityCallbacks(0), 0).run();
    }

    /** A server config value reaches Unity as onServerConfigValue "key|value". Sent only while connected. */
    public final void getServerConfigValue(String key) {
        // While disconnected nothing is sent and Unity is told nothing.
        if (!connected) return;

        try {
            t_2 b0 = KeyRequest.newBuilder();
            b0.c();
            KeyRequest.setKey((KeyRequest) b0.b, key);
            // The key is passed to the handler so the reply can be paired with the key that was
            // asked for.
            stub.getConfigValue((KeyRequest) b0.a(), new DispatchHandler(6, new com.google.firebase.messaging.n_2(key), null));
        } catch (Throwable ignored) {}
    }

    /** A reward code goes to the server: onClaimRewardCodeSuccess with the reward, or onClaimRewardCodeFail. */
    public final void claimRewardCode(String code) {
        // A new relay per call; both the disconnected case and a thrown failure report through it
        // with 0, and the message from t.getMessage() may be null.
        UnityMessageRelay relay = new UnityMessageRelay(26);
        if (!connected) {
            relay.onRewardOrConfigFail(0, "grpc_not_ready");
            return;
        }

        try {
            t_2 b0 = CodeRequest.newBuilder();
            b0.c();
            CodeRequest.setCode((CodeRequest) b0.b, code);
            stub.claimRewardCode((CodeRequest) b0.a(), relay);
        } catch (Throwable t) {
            relay.onRewardOrConfigFail(0, t.getMessage());
        }
    }

    /**
     * Takes lock so it cannot interleave with whenConnected storing, or onChannelReady taking, the
     * runnable.
     */
    public final void clearPendingRunnable() {
        synchronized (lock) {
            if (pendingRunnable != null) {
                pendingRunnable = null;
            }
        }
    }

    /**
     * Creates the store on first use with its files in the app's files directory; a failed
     * construction leaves the field null, so the next call tries again.
     */
    public final EventQueue getEventStore() {
        if (eventStore != null) return eventStore;
        // Without the scheduler there is no executor for the store, so callers get null and fall
        // back to working without it.
        if (scheduler == null) return null;

        try {
            eventStore = new EventQueue(
                    SdkFacade.getAppContext().getFilesDir(),
                    scheduler,
                    new ClientAction(this, 0)
            );
        } catch (Throwable ignored) {}
        return eventStore;
    }

    /**
     * Unpublishes the instance, stops drains and deferred work, then stops the scheduler before
     * the channel; every field it nulls makes later calls take their null branches.
     */
    public final void shutdown() {
        synchronized (GrpcClient.class) {
            if (instance == this) instance = null;
        }

        try {
            flushScheduled = false;
            clearPendingRunnable();

            if (scheduler != null) {
                scheduler.shutdownNow();
                scheduler = null;
                // The store depends on the scheduler as its executor, so it is dropped together
                // with it.
                eventStore = null;
            }

            if (channel != null && !channel.delegate.isShutdown) {
                channel.shutdownNow();
            }

            channel = null;
            stub = null;
        } catch (Throwable ignored) {}
    }

    /**
     * Runs drainStep once the stored events are loaded: immediately if running is set, by setting
     * redrain if a load is already in progress, or after the store's executor loads the events.
     */
    public final void runWhenReady(Runnable drainStep) {
        if (running) {
            drainStep.run();
            return;
        }

        if (busy) {
            redrain = true;
            return;
        }

        busy = true;
        EventQueue store = getEventStore();
        // Without a store there is nothing to load, so busy is cleared and drainStep runs at once.
        if (store == null) {
            busy = false;
            drainStep.run();
            return;
        }

        LoadCallback cb = new LoadCallback(3, this, drainStep);

        // A closed store or a missing executor gives the callback an empty list rather than
        // skipping it.
        if (store.closed) {
            cb.onEvents(new ArrayList());
            return;
        }

        Executor ex = store.executor;
        if (ex != null) {
            ex.execute(new TaskRunner(4, store, cb));
        } else {
            cb.onEvents(new ArrayList());
        }
    }

    /**
     * The order id is stored under "order_id", the key removePurchaseEvents matches on.
     */
    public final void trackInAppPurchase(String itemId, String sku, String orderId, float revenue) {
        JSONObject json = new JSONObject();
        try {
            json.put("item_id", itemId);
            json.put("sku", sku);
            json.put("order_id", orderId);
            json.put("revenue", revenue);
        } catch (Throwable ignored) {
            return;
        }
        enqueue(new PurchaseTask(this, itemId, sku, orderId, revenue), "inAppPurchase", "in_app_purchase", json);
    }

    public final void cancelPendingRunnable() {
        synchronized (lock) {
            if (pendingRunnable == null) {
            }
        }
        logPendingEvents();
    }

    /**
     * Silent while paused or when there is no unityHost.
     */
    public final void notifyDisconnected(String reason) {
        if (paused || unityHost == null) return;
        UnityBridge.sendMessage("onGrpcDisconnected", reason);
    }

    public final void logPendingEvents() {
        synchronized (pendingEvents) {
            if (pendingEvents.isEmpty()) return;
            int n = pendingEvents.size();
            int show = Math.min(n, 3);

            for (int i = 0; i < show; i++) {
                PendingEvent pe = (PendingEvent) pendingEvents.get(i);
                String type = pe.type;
                String idShort = pe.id.substring(0, Math.min(8, pe.id.length()));
            }
        }
    }

    /**
     * Removes every queued inAppPurchase event whose JSON order_id equals orderId; a null or empty
     * orderId does nothing.
     */
    public final void removePurchaseEvents(String orderId) {
        if (orderId == null || orderId.isEmpty()) return;

        ArrayList toRemove = new ArrayList();
        // Iterates a copy, taken under the queue's monitor, so removals do not disturb the loop.
        ArrayList snap;
        synchronized (pendingEvents) {
            snap = new ArrayList(pendingEvents);
        }

        for (Object o : snap) {
            PendingEvent pe = (PendingEvent) o;
            if (!"inAppPurchase".equals(pe.type)) continue;
            // An event whose data does not parse is kept; the failure only skips that event.
            try {
                JSONObject j = new JSONObject(pe.data);
                if (orderId.equals(j.optString("order_id", ""))) toRemove.add(pe.id);
            } catch (Throwable ignored) {}
        }

        ArrayList kept;
        // Removal and the copy to save happen under the monitor, so the saved list matches the
        // queue at that moment.
        synchronized (pendingEvents) {
            for (Object o : toRemove) EventQueue.removeById((String) o, pendingEvents);
            kept = new ArrayList(pendingEvents);
        }

        // The store is written only when at least one event matched.
        if (!toRemove.isEmpty()) {
            EventQueue store = getEventStore();
            if (store != null && !store.closed) {
                store.save(kept);
            }
        }
    }

    /**
     * Removes by uuid and saves the remaining list even if no event matched.
     */
    public final void removeEvent(String uuid) {
        ArrayList remaining;
        synchronized (pendingEvents) {
            EventQueue.removeById(uuid, pendingEvents);
            remaining = new ArrayList(pendingEvents);
        }
        EventQueue store = getEventStore();
        if (store != null && !store.closed) {
            store.save(remaining);
        }
    }

    /**
     * Sends only the head event and leaves it in the list; done, built from the client and that
     * event, runs on every path that does not hand it to a stub callback.
     */
    public final void sendNextEvent() {
        PendingEvent pe;
        synchronized (pendingEvents) {
            // Finding nothing to send, or being disconnected, ends the drain by clearing
            // flushScheduled.
            if (!connected || pendingEvents.isEmpty()) {
                flushScheduled = false;
                return;
            }
            pe = (PendingEvent) pendingEvents.get(0);
        }

        TaskRunner done = new TaskRunner(6, this, pe);

        // Without a stub the event cannot be sent, so done runs at once.
        if (stub == null) {
            done.run();
            return;
        }

        try {
            // Each case below reads its keys with defaults, so a missing field becomes an empty
            // string, 0 or false rather than an error.
            JSONObject data = new JSONObject(pe.data);
            // A data string that does not parse, or a null type, throws into the catch below,
            // which also runs done.
            switch (pe.type) {
                case "clickRewardedAd": {
                    t_2 b0 = TagRecord.newBuilder();

                    String tag = data.optString("tag", "");
                    b0.c();
                    TagRecord.setTag((TagRecord) b0.b, tag);

                    boolean skip = data.optBoolean("skip", false);
                    b0.c();
                    TagRecord.setSkip((TagRecord) b0.b, skip);

                    b0.c();
                    TagRecord.setDeviceInfo((TagRecord) b0.b, session);

                    TagRecord req = (TagRecord) b0.a();
                    stub.clickRewardedAd(req, createCallback(pe, done));
                    return;
                }
                case "inAppPurchase": {
                    t_2 b0 = PurchaseEvent.newBuilder();

                    String itemId = data.optString("item_id", "");
                    b0.c();
                    PurchaseEvent.setItemId((PurchaseEvent) b0.b, itemId);

                    String sku = data.optString("sku", "");
                    b0.c();
                    PurchaseEvent.setSku((PurchaseEvent) b0.b, sku);

                    String orderId = data.optString("order_id", "");
                    b0.c();
                    PurchaseEvent.setOrderId((PurchaseEvent) b0.b, orderId);

                    // Revenue is read as a double and narrowed to float, the type the request
                    // takes.
                    float revenue = (float) data.optDouble("revenue", 0.0);
                    b0.c();
                    PurchaseEvent.setRevenue((PurchaseEvent) b0.b, revenue);

                    b0.c();
                    PurchaseEvent.setDeviceInfo((PurchaseEvent) b0.b, session);

                    PurchaseEvent ev = (PurchaseEvent) b0.a();
                    stub.trackInAppPurchase(ev, createCallback(pe, done));
                    return;
                }
                case "trackRetentionStep": {
                    t_2 b0 = StepReport.builder();

                    int step = data.optInt("step", 0);
                    b0.c();
                    StepReport.setStep((StepReport) b0.b, step);

                    String stepName = data.optString("stepName", "");
                    b0.c();
                    StepReport.setStepName((StepReport) b0.b, stepName);

                    b0.c();
                    StepReport.setDeviceInfo((StepReport) b0.b, session);

                    StepReport req = (StepReport) b0.a();
                    stub.trackRetentionStep(req, createCallback(pe, done));
                    return;
                }
                case "setUserProperty": {
                    t_2 b0 = CustomEvent.newBuilder();

                    String name = data.optString("name", "");
                    b0.c();
                    CustomEvent.setName((CustomEvent) b0.b, name);

                    String value = data.optString("value", "");
                    b0.c();
                    CustomEvent.setValue((CustomEvent) b0.b, value);

                    b0.c();
                    CustomEvent.setDeviceInfo((CustomEvent) b0.b, session);

                    CustomEvent req = (CustomEvent) b0.a();
                    stub.sendEvent(req, createCallback(pe, done));
                    return;
                }
                case "spendVirtualCurrency": {
                    t_2 b0 = PaymentRecord.newBuilder();

                    String currency = data.optString("currency", "");
                    b0.c();
                    PaymentRecord.setCurrency((PaymentRecord) b0.b, currency);

                    String catalog = data.optString("catalog", "");
                    b0.c();
                    PaymentRecord.setCatalog((PaymentRecord) b0.b, catalog);

                    String itemId = data.optString("item_id", "");
                    b0.c();
                    PaymentRecord.setItemId((PaymentRecord) b0.b, itemId);

                    int value = data.optInt("value", 0);
                    b0.c();
                    PaymentRecord.setValue((PaymentRecord) b0.b, value);

                    int currentValue = data.optInt("current_value", 0);
                    b0.c();
                    PaymentRecord.setCurrentValue((PaymentRecord) b0.b, currentValue);

                    b0.c();
                    PaymentRecord.setDeviceInfo((PaymentRecord) b0.b, session);

                    PaymentRecord req = (PaymentRecord) b0.a();
                    stub.spendVirtualCurrency(req, createCallback(pe, done));
                    return;
                }
                case "trackEvent": {
                    t_2 b0 = SubmitRequest.newBuilder();

                    // The event name comes from the PendingEvent itself; the JSON holds only the
                    // "fields" that jsonToStruct reads.
                    String eventName = pe.name;
                    b0.c();
                    SubmitRequest.setName((SubmitRequest) b0.b, eventName);

                    Struct body = jsonToStruct(data);
                    b0.c();
                    SubmitRequest.setBody((SubmitRequest) b0.b, body);

                    b0.c();
                    SubmitRequest.setDeviceInfo((SubmitRequest) b0.b, session);

                    SubmitRequest req = (SubmitRequest) b0.a();
                    stub.submit(req, createCallback(pe, done));
                    return;
                }
                case "earnVirtualCurrency": {
                    t_2 b0 = PurchaseInfo.newBuilder();

                    String currency = data.optString("currency", "");
                    b0.c();
                    PurchaseInfo.setCurrency((PurchaseInfo) b0.b, currency);

                    String catalog = data.optString("catalog", "");
                    b0.c();
                    PurchaseInfo.setCatalog((PurchaseInfo) b0.b, catalog);

                    String itemId = data.optString("item_id", "");
                    b0.c();
                    PurchaseInfo.setItemId((PurchaseInfo) b0.b, itemId);

                    int value = data.optInt("value", 0);
                    b0.c();
                    PurchaseInfo.setValue((PurchaseInfo) b0.b, value);

                    int currentValue = data.optInt("current_value", 0);
                    b0.c();
                    PurchaseInfo.setCurrentValue((PurchaseInfo) b0.b, currentValue);

                    b0.c();
                    PurchaseInfo.setDeviceInfo((PurchaseInfo) b0.b, session);

                    PurchaseInfo req = (PurchaseInfo) b0.a();
                    stub.earnVirtualCurrency(req, createCallback(pe, done));
                    return;
                }
                case "trackMainLine": {
                    t_2 b0 = NamedValue.newBuilder();

                    String name = data.optString("name", "");
                    b0.c();
                    NamedValue.setName((NamedValue) b0.b, name);

                    int value = data.optInt("value", 0);
                    b0.c();
                    NamedValue.setValue((NamedValue) b0.b, value);

                    b0.c();
                    NamedValue.setDeviceInfo((NamedValue) b0.b, session);

                    NamedValue req = (NamedValue) b0.a();
                    stub.trackMainLine(req, createCallback(pe, done));
                    return;
                }
                case "adRevenue": {
                    t_2 b0 = AdRevenueEvent.builder();

                    String adNetwork = data.optString("ad_network", "");
                    b0.c();
                    AdRevenueEvent.setAdNetwork((AdRevenueEvent) b0.b, adNetwork);

                    String adFormat = data.optString("ad_format", "");
                    b0.c();
                    AdRevenueEvent.setAdFormat((AdRevenueEvent) b0.b, adFormat);

                    String placement = data.optString("placement", "");
                    b0.c();
                    AdRevenueEvent.setPlacement((AdRevenueEvent) b0.b, placement);

                    String adunit = data.optString("adunit", "");
                    b0.c();
                    AdRevenueEvent.setAdunit((AdRevenueEvent) b0.b, adunit);

                    String currencyCode = data.optString("currencyCode", "");
                    b0.c();
                    AdRevenueEvent.setCurrencyCode((AdRevenueEvent) b0.b, currencyCode);

                    int precisionType = data.optInt("precisionType", 0);
                    b0.c();
                    AdRevenueEvent.setPrecisionType((AdRevenueEvent) b0.b, precisionType);

                    long valueMacros = data.optLong("valueMacros", 0L);
                    b0.c();
                    AdRevenueEvent.setValueMacros((AdRevenueEvent) b0.b, valueMacros);

                    float revenue = (float) data.optDouble("revenue", 0.0);
                    b0.c();
                    AdRevenueEvent.setRevenue((AdRevenueEvent) b0.b, revenue);

                    b0.c();
                    AdRevenueEvent.setDeviceInfo((AdRevenueEvent) b0.b, session);

                    AdRevenueEvent ev = (AdRevenueEvent) b0.a();
                    stub.trackAdRevenue(ev, createCallback(pe, done));
                    return;
                }
                case "clickPurchase": {
                    t_2 b0 = PurchaseRequest.newBuilder();

                    String productId = data.optString("product_id", "");
                    b0.c();
                    PurchaseRequest.setProductId((PurchaseRequest) b0.b, productId);

                    String productName = data.optString("product_name", "");
                    b0.c();
                    PurchaseRequest.setProductName((PurchaseRequest) b0.b, productName);

                    String payload = data.optString("payload", "");
                    b0.c();
                    PurchaseRequest.setPayload((PurchaseRequest) b0.b, payload);

                    b0.c();
                    PurchaseRequest.setDeviceInfo((PurchaseRequest) b0.b, session);

                    PurchaseRequest req = (PurchaseRequest) b0.a();
                    stub.clickPurchase(req, createCallback(pe, done));
                    return;
                }
                default:
                    break;
            }
            // Unknown event types are dropped from the queue
            done.run();
        } catch (Throwable e) {
            done.run();
        }
    }

    /**
     * Copies the queue under its monitor and saves the copy; nothing is saved when the store is
     * missing or closed.
     */
    public final void flushEventStore() {
        EventQueue store = getEventStore();
        if (store != null && !store.closed) {
            ArrayList snap;
            synchronized (pendingEvents) {
                snap = new ArrayList(pendingEvents);
            }
            store.save(snap);
        }
    }

    /**
     * While connected, checkRunnable runs on the caller's thread; otherwise the event goes to
     * runWhenReady only when userId is set, and with no userId nothing happens.
     */
    public final void enqueue(Runnable checkRunnable, String type, String protoType, JSONObject data) {
        try {
            if (connected) {
                checkRunnable.run();
                return;
            }
            if (userId != null) {
                runWhenReady(new DispatchTask(this, type, protoType, data));
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Three outcomes: paused runs onTimeout, connected runs checkRunnable now, and otherwise
     * checkRunnable replaces any pending runnable and a connect is tried.
     */
    public final void whenConnected(Runnable checkRunnable, String logEvent, Runnable onTimeout) {
        if (paused) {
            onTimeout.run();
            return;
        }

        if (connected) {
            try {
                checkRunnable.run();
            } catch (Throwable ignored) {}
            return;
        }

        synchronized (lock) {
            pendingRunnable = checkRunnable;
        }
        maybeConnect();
    }

    /**
     * Builds the JSON first and returns without sending if it fails; the keys match those read in
     * the spendVirtualCurrency case.
     */
    public final void trackVirtualCurrencySpend(int value, String currency, int currentValue, String catalog, String itemId) {
        JSONObject json = new JSONObject();
        try {
            json.put("currency", currency);
            json.put("catalog", catalog);
            json.put("item_id", itemId);
            json.put("value", value);
            json.put("current_value", currentValue);
        } catch (Throwable ignored) {
            return;
        }

        enqueue(
                new SpendCurrencyTask(this, currency, catalog, itemId, value, currentValue),
                "spendVirtualCurrency",
                "spend_virtual_currency",
                json
        );
    }

    /**
     * Synchronized on the client, so two connect calls cannot both pass the checks and start two
     * handshakes.
     */
    public final synchronized void connect() {
        if (paused) return;
        if (userId == null) return;
        if (connecting) return;
        if (!enabled) return;

        // Set before the call so that maybeConnect and reconnect see a handshake in flight.
        connecting = true;
        lastConnectAttempt = System.currentTimeMillis();

        try {
            EmptyRecord req = (EmptyRecord) EmptyRecord.newBuilder().a();
            stub.connect(req, new WrapperHolder(this, 7));
        } catch (Throwable e) {
            // On a synchronous failure, such as a null stub, the flags are reset; maybeConnect
            // then finds lastConnectAttempt set moments earlier and returns within the 3000 ms
            // cooldown.
            enabled = true;
            connecting = false;
            connected = false;
            maybeConnect();
        }
    }

    /**
     * Each Value is converted by putField into a "fields" object; a failure here does not stop the
     * enqueue, so the JSON built so far is still passed on.
     */
    public final void trackEvent(String name, HashMap fields) {
        JSONObject json = new JSONObject();
        try {
            JSONObject fieldsJson = new JSONObject();
            for (Object o : fields.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                String key = (String) e.getKey();
                Value value = (Value) e.getValue();
                putField(fieldsJson, key, value);
            }
            json.put("fields", fieldsJson);
        } catch (Throwable ignored) {}

        // The raw fields map goes to the direct-send task, while the JSON is what runWhenReady
        // receives for later.
        enqueue(new app.dispatch.DispatchTask(this, name, fields, 3, false), "trackEvent", name, json);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged without
     * the caller having to declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
