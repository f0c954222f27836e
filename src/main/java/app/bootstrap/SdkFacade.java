/*
 * Static facade through which a Unity game reaches ads, billing, analytics, consent, Play Games,
 * local notifications, sharing and a key-value store. All state sits in public static fields.
 * initialize records Unity's current activity, starts a background init thread and registers error
 * handlers. reset tears down ads, billing and the gRPC client and bumps requestCounter, whose
 * value initialize and checkConsentStatus hand to their async work as a request id. Most entry
 * points look up the activity through a WeakReference, return quietly when it is gone, and post UI
 * work with runOnUiThread or mainHandler; show calls fall back to starting a queued ad loader when
 * ads are not ready.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.dispatch2.ActionDispatcher;

import app.rpc.LoginRequest;
import app.rpc.DeviceInfo;

import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.google.android.gms.internal.consent_sdk.a7_2;
import com.google.android.gms.internal.consent_sdk.y2_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.joypuzzle.play.ProviderFacade;
import com.joypuzzle.push.local.NotificationTask;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import bridge.d4_2;

import n2.g0_2;
import n2.u_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.init.InitParams;

import checks.Checks;
import playgames.internal.GamesSdkInitializer;
import app.unity.UnityMessageRelay;

import x.t_2;

import app.util.ReflectionUtils;
import app.util.ShowBannerTask;

import app.errors.ErrorDispatcher;

import app.ads2.BannerAdapter;
import app.ads2.InterstitialAdapter;
import app.ads2.RewardedAdapter;
import app.ads2.BaseAdapter;
import app.auth.LoginController;
import app.task.DelayedTask;
import app.grpc.ClickPurchaseTask;
import app.grpc.GrpcClient;
import app.grpc.MultiTask;
import app.billing.BillingManager;
import app.bridge.UnityCallbacks;
import app.config.AdConfigCache;
import app.callbacks.CompletionListener;
import app.listeners.ResultListener;
import tasks.DeferredTask;
import app.leaderboard.ScoreSubmitTask;
import app.facebook.FacebookTracker;
import billing.ProductDetails;
import billing.ProductQueryCallback;
import billing.ConsumeCallback;
import billing.AuthCallback;
import app.analytics.AnalyticsTracker;
import app.ads.AdType;

/**
 * Declared abstract with only static members, so it is used as a namespace and never as an object.
 */
public abstract class SdkFacade {

    public static String gameId = null;
    public static String clientKey = null;
    public static boolean bannerShown = false;
    public static String pendingLink = null;
    public static String userTag;

    /**
     * Bound to the main looper; reset drops every pending callback on it, including scheduled
     * pre-fetch tasks and queued UrlOpener posts.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created in initialize only when Unity has a current activity; requestAppReview falls back to
     * ActivityAction mode 0 while it is null.
     */
    public static ProviderFacade providerFacade = null;

    /**
     * reset destroys and nulls all three adapters, and setDebugMode pushes its flag into whichever
     * of them exist.
     */
    public static BannerAdapter bannerAd = null;
    public static InterstitialAdapter interstitialAd = null;
    public static RewardedAdapter rewardedAd = null;

    /**
     * Both maps are keyed by AdType and hold PendingState values. loadAdType removes an entry from
     * the primary map, so it starts at most once, but only reads the secondary map, whose entries
     * stay until destroyAd removes and disposes them.
     */
    public static final ConcurrentHashMap primaryAdLoaders = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap secondaryAdLoaders = new ConcurrentHashMap<>();

    public static boolean autoFetchRewardOnClose = true;
    public static boolean autoFetchInterstitialOnClose = true;

    /**
     * attachBannerView casts the referent to FrameLayout, so only a FrameLayout may be stored
     * here.
     */
    public static WeakReference bannerContainerRef = null;

    public static InitParams initParams = null;

    /**
     * Set by initialize from Unity's current activity; once the activity is collected,
     * getCurrentActivity returns null and most entry points return without acting.
     */
    public static WeakReference currentActivityRef = null;

    public static boolean isDebugEnabled = false;
    public static boolean isInitializing = false;
    public static boolean isSigningIn = false;

    /**
     * Each value must be a JSONObject with "billId" and "feename" strings, as getPurchaseSummary
     * casts and reads them.
     */
    public static HashMap productConfigs = new HashMap<>();
    public static BillingManager billingManager = null;
    public static JSONObject achievementConfig = null;
    public static JSONObject leaderboardConfig = null;

    public static AnalyticsTracker analyticsTracker = null;

    /**
     * Every reader null-checks this store and falls back to its default, and every writer skips
     * the write while it is null.
     */
    public static MMKV kvStore = null;
    /**
     * Starts true; checkPlayGamesSignIn, syncGameAchievement, syncGameLevel and loadPlayerProfile
     * do nothing or fail while it is false.
     */
    public static boolean gamesAvailable = true;

    public static boolean rewardedShowPending = false;
    public static app.consent.ConsentStore consentStore = null;
    public static boolean paymentSystemValid = false;
    /**
     * Guard read inside the synchronized initialize so only the first call starts the init thread;
     * reset and a failed start clear it again.
     */
    public static volatile boolean isInitStarted = false;
    /**
     * checkConsentStatus runs only once consentFormReady is set and otherwise raises
     * consentRequestPending; initialize and reset clear the ready flag.
     */
    public static volatile boolean consentFormReady = false;
    public static volatile boolean consentRequestPending = false;
    public static final AtomicInteger requestCounter = new AtomicInteger(0);

    public static LoginController loginController = null;
    public static boolean attributionTracked = false;

    public static long lastLoginPromptTime = 0;

    public static boolean consentApplied = false;

