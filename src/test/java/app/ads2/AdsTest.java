/*
 * Robolectric tests of the ad flow driven through SdkFacade: consent gating the ad start, banner,
 * interstitial and rewarded loading and showing, pre-fetch timing, paid-event reporting and the
 * rules on load requests. All tests share static state in SdkFacade and in the consent, ads,
 * analytics and attribution classes, which the setup method puts back before and after every test.
 * Waiters made by waiter write each loader callback into calls, and ExampleHost.settle and idle
 * push queued and delayed work forward, so the asserts check the exact callback order and what
 * Unity got through unityGot.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.consent_sdk.a7_2;
import com.google.android.gms.internal.consent_sdk.y2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdType;
import app.bootstrap.PendingState;
import app.bootstrap.SdkFacade;
import app.config.AdConfigCache;
import app.grpc.GrpcClient;
import app.rpc.AdRevenueEvent;
import app.state.ActionState;
import consent.ConsentCategory;
import consent.ConsentValue;
import host.ExampleHost;
import host.SdkTest;

public class AdsTest extends SdkTest {
    /**
     * A copy-on-write list, because callbacks may add to it from other threads while a test reads
     * it.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    /**
     * Runs both before and after each test because every value here is static and would otherwise
     * carry one test's consent answer, recorded events, signed-in user or SdkFacade flags into the
     * next.
     */
    @Before
    @After
    public void plainStandInsAndSettings() {
        y2_2.answer = 1;
        y2_2.formAnswer = 3;
        y2_2.error = null;
        forgetConsent();
        FirebaseAnalytics.getInstance(activity).consentSettings.clear();
        MobileAds.initialized = false;
        u4.d_2.started = false;
        u4.d_2.answerDelayMs = 0;
        mu.unreachable = false;
        mu.events.clear();
        AppsFlyerLib.getInstance().events.clear();
        FirebaseAuth.getInstance().signOut();
        SdkFacade.lastRewardTime = 0;
        SdkFacade.autoFetchRewardOnClose = true;
        SdkFacade.autoFetchInterstitialOnClose = true;
        SdkFacade.bannerShown = false;
        fw.closeEarly(false);
        // 1000 micros is the amount the revenue test later sees as 0.001 in attribution and as
        // 1000 on the server.
        fw.payMicros(1000);
    }

    /** The consent stand-in keeps no answer from an earlier run. */
    private void forgetConsent() {
        y2_2 consentInfo = (y2_2) ((a7_2) com.google.android.gms.internal.consent_sdk.d_2.v(activity).h).zzb();
        consentInfo.a.b.edit().clear().commit();
        consentInfo.e = false;
    }

    /** The game's waiter for an ad type, as it sits in SdkFacade's loader maps: it notes what it is told. */
    private PendingState waiter(String name, boolean enabled) {
        // A dynamic proxy answers every ActionState call by recording the waiter name, the method
        // name and, if present, the first argument, e.g. "game.onCompleted true", then returns
        // null.
        ActionState state = (ActionState) Proxy.newProxyInstance(ActionState.class.getClassLoader(), new Class<?>[]{ActionState.class},
                (proxy, method, args) -> {
                    calls.add(name + "." + method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
        return new PendingState(state, enabled);
    }

    /** Initialize, then consent starts the ad SDK (pre-fetches off). */
    private void startAds() throws Exception {
        initialize();
        AdConfigCache.adConfigs.put("preFetchRewardDelaySecs", 0).put("preFetchInterstitialDelaySecs", 0);
        // Consent is asked after initialize here, which is the order the second test covers, and
        // settle lets the consent flow and the ad start finish.
        SdkFacade.checkConsentStatus();
        ExampleHost.settle();
    }

    /**
     * Advances the main looper's clock by ms, which runs tasks due within that time, such as load
     * timeouts and delayed pre-fetches, and then settles the work they started.
     */
    private static void idle(long ms) throws InterruptedException {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        ExampleHost.settle();
    }

    @Test
    public void consentAskedBeforeInitRunsWhenInitEndsThenAdsStartAndPreFetch() throws Exception {
        SdkFacade.checkConsentStatus();
        assertFalse(MobileAds.initialized);
        initialize();
        Map consent = FirebaseAnalytics.getInstance(activity).consentSettings;
        assertEquals(4, consent.size());
        assertEquals(ConsentValue.GRANTED, consent.get(ConsentCategory.AD_USER_DATA));
        assertTrue(MobileAds.initialized);
        assertTrue(SdkFacade.adsLoaded);
        assertTrue(unityGot("onAdLoaded").isEmpty());
        // Nothing has reported to Unity yet, because the pre-fetches run from delayed tasks, and
        // 10 s of looper time reaches both of them.
        idle(10_000);
        assertTrue(SdkFacade.rewardedAd.isLoaded());
        assertTrue(SdkFacade.interstitialAd.isLoaded());
        // Unity gets "1" for the interstitial and "2" for the rewarded ad, as the later tests
        // show, and a set is compared so the order of the two loads doesn't matter.
        assertEquals(Set.of("1", "2"), Set.copyOf(unityGot("onAdLoaded")));
    }

    @Test
    public void consentAfterInitAppliesTheFormsAnswerAndZeroTurnsAPreFetchOff() throws Exception {
        initialize();
        AdConfigCache.adConfigs.put("preFetchRewardDelaySecs", 0);
        y2_2.answer = 2;
        y2_2.formAnswer = 2;
        SdkFacade.checkConsentStatus();
        ExampleHost.settle();
        assertEquals(ConsentValue.DENIED, FirebaseAnalytics.getInstance(activity).consentSettings.get(ConsentCategory.ANALYTICS_STORAGE));
        assertTrue(SdkFacade.adsLoaded);
        idle(10_000);
        assertTrue(SdkFacade.interstitialAd.isLoaded());
        // requestId counts load requests, so 0 shows that the rewarded pre-fetch, with its delay
        // set to 0, never started while the interstitial still loaded.
        assertEquals(0, SdkFacade.rewardedAd.requestId);
        assertEquals(List.of("1"), unityGot("onAdLoaded"));
    }

    @Test
    public void aResetDropsAConsentFlowInFlightAndAFailedUpdateStillStartsAds() throws Exception {
        initialize();
        SdkFacade.checkConsentStatus();
        // reset comes before settle, so the consent flow started just above is still pending when
        // it is dropped.
        SdkFacade.reset();
        ExampleHost.settle();
        assertTrue(FirebaseAnalytics.getInstance(activity).consentSettings.isEmpty());
        assertFalse(MobileAds.initialized);
        // Clears the stored answer so the second round asks again and does not reuse the first
        // one.
        forgetConsent();
        initialize();
        // An error from the consent update must still end with consent applied and the ads
        // started, as the asserts below check.
        y2_2.error = "offline";
        SdkFacade.checkConsentStatus();
        ExampleHost.settle();
        assertEquals(ConsentValue.GRANTED, FirebaseAnalytics.getInstance(activity).consentSettings.get(ConsentCategory.AD_STORAGE));
        assertTrue(SdkFacade.adsLoaded);
    }

    @Test
    public void bannerLoadsIntoItsContainerAndReportsToUnityAndTheLoaders() throws Exception {
        initialize();
        SdkFacade.primaryAdLoaders.put(AdType.BANNER, waiter("early", false));
        // Consent has not been given yet, so showing the banner only tells the primary waiter
        // start and builds no view.
        SdkFacade.showBanner(1);
        assertNull(SdkFacade.bannerAd.adView);
        SdkFacade.primaryAdLoaders.put(AdType.BANNER, waiter("failed", false));
        // A direct load before the ads start fails: state ends at 3, the same value the
        // empty-placement test sees, and the primary waiter hears onDismissed.
        SdkFacade.bannerAd.load(activity, SdkFacade.adLoadCallback);
        ExampleHost.settle();
        assertEquals(3, SdkFacade.bannerAd.state);
        SdkFacade.checkConsentStatus();
        ExampleHost.settle();
        SdkFacade.secondaryAdLoaders.put(AdType.BANNER, waiter("game", true));
        SdkFacade.showBanner(1);
        ExampleHost.settle();
        i4.i view = SdkFacade.bannerAd.adView;
        FrameLayout container = (FrameLayout) view.getParent();
        // With position 1 the banner sits in its own FrameLayout added to the activity's content
        // view, pinned to the top and centred horizontally.
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals("Ad", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals(List.of("3"), unityGot("onAdLoaded"));
        view.performClick();
        SdkFacade.attachBannerView();
        // Attaching again leaves the view in the same container.
        assertSame(container, view.getParent());
        SdkFacade.loadAdType(AdType.BANNER);
        SdkFacade.destroyAd(AdType.BANNER);
        // One list covers all three waiters, so this single assert checks that each loader heard
        // only its own events, and in this order.
        assertEquals(List.of("early.start", "failed.onDismissed", "game.onOpened", "game.onShown", "game.onClicked", "game.start", "game.dispose"), calls);
        SdkFacade.reset();
        // reset destroys the banner view and drops the adapter.
        assertTrue(view.destroyed);
        assertNull(SdkFacade.bannerAd);
    }

    @Test
    public void interstitialLoadsShowsReportsAndFetchesAgainOnCloseAsConfigured() throws Exception {
        startAds();
        SdkFacade.showInterstitial();
        ExampleHost.settle();
        InterstitialAdapter ad = SdkFacade.interstitialAd;
        assertTrue(ad.isLoaded());
        SdkFacade.secondaryAdLoaders.put(AdType.INTERSTITIAL, waiter("game", true));
        // Action 1 shows the loaded interstitial; with auto-fetch on close still on, the close
        // starts a new load, which is why Unity gets a second "1" and isLoaded stays true.
        SdkFacade.runActivityAction(1);
        ExampleHost.settle();
        assertEquals(List.of("game.onShown", "game.onCompleted true", "game.onClosed"), calls);
        assertEquals(List.of("1", "1"), unityGot("onAdLoaded"));
        assertTrue(ad.isLoaded());
        SdkFacade.autoFetchInterstitialOnClose = false;
        SdkFacade.runActivityAction(1);
        ExampleHost.settle();
        // requestId stays at 2: the refetch after the first show was the second request, and with
        // auto-fetch off this close starts none.
        assertEquals(2, ad.requestId);
        assertFalse(ad.isLoaded());
    }

    @Test
    public void rewardedRewardsAndCompletesButACloseWithoutRewardDoesNot() throws Exception {
        startAds();
        SdkFacade.showRewardedAd();
        ExampleHost.settle();
        RewardedAdapter ad = SdkFacade.rewardedAd;
        assertEquals(List.of("2"), unityGot("onAdLoaded"));
        SdkFacade.secondaryAdLoaders.put(AdType.REWARDED, waiter("first", true));
        SdkFacade.runNativeAction("", 4);
        ExampleHost.settle();
        assertEquals(List.of("first.onShown", "first.onCompleted true", "first.onClosed"), calls);
        assertEquals(2, ad.requestId);
        assertTrue(ad.isLoaded());
        SdkFacade.secondaryAdLoaders.put(AdType.REWARDED, waiter("second", true));
        SdkFacade.autoFetchRewardOnClose = false;
        // closeEarly makes the ad close before its reward, so the waiter gets onCompleted false;
        // it is turned off right after so that later shows reward again.
        fw.closeEarly(true);
        SdkFacade.runNativeAction("", 4);
        ExampleHost.settle();
        fw.closeEarly(false);
        // The first three entries belong to the first waiter.
        assertEquals(List.of("second.onShown", "second.onCompleted false", "second.onClosed"), calls.subList(3, 6));
        assertFalse(ad.isLoaded());
        // No ad is loaded at this point; with auto_display_rewarded set, the show still goes
        // ahead, and this waiter hears onOpened before onShown.
        AdConfigCache.adConfigs.put("auto_display_rewarded", true);
        SdkFacade.secondaryAdLoaders.put(AdType.REWARDED, waiter("third", true));
        SdkFacade.runNativeAction("", 4);
        ExampleHost.settle();
        assertEquals(List.of("third.onOpened", "third.onShown", "third.onCompleted true", "third.onClosed"), calls.subList(6, 10));
    }

    @Test
    public void isRewardedReadyFetchesAtMostOnceIn30Seconds() throws Exception {
        startAds();
        RewardedAdapter ad = SdkFacade.rewardedAd;
        // With these params the ad never becomes loaded here, so each check answers false and only
        // requestId shows whether a fetch started.
        SdkFacade.applyAdParams(ad, new JSONObject("{\"p\":{\"placement\":\"\"}}"), 10);
        assertFalse(SdkFacade.isRewardedReady());
        assertFalse(SdkFacade.isRewardedReady());
        assertEquals(1, ad.requestId);
        // Moving lastRewardTime back 31 000 ms puts the last fetch more than 30 s ago, so the next
        // check may fetch again and requestId goes from 1 to 2.
        SdkFacade.lastRewardTime -= 31_000;
        assertFalse(SdkFacade.isRewardedReady());
        assertEquals(2, ad.requestId);
    }

    private static List<AdRevenueEvent> revenueSent() {
        List<AdRevenueEvent> found = new ArrayList<>();
        // Iterates while holding the class lock of mu, so the copy sees the list in one state.
        synchronized (mu.class) {
            for (Object e : mu.events) {
                if (e instanceof AdRevenueEvent) found.add((AdRevenueEvent) e);
            }
        }
        return found;
    }

    private static List<Object[]> revenueLogged() {
        List<Object[]> found = new ArrayList<>();
        for (Object[] e : AppsFlyerLib.getInstance().events) {
            if ("ad_revenue".equals(e[0])) found.add(e);
        }
        return found;
    }

    private static Object field(Object message, String name) throws Exception {
        // getDeclaredField finds only fields declared on the message's own class, not inherited
        // ones; setAccessible lifts the private access check.
        Field f = message.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(message);
    }

    @Test
    public void paidEventsReachTheServerQueuedWhileOfflineAndAttributionWithinFlagsAndBounds() throws Exception {
        FirebaseAuth.getInstance().a("ads" + System.nanoTime() + "@example.com", "secret1");
        mu.unreachable = true;
        startAds();
        // Showing the banner pays once while the server can't be reached: nothing is sent yet, but
        // attribution logs the event at once.
        SdkFacade.showBanner(0);
        ExampleHost.settle();
        assertTrue(revenueSent().isEmpty());
        Object[] logged = revenueLogged().get(0);
        // payMicros(1000) from the setup becomes 0.001, i.e. micros divided by 1 000 000.
        assertEquals(0.001, ((AFAdRevenueData) logged[1]).revenue, 1e-9);
        assertEquals(Map.of("ad_unit", "banner-placement", "ad_type", "banner", "placement", "banner"), logged[2]);
        mu.unreachable = false;
        GrpcClient.instance.reconnect();
        // The queued event goes out only after the reconnect completes asynchronously, so settle
        // runs repeatedly, at most 25 times, until it arrives.
        for (int i = 0; i < 25 && revenueSent().isEmpty(); i++) ExampleHost.settle();
        AdRevenueEvent sent = revenueSent().get(0);
        assertEquals("banner", field(sent, "adFormat_"));
        assertEquals("banner-placement", field(sent, "adunit_"));
        // The server gets the raw micros, 1000, where attribution got the converted 0.001.
        assertEquals(1000L, field(sent, "valueMacros_"));
        // With optOut on, later paid events go only to the server and no longer to attribution.
        SdkFacade.analyticsTracker.appsFlyerConfig.optOut = true;
        SdkFacade.showInterstitial();
        ExampleHost.settle();
        for (long micros : new long[] {19_000_000, 20_000_000, 0}) {
            fw.payMicros(micros);
            SdkFacade.runActivityAction(1);
            ExampleHost.settle();
        }
        // Of the three paid amounts only one produces a server event, which gives two in total
        // alongside the banner's, while the attribution count stays at one.
        assertEquals(2, revenueSent().size());
        assertEquals("interstitial-placement", field(revenueSent().get(1), "adunit_"));
        assertEquals(1, revenueLogged().size());
    }

    @Test
    public void loadRulesRequestIdsTimeoutAndStaleAnswers() throws Exception {
        startAds();
        InterstitialAdapter ad = SdkFacade.interstitialAd;
        SdkFacade.primaryAdLoaders.put(AdType.INTERSTITIAL, waiter("late", false));
        u4.d_2.answerDelayMs = 15_000;
        SdkFacade.showInterstitial();
        SdkFacade.showInterstitial();
        // A second show while a load is pending starts no new request, so requestId stays 1.
        assertEquals(1, ad.requestId);
        idle(10_000);
        // After 10 s of looper time, with the answer due at 15 s, the load has timed out and the
        // primary waiter hears onDismissed.
        assertEquals(List.of("late.onDismissed"), calls);
        idle(5_000);
        // The answer that arrives at 15 s belongs to the timed-out request and is not kept.
        assertNull(ad.interstitial);
        assertFalse(ad.isLoaded());
        u4.d_2.answerDelayMs = 0;
        SdkFacade.showInterstitial();
        ExampleHost.settle();
        // A callback built for request 1 arrives after request 2 has loaded; its ad is ignored, so
        // the stored ad keeps the real placement's unit id.
        new InterstitialLoadCallback(ad, 1).onAdLoaded(new uq("stale"));
        assertEquals("interstitial-placement", ((uq) ad.interstitial).adUnitId);
        ad.load(activity, SdkFacade.adLoadCallback);
        // Loading when an ad is already loaded makes no new request, so requestId stays 2.
        assertEquals(2, ad.requestId);
        assertEquals(List.of("1", "1"), unityGot("onAdLoaded"));
    }

    @Test
    public void emptyPlacementFailsAtOnceAndAFailedShowReportsAndFetchesAgain() throws Exception {
        startAds();
        InterstitialAdapter ad = SdkFacade.interstitialAd;
        SdkFacade.applyAdParams(ad, new JSONObject("{\"p\":{}}"), 10);
        SdkFacade.primaryAdLoaders.put(AdType.INTERSTITIAL, waiter("invalid", false));
        SdkFacade.showInterstitial();
        // With no placement the load fails at once: no timeout is scheduled, and the waiter hears
        // onDismissed before any settle.
        assertEquals(3, ad.state);
        assertNull(ad.timeoutTask);
        assertEquals(List.of("invalid.onDismissed"), calls);
        SdkFacade.applyAdParams(ad, new JSONObject("{\"p\":{\"placement\":\"interstitial-placement\"}}"), 10);
        SdkFacade.showInterstitial();
        ExampleHost.settle();
        SdkFacade.secondaryAdLoaders.put(AdType.INTERSTITIAL, waiter("game", true));
        ad.adLoader = SdkFacade.adShowCallback; // as a show sets it
        ad.adListener.onAdFailedToShow(1);
        ExampleHost.settle();
        assertEquals("game.onShowFailed", calls.get(1));
        // Three requests: the attempt without a placement, the successful load, and the load
        // started after the failed show.
        assertEquals(3, ad.requestId);
        assertTrue(ad.isLoaded());
    }
}
