/*
 * Loads the game's settings and then sets up analytics, the RPC client, billing, ads, consent,
 * start counters and notification checks in two stages carried by one Runnable. Stage 0 sets up
 * the key-value and consent stores, reads and unpacks a packed settings asset or falls back to
 * default.json, stores the result in AdConfigCache, and posts stage 1 to SdkFacade.mainHandler
 * with that config. Stage 1 first checks that its request id still matches
 * SdkFacade.requestCounter, that init has started and that the activity is alive, so a superseded
 * or abandoned run does nothing. It then writes its results into static SdkFacade fields that the
 * rest of the SDK reads, and finally reports initialisation to Unity.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.emoji2.text.q_2;

import app.ads.AdType;
import app.ads2.BannerConfig;
import app.ads2.BannerAdapter;
import app.ads2.InterstitialAdapter;
import app.ads2.RewardedAdapter;
import app.analytics.AnalyticsTracker;
import app.billing.BillingCallbacks;
import app.billing.BillingManager;
import app.concurrent.ThreadPoolProvider;
import app.config.AdConfigCache;
import app.consent.ConsentStore;
import app.consent.ConsentStoreProvider;
import app.dispatch2.ActionDispatcher;
import app.grpc.GrpcClient;
import app.init.InitParams;
import app.notification.NotificationHelper;
import app.playbilling.BillingClientBuilder;
import app.playservices.ApiAvailability;
import app.playservices.PlayServicesRequirements;
import app.errors.ErrorDispatcher;
import app.rpc.DeviceInfo;
import app.store.StoreClient;
import app.services.ServiceRegistry;
import app.unity.UnityMessageRelay;
import app.util.PathUtils;

import com.appsflyer.AppsFlyerLib;
import com.joypuzzle.client.UnityBridge;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import playgames.internal.GamesSdkInitializer;

public final class SdkInitTask implements Runnable {
    /**
     * Selects the branch run takes: the Context constructor sets 0 and the config constructor sets
     * 1, and any non-zero value takes the stage 1 branch.
     */
    public final int mode;
    public final Activity activity;
    public final UnityMessageRelay callback;
    public final ActionDispatcher host;
    /**
     * Holds a Context in stage 0 and the JSONObject config in stage 1, and run casts it according
     * to mode.
     */
    public final Object payload;
    public final int requestId;


    /**
     * Builds the stage 0 task. requestId, callback and host are carried unchanged into the stage 1
     * task it posts.
     */
    public SdkInitTask(Context context, Activity activity, int requestId, UnityMessageRelay callback, ActionDispatcher host) {
        this.mode = 0;
        this.payload = context;
        this.activity = activity;
        this.requestId = requestId;
        this.callback = callback;
        this.host = host;
    }

    /**
     * Builds the stage 1 task with the config captured when stage 0 finished.
     */
    public SdkInitTask(int requestId, Activity activity, UnityMessageRelay callback, ActionDispatcher host, JSONObject config) {
        this.mode = 1;
        this.requestId = requestId;
        this.activity = activity;
        this.callback = callback;
        this.host = host;
        this.payload = config;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.payload;
                Activity activity = this.activity;
                int requestId = this.requestId;
                UnityMessageRelay callback = this.callback;
                ActionDispatcher host = this.host;
                try {
                    // Each setup step has its own try, so a failure here leaves kvStore null
                    // without blocking the consent store or the config load. Later code checks
                    // kvStore for null.
                    MMKV.p(context);
                    SdkFacade.kvStore = MMKV.q("_gamedata_");
                } catch (Throwable ignored) {
                }
                try {
                    SdkFacade.consentStore = ((ConsentStoreProvider) ServiceRegistry.getInstance().getService(ConsentStoreProvider.class)).getConsentStore();
                } catch (Throwable ignored) {
                }
                JSONObject previousConfig = AdConfigCache.adConfigs;
                // The settings asset is stored under the MD5 hex digest of its plain name.
                String assetName = PathUtils.prefixedName("settings_", activity.getPackageName());
                try {
                    // The name's bytes use the platform default charset. If MD5 is unavailable,
                    // the exception is swallowed and the plain name is opened instead.
                    byte[] digest = MessageDigest.getInstance("md5").digest(assetName.getBytes());
                    // Each of the 16 digest bytes becomes two lowercase hex digits, high nibble
                    // first, giving 32 characters. For example, the byte -89 (0xA7) gives (value
                    // >> 4) & 15 = 10, which is 'a', and value & 15 = 7, which is '7'.
                    StringBuilder hex = new StringBuilder(digest.length << 1);
                    for (byte value : digest) {
                        hex.append(Character.forDigit((value >> 4) & 15, 16));
                        hex.append(Character.forDigit(value & 15, 16));
                    }
                    assetName = hex.toString();
                } catch (Exception ignored) {
                }
                InputStream assetStream;
                // A missing asset leaves assetStream null. The DataInputStream read below then
                // throws and is caught, so this case ends with configText null, the same as a
                // corrupt file.
                try {
                    assetStream = activity.getAssets().open(assetName);
                } catch (Exception ignored) {
                    assetStream = null;
                }
                String configText;
                try {
                    DataInputStream dataInputStream = new DataInputStream(assetStream);
                    // The asset header is one key byte, then two big-endian ints: the count of
                    // leading bytes to shift back and the payload length. Exactly that many
                    // payload bytes follow, and readFully throws if the file is shorter.
                    byte shift = dataInputStream.readByte();
                    int remaining = dataInputStream.readInt();
                    int length = dataInputStream.readInt();
                    byte[] data = new byte[length];
                    dataInputStream.readFully(data);
                    // Only the first 'remaining' bytes are shifted back by the key byte.
                    for (int index = 0; index < length; index++) {
                        int value = data[index];
                        int nextRemaining = remaining - 1;
                        // For example, with shift 3 and remaining 2, the payload bytes 0x44 0x45
                        // 0x46 become 0x41 0x42 0x46. remaining keeps falling below zero after the
                        // count is used up, but it is only compared with > 0.
                        if (remaining > 0 && (value + shift <= 255 || value < 128)) {
                            value -= shift;
                        }
                        data[index] = (byte) value;
                        remaining = nextRemaining;
                    }
                    dataInputStream.close();
                    // The bytes become text in the platform default charset, and surrounding
                    // whitespace is trimmed before parsing.
                    configText = new String(data).trim();
                } catch (Exception ignored) {
                    configText = null;
                }
                // A missing or unreadable settings asset is reported through a NativeActionTask
                // with mode 2 on the UI thread of the current activity. Nothing is reported if no
                // activity is current.
                if (configText == null) {
                    Activity currentActivity = SdkFacade.getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.runOnUiThread(new NativeActionTask(currentActivity, "config file not found!!", 2));
                    }
                }
                // default.json is read whole in 4096-byte chunks. If it is missing or a read
                // fails, configText stays null and AdConfigCache keeps whatever it held before.
                if (configText == null) {
                    InputStream defaultStream = null;
                    try {
                        defaultStream = activity.getAssets().open("default.json");
                    } catch (Exception ignored) {
                    }
                    if (defaultStream != null) {
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = defaultStream.read(buffer);
                                if (read == -1) {
                                    break;
                                } else {
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                            }
                            byteArrayOutputStream.flush();
                            byteArrayOutputStream.close();
                            defaultStream.close();
                            configText = byteArrayOutputStream.toString();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Parse errors are swallowed, so invalid text also leaves the previous
                // AdConfigCache.adConfigs in place. loadAdConfigs runs only after a successful
                // parse.
                if (configText != null) {
                    try {
                        AdConfigCache.adConfigs = new JSONObject(configText);
                        AdConfigCache.loadAdConfigs();
                    } catch (Throwable ignored) {
                    }
                }
                // Stage 1 is posted with the current AdConfigCache.adConfigs: the newly parsed
                // object, or the earlier one if nothing was loaded.
                SdkFacade.mainHandler.post(new SdkInitTask(requestId, activity, callback, host, AdConfigCache.adConfigs));
                return;
            }
            default: {
                int requestId = this.requestId;
                Activity activity = this.activity;
                UnityMessageRelay callback = this.callback;
                ActionDispatcher host = this.host;
                JSONObject config = (JSONObject) this.payload;
                // The request id check drops this run if a newer init has since changed
                // SdkFacade.requestCounter. The same guard is repeated before billing, against the
                // current activity.
                if (requestId != SdkFacade.requestCounter.get() || !SdkFacade.isInitStarted || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                SdkFacade.analyticsTracker = new AnalyticsTracker(activity);
                // The value 2 in ApplicationInfo.flags is FLAG_DEBUGGABLE, so debuggable follows
                // the app's debuggable setting. It is passed to setDebugMode further down.
                boolean debuggable = (activity.getApplicationInfo().flags & 2) != 0;
                ConsentStore consentStore = SdkFacade.consentStore;
                String grpcHost;
                // A non-empty grpcHost from the consent store overrides the configured grpc.host.
                // The port always comes from grpc.port and defaults to 443.
                if (consentStore == null || (grpcHost = consentStore.getString("grpcHost")).isEmpty()) {
                    grpcHost = AdConfigCache.adConfigs.optString("grpc.host", "rpc.backend.example");
                }
                int grpcPort = AdConfigCache.adConfigs.optInt("grpc.port", 443);
                String appToken = config.optString("app_token");
                DeviceInfo deviceInfo = (DeviceInfo) SdkFacade.analyticsTracker.deviceHolder.deviceInfo;
                // At most one client is kept, guarded by the class lock. A client whose channel or
                // stub was not built is discarded, so a later init tries again and grpcClient
                // may be null.
                synchronized (GrpcClient.class) {
                    if (GrpcClient.instance == null) {
                        GrpcClient client = new GrpcClient(grpcHost, grpcPort, appToken, deviceInfo, callback);
                        if (client.channel != null && client.stub != null) {
                            GrpcClient.instance = client;
                        }
                    }
                }
                SdkFacade.grpcClient = GrpcClient.instance;
                AnalyticsTracker analyticsTracker = SdkFacade.analyticsTracker;
                // These defaults are applied first, and the appsflyer.devkey block below may
                // override them. When that key is absent, afPingEnabled keeps the enableAfAdPing
                // value and afEnabled is left as the tracker set it.
                analyticsTracker.logPurchaseEnabled = config.optBoolean("facebook.logpurchase.enable", true);
                analyticsTracker.afPingEnabled = config.optBoolean("enableAfAdPing", true);
                // An explicitly empty devkey turns AppsFlyer off and sets opt-out. A non-empty
                // devkey turns it on and forces pinging on, even if enableAfAdPing was false.
                if (config.has("appsflyer.devkey")) {
                    if (config.optString("appsflyer.devkey", "").isEmpty()) {
                        analyticsTracker.appsFlyerConfig.optOut = true;
                        analyticsTracker.afEnabled = false;
                        analyticsTracker.afPingEnabled = false;
                    } else {
                        analyticsTracker.appsFlyerConfig.optOut = false;
                        analyticsTracker.afEnabled = true;
                        analyticsTracker.afPingEnabled = true;
                    }
                }
                // Billing is set up only when a provider facade exists and the guard is passed
                // again, checking the request and the foreground activity. The billing client and
                // the pays preferences are built from that foreground activity, not from the
                // task's activity.
                if (SdkFacade.providerFacade != null) {
                    Activity currentActivity = SdkFacade.getCurrentActivity();
                    if (requestId == SdkFacade.requestCounter.get() && SdkFacade.isInitStarted && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                        BillingManager billingManager = new BillingManager();
                        SdkFacade.billingManager = billingManager;
                        ErrorDispatcher registry = ErrorDispatcher.getInstance();
                        AnalyticsTracker purchaseTracker = SdkFacade.analyticsTracker;
                        billingManager.listener = registry;
                        q_2 keyConfig = new q_2(6);
                        JSONObject adConfigs = AdConfigCache.adConfigs;
                        JSONObject paymentConfig;
                        // The checkout key comes from AdConfigCache.adConfigs, while the product
                        // list below comes from the config passed to this task. A payment object
                        // without checkout leaves the key unset.
                        if (adConfigs.has("payment") && (paymentConfig = adConfigs.optJSONObject("payment")).has("checkout")) {
                            JSONObject checkoutConfig = paymentConfig.optJSONObject("checkout");
                            if (checkoutConfig != null) {
                                keyConfig.b = checkoutConfig.optString("key", "");
                            }
                        }
                        billingManager.keyConfig = keyConfig;
                        // If any step here throws, the later steps in this block are skipped, so
                        // the billing client, the analytics link or the -202 registration may be
                        // missing.
                        try {
                            billingManager.prefs = currentActivity.getSharedPreferences("pays", 0);
                            BillingClientBuilder billingClientBuilder = new BillingClientBuilder(currentActivity);
                            billingClientBuilder.threadPool = new ThreadPoolProvider(19);
                            billingClientBuilder.enablePending = true;
                            billingClientBuilder.listener = billingManager;
                            billingManager.billingClient = billingClientBuilder.build();
                            billingManager.analytics = purchaseTracker;
                            registry.register(-202, billingManager);
                        } catch (Throwable ignored) {
                        }
                        // productConfigs is rebuilt on every init and keyed by feename. Entries
                        // that are not objects or have an empty feename are skipped. A duplicate
                        // feename keeps the last item but appears twice in feeNames.
                        SdkFacade.productConfigs = new HashMap<>();
                        ArrayList<String> feeNames = new ArrayList<>();
                        if (config.has("payment")) {
                            try {
                                JSONObject checkoutItems = config.optJSONObject("payment").optJSONObject("checkout");
                                Iterator<String> billIds = checkoutItems.keys();
                                while (billIds.hasNext()) {
                                    String billId = billIds.next();
                                    JSONObject item = checkoutItems.optJSONObject(billId);
                                    String feeName;
                                    // Each product object is changed in place: billId is set to
                                    // its key under checkout, usd defaults to 0.0, and autoload
                                    // defaults to 1 when absent. For example, {"gems": {"feename":
                                    // "gem_pack"}} is stored under "gem_pack" with billId "gems",
                                    // usd 0.0 and autoload 1. An exception, such as a missing
                                    // checkout object, stops the loop and keeps the products
                                    // collected so far.
                                    if (item != null && !(feeName = item.optString("feename")).isEmpty()) {
                                        feeNames.add(feeName);
                                        item.put("billId", billId);
                                        item.put("usd", item.optDouble("usd", 0.0d));
                                        if (!item.has("autoload")) {
                                            item.put("autoload", 1);
                                        }
                                        SdkFacade.productConfigs.put(item.optString("feename"), item);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        // The store connection starts only when at least one product was
                        // collected. BillingCallbacks receives the feename list in the order the
                        // checkout keys were iterated.
                        if (SdkFacade.productConfigs != null && !SdkFacade.productConfigs.isEmpty()) {
                            try {
                                BillingManager currentBillingManager = SdkFacade.billingManager;
                                currentBillingManager.productConfigs = SdkFacade.productConfigs;
                                StoreClient billingClientWrapper = currentBillingManager.billingClient;
                                if (billingClientWrapper != null) {
                                    billingClientWrapper.startConnection(new BillingCallbacks(currentBillingManager, feeNames));
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
                JSONObject googleConfig = config.optJSONObject("google");
                if (googleConfig != null && googleConfig.has("achievement")) {
                    SdkFacade.achievementConfig = googleConfig.optJSONObject("achievement");
                }
                if (googleConfig != null && googleConfig.has("leaderboard")) {
                    SdkFacade.leaderboardConfig = googleConfig.optJSONObject("leaderboard");
                }
                // All three ad formats share this timeout, which defaults to 10 when absent.
                int adLoadTimeout = config.optInt("adLoadTimeout", 10);
                // Each ad format uses the entry findAdmobProvider picks from its array. A null
                // result creates no adapter and leaves that SdkFacade field unchanged.
                JSONObject bannerConfig = SdkFacade.findAdmobProvider(config.optJSONArray("banner"));
                if (bannerConfig != null) {
                    BannerAdapter bannerAdapter = new BannerAdapter(activity, bannerConfig.optString("provider", "admob"), AdType.BANNER);
                    // The banner is always configured as large and adaptive, whatever the config
                    // says.
                    bannerAdapter.largeBanner = true;
                    ((BannerConfig) bannerAdapter.getConfig()).adaptive = true;
                    SdkFacade.bannerAd = bannerAdapter;
                    SdkFacade.applyAdParams(bannerAdapter, bannerConfig, adLoadTimeout);
                }
                JSONObject interstitialConfig = SdkFacade.findAdmobProvider(config.optJSONArray("full"));
                if (interstitialConfig != null) {
                    InterstitialAdapter interstitialAdapter = new InterstitialAdapter(activity, interstitialConfig.optString("provider", "admob"));
                    SdkFacade.interstitialAd = interstitialAdapter;
                    SdkFacade.applyAdParams(interstitialAdapter, interstitialConfig, adLoadTimeout);
                }
                JSONObject rewardedConfig = SdkFacade.findAdmobProvider(config.optJSONArray("video"));
                if (rewardedConfig != null) {
                    RewardedAdapter rewardedAdapter = new RewardedAdapter(activity, rewardedConfig.optString("provider", "admob"));
                    SdkFacade.rewardedAd = rewardedAdapter;
                    SdkFacade.applyAdParams(rewardedAdapter, rewardedConfig, adLoadTimeout);
                }
                // Both auto-fetch flags default to true when their keys are absent.
                SdkFacade.autoFetchRewardOnClose = config.optBoolean("auto_fetch_reward_on_close", true);
                SdkFacade.autoFetchInterstitialOnClose = config.optBoolean("auto_fetch_interstitial_on_close", true);
                SdkFacade.setDebugMode(debuggable);
                try {
                    // ConsentUpdater gets the request id and host for when the consent fetch
                    // completes. A null consent store throws here and the error is swallowed, so
                    // no listener is attached.
                    SdkFacade.consentStore.fetchConsent().addOnCompleteListener(new ConsentUpdater(requestId, host));
                } catch (Throwable ignored) {
                }
                long notificationCheckTimes = 0;
                try {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("prefs", 0);
                    // The launch count goes up on each stage 1 that passes the guard, and the
                    // first-start time is written only when none was stored. For example, a stored
                    // count of 4 gives appStartCount 5.
                    SdkFacade.appStartCount = sharedPreferences.getInt("_app_start_times", 0) + 1;
                    long firstStartTimestamp = sharedPreferences.getLong("_first_start_timestamp", 0L);
                    SharedPreferences.Editor editor = sharedPreferences.edit().putInt("_app_start_times", SdkFacade.appStartCount);
                    if (firstStartTimestamp == 0) {
                        editor.putLong("_first_start_timestamp", System.currentTimeMillis());
                    }
                    editor.apply();
                } catch (Throwable ignored) {
                }
                Activity foregroundActivity = SdkFacade.getCurrentActivity();
                // Games support needs a foreground activity and an availability result of 0.
                // Otherwise gamesAvailable is set to false, so an earlier true does not carry
                // over.
                if (foregroundActivity != null && ApiAvailability.INSTANCE.checkAvailability(foregroundActivity, PlayServicesRequirements.MIN_VERSION) == 0) {
                    SdkFacade.gamesAvailable = true;
                } else {
                    SdkFacade.gamesAvailable = false;
                }
                if (SdkFacade.gamesAvailable) {
                    try {
                        GamesSdkInitializer.initialize(activity);
                    } catch (Throwable ignored) {
                    }
                }
                try {
                    // Cancels notification id 1027 posted with no tag, and errors are ignored.
                    new NotificationHelper(activity).notifications.cancel(null, 1027);
                } catch (Throwable ignored) {
                }
                // Without a key-value store the counter stays 0, so it is never stored or raised
                // to 1, and the permission request below never happens.
                if (SdkFacade.kvStore != null) {
                    notificationCheckTimes = SdkFacade.kvStore.g(0L, "_should_check_notification_times");
                }
                // The counter goes from 0 to 1 on the first run and from 1 to 2 on the second.
                // Only the run that sees 1 asks for notification permission, and only if it is
                // missing. From 2 onward this block is skipped.
                if (notificationCheckTimes <= 1) {
                    long nextCheckTimes = 1 + notificationCheckTimes;
                    MMKV mmkv = SdkFacade.kvStore;
                    if (mmkv != null) {
                        mmkv.k(nextCheckTimes, "_should_check_notification_times");
                    }
                    if (notificationCheckTimes == 1 && !SdkFacade.hasNotificationPermission()) {
                        SdkFacade.requestNotificationPermission();
                    }
                }
                // AppsFlyer starts only with a non-empty devkey, and the customer user id is set
                // to SdkFacade.getDeviceId() before start.
                String devKey = config.optString("appsflyer.devkey", "");
                if (!devKey.isEmpty()) {
                    UnityMessageRelay conversionListener = new UnityMessageRelay(1);
                    AppsFlyerLib.getInstance().init(devKey, conversionListener, activity.getApplicationContext());
                    AppsFlyerLib.getInstance().setCustomerUserId(SdkFacade.getDeviceId());
                    AppsFlyerLib.getInstance().start(activity);
                }
                // consentFormReady is set even if earlier steps failed, because each of those
                // failures was swallowed.
                SdkFacade.consentFormReady = true;
                // onInitialized goes to Unity only when the host's InitParams has a callback. A
                // consent request that was saved as pending is handled right after that.
                if (((InitParams) host.target).callback != null) {
                    UnityBridge.sendMessage("onInitialized", "");
                }
                if (SdkFacade.consentRequestPending) {
                    SdkFacade.checkConsentStatus();
                }
                return;
            }
        }
    }
}