    /**
     * adShowCallback is installed as the banner adapter's adLoader each time attachBannerView
     * runs.
     */
    public static final UnityCallbacks adLoadCallback =
            new UnityCallbacks(3);
    public static final UnityMessageRelay adShowCallback =
            new UnityMessageRelay(3);
    public static int logLevel = 1;

    public static GrpcClient grpcClient = null;
    public static long lastEventTime = 0;

    /**
     * Cache for getDeviceId; stays empty until the first call that finds an activity.
     */
    public static String deviceId = "";

    /**
     * putKeyValue clears this cache whenever "_pf_user_properties" is written, so it cannot keep
     * the old value.
     */
    public static JSONObject userProperties = null;

    /**
     * Gates showBanner, showInterstitial and showRewardedAd; reset sets it to false.
     */
    public static volatile boolean adsLoaded;
    public static DelayedTask preFetchRewardTask = null;
    public static DelayedTask preFetchInterstitialTask = null;
    /**
     * Throttle stamp for isRewardedReady; starting at 0 lets the first call through at once.
     */
    public static long lastRewardTime = 0;

    /**
     * How many times the app has started, counted by SdkInitTask in prefs "_app_start_times".
     */
    public static int appStartCount = 0;

    /**
     * While set, purchases are not reported to the analytics services.
     */
    public static boolean analyticsDisabled = false;

    // ================================================================
    // Full state reset
    // ================================================================
    public static void reset() {
        // Teardown order: the counter goes up first, the activity is read before the adapters are
        // destroyed because onDestroy takes it, and the activity may be null at that point.
        try {
            // Invalidates callbacks of requests started before the reset
            SdkFacade.requestCounter.incrementAndGet();
            SdkFacade.consentFormReady = false;
            SdkFacade.consentRequestPending = false;

            SdkFacade.consentApplied = false;

            SdkFacade.adsLoaded = false;
            Activity activity = getCurrentActivity();
            // Passing null removes every callback and message on the main handler, not just ones
            // posted by this class.
            SdkFacade.mainHandler.removeCallbacksAndMessages(null);

            // Destroy all ad instances
            if (SdkFacade.bannerAd != null) {
                SdkFacade.bannerAd.onDestroy(activity);
            }
            if (interstitialAd != null) {
                interstitialAd.onDestroy(activity);
            }
            if (SdkFacade.rewardedAd != null) {
                SdkFacade.rewardedAd.onDestroy(activity);
            }
            SdkFacade.bannerAd = null;
            interstitialAd = null;
            SdkFacade.rewardedAd = null;
            SdkFacade.bannerContainerRef = null;

            // Clear pending async ad loaders
            primaryAdLoaders.clear();
            secondaryAdLoaders.clear();

            // Empties ErrorDispatcher's handler table; initialize registers its three handlers
            // again on the next run.
            ErrorDispatcher.getInstance().table.handlers.clear();

            if (SdkFacade.billingManager != null) {
                app.store.StoreClient billingClient = SdkFacade.billingManager.billingClient;
                if (billingClient != null) {
                    billingClient.c();
                }
                SdkFacade.billingManager = null;
            }

            if (grpcClient != null) {
                grpcClient.shutdown();
            }

        } catch (Throwable ignored) {
        }

        // These assignments sit outside the try, so the fields are cleared even when a teardown
        // step above threw; billingManager and grpcClient are nulled again for that reason.
        SdkFacade.analyticsTracker = null;
        SdkFacade.loginController = null;
        SdkFacade.initParams = null;
        SdkFacade.billingManager = null;
        SdkFacade.providerFacade = null;
        SdkFacade.grpcClient = null;
        SdkFacade.paymentSystemValid = false;
        // Clearing the flag lets a later initialize call start a fresh init thread.
        SdkFacade.isInitStarted = false;
    }

    // ================================================================
    // Public API
    // ================================================================

    public static void trackPurchaseById(int billId, String productName, String productId) {
        // Any failure, including a null AdConfigCache.adConfigs, is swallowed, and a billId with
        // no checkout entry does nothing.
        try {
            JSONObject config = getCheckoutConfig(billId);
            if (config != null) {
                // The config object is the one held inside the cached ad config, so the billId
                // string is written back into that cache; billId 3 stores "billId": "3".
                config.put("billId", String.valueOf(billId));
                String feeName = config.optString("feename");
                // The checkout entry's "feename" becomes the first argument, followed by
                // productName and productId.
                handlePurchaseClick(feeName, productName, productId);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Two independent steps: launch billing through billingManager and report the click through
     * grpcClient; either runs only when its client exists.
     */
    public static void handlePurchaseClick(String productName, String productId, String billId) {
        // Without an activity, nothing is launched or reported.
        if (getCurrentActivity() == null) return;

        if (SdkFacade.billingManager != null) {
            // The second argument is kept on the manager as its reason before billing starts.
            SdkFacade.billingManager.reason = productId;
            SdkFacade.billingManager.storeAndLaunchBilling(productName, billId);
        }

        if (SdkFacade.grpcClient != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("product_id", productName);
                params.put("product_name", productId);
                params.put("payload", billId);
            } catch (Throwable e) {
                // A failure building the report parameters skips only the report; the billing
                // launch above has already run.
                return;
            }
            // The click is queued on the gRPC client under "clickPurchase" and "click_purchase",
            // with a ClickPurchaseTask carrying the same three values.
            SdkFacade.grpcClient.enqueue(
                    new ClickPurchaseTask(SdkFacade.grpcClient, productName, productId, billId),
                    "clickPurchase", "click_purchase", params);
        }
    }

    /**
     * Reports ad revenue to AppsFlyer only when the tracker exists, is initialized, has AppsFlyer
     * enabled and is not opted out; otherwise the call is dropped.
     */
    public static void logAdRevenue2(String network, String adType, String placement, String adUnit, double value) {
        if (SdkFacade.analyticsTracker != null
                && SdkFacade.analyticsTracker.initialized
                && SdkFacade.analyticsTracker.afEnabled
                && !SdkFacade.analyticsTracker.appsFlyerConfig.optOut) {
            try {
                // The revenue is always in USD with AdMob as mediation network; the network
                // argument is the monetization network.
                AFAdRevenueData adRevenueData = new AFAdRevenueData(network, MediationNetwork.GOOGLE_ADMOB, "USD", value);
                HashMap<String, Object> params = new HashMap<>();
                params.put("ad_unit", adUnit);
                params.put("ad_type", adType);
                params.put("placement", placement);
                AppsFlyerLib.getInstance().logAdRevenue(adRevenueData, params);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Calling this again cancels pending pre-fetch posts first, so at most one of each kind is
     * queued.
     */
    public static void schedulePreFetch(JSONObject adConfig) {
        // Cancel any previously scheduled pre-fetch tasks to avoid duplicates
        if (SdkFacade.preFetchRewardTask != null) {
            SdkFacade.mainHandler.removeCallbacks(SdkFacade.preFetchRewardTask);
        }
        if (SdkFacade.preFetchInterstitialTask != null) {
            SdkFacade.mainHandler.removeCallbacks(SdkFacade.preFetchInterstitialTask);
        }

        // Delays are in seconds and default to 10; a value of 0 or less skips that pre-fetch. For
        // example, preFetchRewardDelaySecs 5 posts DelayedTask mode 17 after 5000 ms.
        int rewardDelay = adConfig.optInt("preFetchRewardDelaySecs", 10);
        int interstitialDelay = adConfig.optInt("preFetchInterstitialDelaySecs", 10);

        // Each pre-fetch is scheduled only when its adapter exists.
        if (SdkFacade.rewardedAd != null && rewardDelay > 0) {
            SdkFacade.preFetchRewardTask = new DelayedTask(17);
            SdkFacade.mainHandler.postDelayed(SdkFacade.preFetchRewardTask, rewardDelay * 1000L);
        }
        if (SdkFacade.interstitialAd != null && interstitialDelay > 0) {
            SdkFacade.preFetchInterstitialTask = new DelayedTask(18);
            SdkFacade.mainHandler.postDelayed(SdkFacade.preFetchInterstitialTask, interstitialDelay * 1000L);
        }
    }

    /**
     * Builds a delayed NotificationTask work request tagged with tag; any exception makes the
     * whole call a no-op.
     */
    public static void scheduleNotification(long delaySeconds, String tag, String title, String subtitle) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        try {
            // The tag-based step handed to scheduler.d runs before anything new is scheduled,
            // whatever the delay.
            x1.l_2 scheduler = x1.l_2.c(activity);
            g2.a_2 cancelByTag = new g2.a_2(scheduler, tag, 1);
            scheduler.d.o(cancelByTag);

            // A delay of 0 or less schedules nothing new.
            if (delaySeconds > 0) {
                HashMap hashMap = new HashMap();
                hashMap.put("title", title);
                hashMap.put("subtitle", subtitle);
                hashMap.put("autoClose", true);
                hashMap.put("tag", tag);
                // Input data carries title, subtitle, autoClose true and the tag.
                w1.e_2 inputData = new w1.e_2(hashMap);
                w1.e_2.c(inputData);
                d4_2 workBuilder = new d4_2(NotificationTask.class);
                ((f2.o_2) workBuilder.c).e = inputData;
                ((f2.o_2) workBuilder.c).g = TimeUnit.SECONDS.toMillis(delaySeconds);
                // Rejects a delay whose end time would pass Long.MAX_VALUE; delaySeconds 3600
                // becomes 3,600,000 ms and is accepted. The exception is caught below, so nothing
                // is scheduled.
                if (Long.MAX_VALUE - System.currentTimeMillis() <= ((f2.o_2) workBuilder.c).g) {
                    throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                }
                ((HashSet) workBuilder.d).add(tag);
                w1.m_2 workRequest = workBuilder.e();
                // The tag is also added to the request's tag set before it is built and enqueued.
                x1.l_2.c(activity).a(workRequest);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Only IDs missing from productDetails are queried, all as "inapp". Elements must be
     * Strings. When billingManager is null the callback is never invoked.
     */
    public static void queryUnownedProducts(ArrayList productIds, ProductQueryCallback productDetailsCallback) {
        // Builds one "inapp" query entry per unknown ID and sends them in a single store call
        // answered through ResultListener mode 13.
        BillingManager billingManager = SdkFacade.billingManager;
        if (billingManager != null) {
            ArrayList productsList = new ArrayList();
            int size = productIds.size();
            int index = 0;
            while (index < size) {
                Object item = productIds.get(index);
                index++;
                String productId = (String) item;
                // With ["a","b"] and "a" already cached, only "b" is queried.
                if (!billingManager.productDetails.containsKey(productId)) {
                    l2.l_2 productBuilder = new l2.l_2();
                    productBuilder.b = "inapp";
                    productBuilder.a = productId;
                    productsList.add(productBuilder.a());
                }
            }
            // When every ID is cached, the callback fires synchronously and no store call is made.
            if (productsList.isEmpty()) {
                productDetailsCallback.onComplete();
                return;
            }
            app.store.StoreClient billingClient = billingManager.billingClient;
            l5.i queryBuilder = new l5.i(18, false);
            queryBuilder.r(productsList);
            billingClient.e(queryBuilder.o(), new ResultListener(13, billingManager, productDetailsCallback));
        }
    }

    /**
     * Without a provider, or once "inapp_reviewed" is true in kvStore, ActivityAction mode 0 runs
     * on the UI thread instead of the review flow.
     */
    public static void requestAppReview() {
        Activity activity = getCurrentActivity();
        if (activity == null) return;

        ProviderFacade providerFacade = SdkFacade.providerFacade;
        if (providerFacade == null) {
            activity.runOnUiThread(new ActivityAction(activity, 0));
            return;
        }

        try {
            MMKV kvStore = SdkFacade.kvStore;
            boolean alreadyReviewed = kvStore != null && kvStore.c("inapp_reviewed", false);
            if (alreadyReviewed) {
                activity.runOnUiThread(new ActivityAction(activity, 0));
                return;
            }

            Context appContext = activity.getApplicationContext();
            // Prefers the application context so the review client does not hold the activity;
            // falls back to the activity when it is null.
            Context ctx = (appContext != null) ? appContext : activity;
            e7.g_2 reviewClient = new e7.g_2(ctx);
            e7.d_2 reviewManager = new e7.d_2(reviewClient);

            // The outcome is handled by CompletionListener mode 5 with the provider, review
            // manager and activity; setup errors are swallowed.
            reviewManager.y().addOnCompleteListener(new CompletionListener(5, providerFacade, reviewManager, activity));
        } catch (Throwable e) {
        }
    }

    /**
     * On API 33 and up, prompts or opens notification settings only while the permission check
     * returns -1; below 33 it may only open settings.
     */
    public static void requestNotificationPermission() {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            if (x.e_2.a(activity, "android.permission.POST_NOTIFICATIONS") == -1) {
                boolean shouldShowRationale = false;
                MMKV kvStore = SdkFacade.kvStore;
                boolean hasRequested = kvStore != null && kvStore.c("has_Requested_Notification", false);
                // After a previous prompt, settings are opened instead of prompting again when no
                // rationale would be shown.
                if (hasRequested) {
                    if (sdkInt >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                        if (sdkInt >= 32) {
                            shouldShowRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                        } else if (sdkInt == 31) {
                            try {
                                PackageManager packageManager = activity.getApplication().getPackageManager();
                                shouldShowRationale = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(packageManager, "android.permission.POST_NOTIFICATIONS");
                            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e2) {
                                shouldShowRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                            }
                        } else {
                            shouldShowRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                    if (!shouldShowRationale) {
                        ReflectionUtils.openNotificationSettings(activity);
                        return;
                    }
                }

                // The flag is stored before the prompt so the next call takes the settings branch
                // when no rationale is due.
                MMKV getKvStore = SdkFacade.kvStore;
                if (getKvStore != null) {
                    getKvStore.n("has_Requested_Notification", true);
                }
                // Request code 100 is what the activity result for this prompt will carry.
                x.e_2.h(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
                return;
            }
            return;
        } else if (!new t_2(activity).a() && sdkInt >= 26) {
            ReflectionUtils.openNotificationSettings(activity);
        }
    }

    /**
     * Always stores the flag and sets testMode on existing adapters; only enabling also changes
     * the u_2 logging state.
     */
    public static void setDebugMode(boolean enable) {
        SdkFacade.isDebugEnabled = enable;
        if (SdkFacade.bannerAd != null) SdkFacade.bannerAd.testMode = enable;
        if (interstitialAd != null) interstitialAd.testMode = enable;
        if (rewardedAd != null) rewardedAd.testMode = enable;

        // Turning debug off leaves u_2.h and the u_2.b set as they are.
        if (enable) {
            u_2.h = true;
            g0_2 behavior = g0_2.APP_EVENTS;
            HashSet loggingBehaviors = u_2.b;
            synchronized (loggingBehaviors) {
                loggingBehaviors.add(behavior);
                // Adds GRAPH_API_DEBUG_WARNING only when GRAPH_API_DEBUG_INFO is already in the
                // set, under the set's own lock.
                if (loggingBehaviors.contains(g0_2.GRAPH_API_DEBUG_INFO) && !loggingBehaviors.contains(g0_2.GRAPH_API_DEBUG_WARNING)) {
                    g0_2 debugBehavior = g0_2.GRAPH_API_DEBUG_WARNING;
                    loggingBehaviors.add(debugBehavior);
                }
            }
        }
    }

    /**
     * Needs an activity, a banner adapter and adsLoaded; otherwise asks loadAdType to start a
     * queued banner loader, which does nothing if none is queued.
     */
    public static void showBanner(int adType) {
        Activity activity = getCurrentActivity();
        if (activity != null && SdkFacade.bannerAd != null && SdkFacade.adsLoaded) {
            activity.runOnUiThread(new ShowBannerTask(activity, adType));
        } else {
            loadAdType(AdType.BANNER);
        }
    }

    /**
     * onConsumeFailed is called when there is no activity, Play Games is unavailable, or building
     * the task throws.
     */
    public static void checkPlayGamesSignIn(ConsumeCallback signInCallback) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            signInCallback.onConsumeFailed();
            return;
        }
        if (!gamesAvailable) {
            signInCallback.onConsumeFailed();
            return;
        }
        try {
            s3.d_2 gamesClient = e6.j_2.a();
            t6.k_2 signInTask = (t6.k_2) gamesClient.a;
            TaskCompletionSource source = (TaskCompletionSource) signInTask.d.get();
            // Completion goes to CompletionListener mode 6 with activity, callback and client;
            // cancellation to ResultHandler mode 0.
            t6.k_2.e(signInTask.a, source).addOnCompleteListener(new CompletionListener(6, activity, signInCallback, gamesClient))
                    .addOnCanceledListener(new ResultHandler(signInCallback, 0));
        } catch (Throwable e) {
            signInCallback.onConsumeFailed();
        }
    }

    /**
     * Posts a DeferredTask only when progress differs from the stored "gc_a_" value, which
     * defaults to 0; this method does not write that key itself.
     */
    public static void syncGameAchievement(int progress, String achievementKey) {
        if (gamesAvailable && achievementConfig != null && achievementConfig.has(achievementKey)) {
            Activity activity = getCurrentActivity();
            if (activity != null) {
                JSONObject ach = achievementConfig.optJSONObject(achievementKey);
                if (ach != null) {
                    String storedKey = "gc_a_" + achievementKey;
                    MMKV kvStore = SdkFacade.kvStore;
                    int storedVal = kvStore != null ? kvStore.f(0, storedKey) : 0;
                    // With nothing stored, progress 0 equals the default and is never submitted.
                    if (storedVal != progress) {
                        activity.runOnUiThread(new DeferredTask(activity, ach, progress, achievementKey));
                    }
                }
            }
        }
    }

    /**
     * Submits a leaderboard score only for keys whose config has a non-empty "id".
     */
    public static void syncGameLevel(long score, String levelKey) {
        if (!gamesAvailable || leaderboardConfig == null || !leaderboardConfig.has(levelKey)) {
            return;
        }
        String levelId = leaderboardConfig.optJSONObject(levelKey).optString("id");
        if (levelId.isEmpty()) return;
        Activity activity = getCurrentActivity();
        if (activity != null) {
            String storedKey = "gc_l_" + levelKey;
            MMKV kvStore2 = SdkFacade.kvStore;
            // A stored value defaults to 0, so a score of 0 is never submitted for a level with
            // nothing stored.
            long storedVal = kvStore2 != null ? kvStore2.g(0L, storedKey) : 0L;
            if (storedVal != score) {
                // The value is stored as soon as the task is posted, so a repeat call with the
                // same score is skipped whatever the submission's outcome.
                activity.runOnUiThread(new ScoreSubmitTask(activity, levelId, score));
                String finalLevelKey = "gc_l_" + levelKey;
                MMKV kvStore3 = SdkFacade.kvStore;
                if (kvStore3 != null) {
                    kvStore3.k(score, finalLevelKey);
                }
            }
        }
    }

    public static void signIn(ConsumeCallback signInCallback) {
        // Throws IllegalStateException to the caller if Play Games is not initialized. Unlike the
        // other sign-in path, gamesAvailable is not checked.
        Checks.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", GamesSdkInitializer.initialized);
        // ActionDispatcher mode 25 wraps the application's games client; the LOAD_PLAYER result
        // goes to ResultHandler mode 1.
        ActionDispatcher playersClient = new ActionDispatcher(games.GamesClients.forApplication(GamesSdkInitializer.getApplication()), 25);
        playersClient.callWithAuth(UnityCallbacks.LOAD_PLAYER).addOnCompleteListener(new ResultHandler(signInCallback, 1));
    }

    /**
     * Moves the banner's ad view into the stored container; needs an activity, a live container
     * and a banner adapter.
     */
    public static void attachBannerView() {
        Activity activity = getCurrentActivity();
        FrameLayout frameLayout = bannerContainerRef != null ? (FrameLayout) bannerContainerRef.get() : null;
        if (activity != null && frameLayout != null && SdkFacade.bannerAd != null) {
            View adView = SdkFacade.bannerAd.adView;
            // Clears the container first so only the ad view remains in it.
            frameLayout.removeAllViews();
            if (adView != null) {
                // Android lets a View have only one parent, so the view is detached from its
                // previous parent before addView.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                frameLayout.addView(adView);
            } else {
                SdkFacade.bannerAd.getClass();
            }
            // Each attach reinstalls adShowCallback as the adapter's adLoader.
            SdkFacade.bannerAd.adLoader = adShowCallback;
            // adView.d() is called only when a view exists, and exceptions from it are ignored.
            try {
                if (SdkFacade.bannerAd.adView != null) {
                    SdkFacade.bannerAd.adView.d();
                }
            } catch (Exception e) {
            }
            // The adapter is marked attached even when it has no ad view.
            SdkFacade.bannerAd.detached = false;
        }
    }

    /**
     * Returns null when "payment" or "checkout" is missing or not an object, or when no entry
     * exists for billId.
     */
    public static JSONObject getCheckoutConfig(int billId) {
        // AdConfigCache.adConfigs must be non-null. The path is payment.checkout.<billId>, so billId
        // 3 reads payment.checkout["3"].
        JSONObject adsConfig = AdConfigCache.adConfigs;
        JSONObject paymentConfig = null;
        if (adsConfig.has("payment")) {
            JSONObject payment = adsConfig.optJSONObject("payment");
            if (payment != null) {
                paymentConfig = payment.optJSONObject("checkout");
            }
        }
        if (paymentConfig != null) {
            return paymentConfig.optJSONObject(String.valueOf(billId));
        }
        return null;
    }

    /**
     * Merges the "p" object into the adapter's config and sets its timeout in seconds.
     */
    public static void applyAdParams(BaseAdapter adInstance, JSONObject adConfig, int defaultTimeout) {
        JSONObject pObj = adConfig.optJSONObject("p");
        if (pObj != null) {
            adInstance.config = adInstance.getConfig().readJson(pObj);
        }
        int timeout = defaultTimeout;
        // Top-level "timeout" wins over p.timeout, which wins over the default: with default 30,
        // {"timeout":5,"p":{"timeout":8}} gives 5, {"p":{"timeout":8}} gives 8, {} gives 30.
        if (adConfig.has("timeout")) {
            timeout = adConfig.optInt("timeout", timeout);
        } else if (pObj != null) {
            timeout = pObj.optInt("timeout", timeout);
        }
        adInstance.timeoutSeconds = timeout;
    }

    /**
     * Returns quietly without Play Games or an activity, but still throws IllegalStateException
     * when the Play Games SDK is not initialized.
     */
    public static void loadPlayerProfile() {
        Activity activity = getCurrentActivity();
        if (!gamesAvailable || activity == null) {
            return;
        }
        Checks.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", GamesSdkInitializer.initialized);
        ActionDispatcher playersClient = new ActionDispatcher(games.GamesClients.forApplication(GamesSdkInitializer.getApplication()), 25);
        // The GET_INTENT result goes to ActivityResultListener mode 1 with the activity.
        playersClient.callWithAuth(UnityCallbacks.GET_INTENT).addOnSuccessListener(new ActivityResultListener(activity, 1));
    }

    /**
     * Skipped when there is no activity or it is finishing; sharing runs through MultiTask mode 2
     * on the UI thread.
     */
    public static void shareApp(String shareLink, String subject, String text, AuthCallback callback) {
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isFinishing()) return;
        String effectiveLink = shareLink;
        // A null or empty link is replaced by the app's store listing with URL-encoded referrer
        // parameters: the package name fills utm_campaign, and subject, or "share" when null,
        // fills utm_medium.
        if (effectiveLink == null || effectiveLink.isEmpty()) {
            String packageName = activity.getPackageName();
            String campaignName = subject != null ? subject : "share";
            effectiveLink = "https://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3Dacme%26utm_campaign%3D" + packageName + "%26utm_medium%3D" + campaignName + "%26utm_term%3Dshare%26utm_content%3Dshare";
        }
        activity.runOnUiThread(new MultiTask(activity, effectiveLink, subject, text, callback, 2));
    }

    /**
     * Runs ActivityAction mode 3 when ads are loaded; otherwise starts a queued interstitial
     * loader. Unlike showBanner, the adapter is not checked here.
     */
    public static void showInterstitial() {
        Activity activity = getCurrentActivity();
        if (activity != null && SdkFacade.adsLoaded) {
            activity.runOnUiThread(new ActivityAction(activity, 3));
        } else {
            loadAdType(AdType.INTERSTITIAL);
        }
    }

    /**
     * Same pattern as showInterstitial, using ActivityAction mode 4 and the rewarded loader.
     */
    public static void showRewardedAd() {
        Activity activity = getCurrentActivity();
        if (activity != null && SdkFacade.adsLoaded) {
            activity.runOnUiThread(new ActivityAction(activity, 4));
        } else {
            loadAdType(AdType.REWARDED);
        }
    }

    /** Unity's activity hands each of its activity results on here. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are dropped when no activity exists and are handled on the UI thread by
        // ActivityResultTask.
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ActivityResultTask(requestCode, resultCode, activity, data));
    }

    public static void runNativeAction(String text, int mode) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        // Hands text and mode to NativeActionTask on the UI thread.
        activity.runOnUiThread(new NativeActionTask(activity, text, mode));
    }

    public static void openUrl(String url, String title, int mode) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        // Unlike the runOnUiThread calls, this always queues on mainHandler, even from the main
        // thread, so reset can still remove it before it runs.
        mainHandler.post(new UrlOpener(url, activity, title, mode));
    }

    /**
     * Generic entry to ActivityAction; modes 0, 3 and 4 are also used by the review fallback and
     * the show calls.
     */
    public static void runActivityAction(int mode) {
        Activity activity = getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ActivityAction(activity, mode));
    }

    /**
     * Returns the first provider whose network is "admob", ignoring case, or null for a null array
     * or no match.
     */
    public static JSONObject findAdmobProvider(JSONArray providersArray) {
        if (providersArray == null) return null;
        for (int i = 0; i < providersArray.length(); i++) {
            JSONObject providerObj = providersArray.optJSONObject(i);
            if (providerObj != null) {
                JSONObject pObj = providerObj.optJSONObject("p");
                // "p.network" wins; only when it is missing or empty is the network taken from
                // "provider".
                String network = pObj != null ? pObj.optString("network") : "";
                if (network.isEmpty()) {
                    network = providerObj.optString("provider");
                    // Keeps the text before the first underscore: "admob_banner" gives "admob",
                    // but "_admob" stays whole because index 0 is not greater than 0.
                    int underscoreIdx = network.indexOf('_');
                    if (underscoreIdx > 0) {
                        network = network.substring(0, underscoreIdx);
                    }
                }
                if ("admob".equalsIgnoreCase(network)) {
                    return providerObj;
                }
            }
        }
        return null;
    }

    /**
     * Null when no activity was ever recorded or it has been collected.
     */
    public static Activity getCurrentActivity() {
        return currentActivityRef == null ? null : (Activity) currentActivityRef.get();
    }

    public static Context getAppContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity.getApplicationContext() : null;
    }

    /**
     * Returns the uid of FirebaseAuth's b() user, or "" when that is null or any error occurs.
     */
    public static String getFirebaseUserId() {
        try {
            account.AuthUser user = FirebaseAuth.getInstance().b();
            if (user != null) {
                return user.info.uid;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Builds a JSON object mapping each config's billId to its product summary, read by feename;
     * returns "{}" without configs or a billing manager.
     */
    public static String getPurchaseSummary() {
        JSONObject purchaseObj = new JSONObject();
        if (SdkFacade.productConfigs != null && billingManager != null) {
            try {
                for (Object o : productConfigs.values()) {
                    JSONObject purchase = (JSONObject) o;
                    String billId = purchase.optString("billId");
                    String feeName = purchase.optString("feename");
                    ProductDetails productDetails = (ProductDetails) SdkFacade.billingManager.productSummaries.get(feeName);
                    if (productDetails != null) {
                        // Configs without a summary are skipped; a repeated billId overwrites the
                        // earlier entry. Example: {billId "3", feename "gems"} gives {"3": summary
                        // of "gems"}.
                        purchaseObj.put(billId, productDetails.toJson());
                    }
                }
            } catch (Exception e) {
            }
        }
        return purchaseObj.toString();
    }

    /** A remote config value: onGetRemoteConfigSuccess, or onGetRemoteConfigFail. */
    public static void getRemoteConfigValue(String key) {
        UnityMessageRelay relay = new UnityMessageRelay(0);
        // Without a consent store, the relay is told of failure with code 0 and "not initialized".
        if (SdkFacade.consentStore == null) {
            relay.onRewardOrConfigFail(0, "not initialized");
            return;
        }
        SdkFacade.consentStore.getValue(key, relay);
    }

    /**
     * Reads the answer for simpleName from consentRepo.c first, then from consentRepo.d, matching
     * each against the patterns w8.g_2.e and w8.g_2.f.
     */
    public static boolean checkConsentFor(String simpleName) {
        if (SdkFacade.consentStore != null) {
            w8.g_2 consentRepo = SdkFacade.consentStore.f;
            Pattern ads = w8.g_2.f;
            Pattern nonAds = w8.g_2.e;

            // A first answer matching e gives true, one matching f gives false, and either match
            // first passes simpleName and consentRepo.c.c() to consentRepo.b.
            String adsResp = w8.g_2.c(consentRepo.c, simpleName);
            if (adsResp != null) {
                if (nonAds.matcher(adsResp).matches()) {
                    consentRepo.b(simpleName, consentRepo.c.c());
                    return true;
                }
                if (ads.matcher(adsResp).matches()) {
                    consentRepo.b(simpleName, consentRepo.c.c());
                    return false;
                }
            }
            // Reached only when the first answer is missing or matches neither pattern; here only
            // a match on e gives true, and nothing is passed to b.
            String nonAdsResp = w8.g_2.c(consentRepo.d, simpleName);
            if (nonAdsResp != null) {
                if (nonAds.matcher(nonAdsResp).matches()) {
                    return true;
                }
                ads.matcher(nonAdsResp).matches();
            }

        }
        return false;
    }

    /**
     * Returns a persisted uppercase random UUID, or "" when none is cached and no activity is
     * available or an error occurs.
     */
    public static String getDeviceId() {
        String result = "";
        try {
            // Once cached in the static field, later calls need no activity.
            if (deviceId == null || deviceId.isEmpty()) {
                Activity activity = getCurrentActivity();
                if (activity == null) {
                    return "";
                }
                SharedPreferences settings = activity.getSharedPreferences("prefs", 0);
                // An earlier stored ID is reused, so the value survives restarts until the app's
                // prefs are cleared.
                deviceId = settings.getString("_ANDROID_*****_UUID_", null);

                // A new ID is written with apply(), which saves asynchronously.
                if (deviceId == null || deviceId.isEmpty()) {
                    deviceId = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
                    settings.edit().putString("_ANDROID_*****_UUID_", deviceId).apply();
                }
            }
            result = deviceId;
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Returns true only when the rewarded adapter reports loaded; otherwise it may nudge
     * showRewardedAd and returns false.
     */
    public static boolean isRewardedReady() {
        try {
            boolean ready = (rewardedAd != null && rewardedAd.isLoaded());
            if (ready) {
                return true;
            }

            long now = System.currentTimeMillis();
            // At most once per 30 s: with the last nudge at t=0, a call at 20 s does nothing and
            // one at 31 s nudges again.
            if (now - lastRewardTime > 30000) {
                // With adsLoaded false this starts a queued rewarded loader; with it true it runs
                // ActivityAction mode 4.
                showRewardedAd();
                lastRewardTime = System.currentTimeMillis();
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * False when there is no activity or the check throws.
     */
    public static boolean hasNotificationPermission() {
        try {
            Activity activity = getCurrentActivity();
            if (activity != null) {
                // Below API 33 the answer comes from new t_2(activity).a().
                if (Build.VERSION.SDK_INT < 33) {
                    return new t_2(activity).a();
                }
                // From API 33 only a result of 0 counts as granted.
                if (x.e_2.a(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    // Runs the consent flow once the form is ready; otherwise marks the request as pending
    public static void checkConsentStatus() {
        if (!consentFormReady) {
            consentRequestPending = true;
            return;
        }
        consentRequestPending = false;
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The counter value at request time goes to ConsentUpdater, so a reset bumping the counter
        // later changes it for newer requests.
        int reqId = requestCounter.get();
        t6.j_2 consentInfoHolder = new t6.j_2();
        ConsentUpdater callback = new ConsentUpdater(reqId, activity);

        try {
            sa.c_2 requestParams = new sa.c_2(12);
            // The holder keeps the consent info so both listeners passed below can reach it.
            y2_2 consentInfo = (y2_2) ((a7_2) com.google.android.gms.internal.consent_sdk.d_2.v(activity.getApplicationContext()).h).zzb();
            consentInfoHolder.a = consentInfo;

            // Requests an update; CompletionListener mode 9 and ResultListener mode 19 receive the
            // result with the holder and callback.
            consentInfo.b(
                    activity,
                    requestParams,
                    new CompletionListener(9, consentInfoHolder, activity, callback),
                    new ResultListener(19, consentInfoHolder, callback));

            // When a() is true, a status is applied at once without waiting: the stored
            // "consent_status" when loaded, read under consentInfo2.c, else 0.
            if (((y2_2) consentInfoHolder.a).a()) {
                y2_2 consentInfo2 = (y2_2) consentInfoHolder.a;
                boolean statusLoaded;
                synchronized (consentInfo2.c) {
                    statusLoaded = consentInfo2.e;
                }
                callback.applyConsent(statusLoaded ? consentInfo2.a.b.getInt("consent_status", 0) : 0, true);
            }
        } catch (Throwable ignored) {
            // Any exception applies status 1 with the same second argument.
            callback.applyConsent(1, true);
        }
    }

    /**
     * Logs "fb_mobile_initiated_checkout" with value and a bundle; skipped when the tracker or its
     * logger is null.
     */
    public static void logCheckoutEvent(String contentId, String contentType, int numItems, boolean paymentInfoAvailable, String currency, double value) {
        if (SdkFacade.analyticsTracker != null) {
            FacebookTracker facebook = SdkFacade.analyticsTracker.facebook;
            v1.i logger = (v1.i) facebook.logger;
            if (logger != null) {
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_id", contentId);
                bundle.putString("fb_content_type", contentType);
                bundle.putInt("fb_num_items", numItems);
                // The boolean is sent as 1 or 0.
                bundle.putInt("fb_payment_info_available", paymentInfoAvailable ? 1 : 0);
                bundle.putString("fb_currency", currency);
                ((o2.k_2) logger.b).d("fb_mobile_initiated_checkout", value, bundle);
            }
        }
    }

    /**
     * Logs "fb_mobile_achievement_unlocked" with desc under "fb_description"; skipped when the
     * tracker or its logger is null.
     */
    public static void logAchievementUnlocked(String desc) {
        if (SdkFacade.analyticsTracker != null) {
            FacebookTracker facebook = SdkFacade.analyticsTracker.facebook;
            v1.i logger = (v1.i) facebook.logger;
            if (logger != null) {
                Bundle bundle = i4.g_2.i("fb_description", desc);
                ((o2.k_2) logger.b).e("fb_mobile_achievement_unlocked", bundle);
            }
        }
    }

    /**
     * The game's current character and role, as the game stores them with putKeyValue under
     * "internal_character" and "internal_role_id"; "" when unset.
     */
    public static String getCharacter() {
        return getKeyValue("internal_character", "");
    }

    public static String getRoleId() {
        return getKeyValue("internal_role_id", "");
    }

    /**
     * Returns defValue while the store is missing.
     */
    public static String getKeyValue(String key, String defValue) {
        if (SdkFacade.kvStore == null) return defValue;
        return SdkFacade.kvStore.h(key, defValue);
    }

    /**
     * Writes are dropped silently while the store is missing, and the user-properties cache is
     * then left as it is.
     */
    public static void putKeyValue(String key, String val) {
        if (SdkFacade.kvStore == null) return;

        if ("_pf_user_properties".equals(key)) {
            userProperties = null;
        }

        SdkFacade.kvStore.m(key, val);
    }

    public static void loadAdType(AdType type) {
        // If a one-shot primary loader is queued it is used and consumed; only otherwise is the
        // reusable secondary loader started.
        PendingState loadState = (PendingState) primaryAdLoaders.remove(type);
        if (loadState == null) {
            loadState = (PendingState) secondaryAdLoaders.get(type);
        }
        if (loadState != null) {
            loadState.state.start();
        }
    }

    /**
     * Only the secondary map is touched; a queued primary loader survives this call.
     */
    public static void destroyAd(AdType type) {
        PendingState loadState = (PendingState) secondaryAdLoaders.remove(type);
        if (loadState != null) {
            loadState.state.dispose();
        }
    }

    /**
     * Sends a LoginRequest with the Firebase platform, type as openid and the client's session
     * device info; any failure, including a missing client, is swallowed.
     */
    public static void sendEventRequest(String type) {
        GrpcClient client = GrpcClient.instance;
        try {
            com.google.protobuf.t_2 builder = LoginRequest.newBuilder();
            builder.c();
            LoginRequest.setFirebasePlatform((LoginRequest) builder.b);
            builder.c();
            LoginRequest.setOpenid((LoginRequest) builder.b, type);
            DeviceInfo session = client.session;
            builder.c();
            LoginRequest.setDeviceInfo((LoginRequest) builder.b, session);
            // The reply is handled by ActionDispatcher mode 7 wrapping the client.
            client.stub.report((LoginRequest) builder.a(), new ActionDispatcher(client, 7));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Synchronized, so concurrent callers cannot both pass the isInitStarted check.
     */
    public static synchronized void initialize(InitParams config) {
        // The newest config is stored even when initialization has already started and the call
        // returns next.
        SdkFacade.initParams = config;
        if (SdkFacade.isInitStarted) return;
        SdkFacade.isInitStarted = true;
        UnityMessageRelay relay = config.relay;
        ActionDispatcher paramsHolder = new ActionDispatcher(config, 21);

        // Bumping the counter gives this run an id that differs from every earlier request.
        int reqId = requestCounter.incrementAndGet();
        SdkFacade.consentFormReady = false;

        // The start: Unity's activity becomes the current one, with the Play store as provider.
        if (com.unity3d.player.UnityPlayer.currentActivity != null) {
            currentActivityRef = new WeakReference(com.unity3d.player.UnityPlayer.currentActivity);
            providerFacade = new ProviderFacade();
        }
        Activity activity = getCurrentActivity();
        // When no activity is recorded, or it is finishing, the flag is cleared so a later call
        // can retry, and no error handlers are registered.
        if (activity != null && !activity.isFinishing()) {
            Context appContext = activity.getApplicationContext();
            // Heavy setup runs on a separate named thread with the application context, activity,
            // request id, relay and config.
            Thread initThread = new Thread(new SdkInitTask(appContext, activity, reqId, relay, paramsHolder), "acme-sdk-init");
            initThread.start();
        } else {
            SdkFacade.isInitStarted = false;
            return;
        }

        // Handlers for three error codes forward to AdEventForwarder modes 0, 1 and 2 with this
        // config.
        ErrorDispatcher.getInstance().register(-501, new AdEventForwarder(config, 0));
        ErrorDispatcher.getInstance().register(-202, new AdEventForwarder(config, 1));
        ErrorDispatcher.getInstance().register(-200, new AdEventForwarder(config, 2));

        try {
            // A failure creating the LoginController is ignored, leaving the field null.
            SdkFacade.loginController = new LoginController(5);
        } catch (Throwable ignored) {
        }
    }

}
