/*
 * Tests device services exposed by SdkFacade: delayed local notifications and the notification
 * permission, the in-app review with its store-page fallback, key values and the device id across
 * a restart, the user-properties cache, attribution and social event parameters, debug mode and
 * remote config. Before each test the in-memory device id and attribution flag are cleared, so
 * both are worked out again. After each test, the static switches and maps that tests change are
 * put back. Time moves on through Robolectric's ShadowLooper, and posted notifications are read
 * from the shadow NotificationManager.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.joypuzzle.client.UnityBridge;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import app.config.AdConfigCache;
import app.consent.ConsentStore;
import app.consent.ConsentStoreProvider;
import app.services.ServiceRegistry;
import app.unity.UnityMessageRelay;
import host.ExampleHost;
import host.SdkTest;

/** Notifications, review, key-value store, analytics and attribution, remote config. */
public class DeviceServicesTest extends SdkTest {
    @Before
    public void freshDevice() {
        SdkFacade.deviceId = "";
        SdkFacade.attributionTracked = false;
    }

    @After
    public void restoreStandIns() {
        e7.d_2.unavailable = false;
        AppsFlyerLib.conversionData.clear();
        for (String key : new String[]{"show_offers", "sound", "ad_config_banner", "ad_config_full"}) ConsentStore.serverValues.remove(key);
        ((ConsentStoreProvider) ServiceRegistry.getInstance().getService(ConsentStoreProvider.class)).getConsentStore().f.c.container = null;
        n2.u_2.h = false;
        n2.u_2.b.clear();
    }

    static void idle(long seconds) {
        // Advances the main looper clock by the given seconds and runs every task that falls due.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    List<Notification> posted() {
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    Notification posted(String tag) {
        // Looks up a posted notification by tag, using the id 1027 that these notifications are
        // posted under.
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(tag, 1027);
    }

    @Test
    public void notificationIsPostedAfterItsDelayAndItsTagKeepsOnlyTheLast() throws Exception {
        initialize();
        SdkFacade.scheduleNotification(60, "daily", "First", "one");
        // Rescheduling under the same tag replaces the 60-second "daily" with this 120-second one.
        SdkFacade.scheduleNotification(120, "daily", "Come back", "Your garden waits");
        SdkFacade.scheduleNotification(90, "weekly", "Weekly", "gift");
        // At 61 seconds nothing is out: the first "daily" was replaced and "weekly" is due at 90.
        idle(61);
        assertTrue(posted().isEmpty());
        // At 121 seconds both "weekly" (90) and the surviving "daily" (120) are posted, two in
        // all.
        idle(60);
        assertEquals(2, posted().size());
        Bundle extras = posted("daily").extras;
        assertEquals("Come back", extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your garden waits", extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A delay of 0 only cancels the one pending under that tag.
        SdkFacade.scheduleNotification(30, "daily", "Later", "two");
        SdkFacade.scheduleNotification(0, "daily", "Never", "three");
        // The 30-second "daily" was cancelled, so after 120 seconds the posted "daily" is still
        // the earlier one.
        idle(120);
        assertEquals("Come back", posted("daily").extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void notificationPermissionIsAskedOnceThenSettingsOpen() throws Exception {
        initialize();
        assertFalse(SdkFacade.hasNotificationPermission());
        shadowOf(activity).clearNextStartedActivities();
        SdkFacade.requestNotificationPermission();
        // The first request asks the system for the permission with request code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A second request opens the app's notification settings instead of asking again.
        SdkFacade.requestNotificationPermission();
        ExampleHost.settle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertTrue(SdkFacade.hasNotificationPermission());
    }

    Intent storePageOpened() throws Exception {
        ExampleHost.settle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store page is the details page for this package, with a referrer parameter appended.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&referrer="));
        return store;
    }

    @Test
    public void reviewRunsOnceThenTheStorePageOpens() throws Exception {
        initialize();
        shadowOf(activity).clearNextStartedActivities();
        // Baseline of the counter e7.d_2.launched, so the check below counts only this test's
        // launches.
        int launched = e7.d_2.launched;
        SdkFacade.requestAppReview();
        ExampleHost.settle();
        assertEquals(launched + 1, e7.d_2.launched);
        // A successful review stores "inapp_reviewed" as true, and no store page is opened.
        assertTrue(SdkFacade.kvStore.c("inapp_reviewed", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With the flag set, the review is not run again and the store page opens instead.
        SdkFacade.requestAppReview();
        storePageOpened();
        assertEquals(launched + 1, e7.d_2.launched);
    }

    @Test
    public void reviewFallsBackToTheStorePageWhenItCannotRun() throws Exception {
        initialize();
        shadowOf(activity).clearNextStartedActivities();
        // When the review cannot run, the store page opens and the flag stays false, so a later
        // call may try again.
        e7.d_2.unavailable = true;
        SdkFacade.requestAppReview();
        storePageOpened();
        assertFalse(SdkFacade.kvStore.c("inapp_reviewed", false));
        e7.d_2.unavailable = false;
        // With no provider facade the store page also opens, and the review is never launched.
        SdkFacade.providerFacade = null;
        int launched = e7.d_2.launched;
        SdkFacade.requestAppReview();
        storePageOpened();
        assertEquals(launched, e7.d_2.launched);
    }

    @Test
    public void keyValuesAndTheDeviceIdSurviveARestart() throws Exception {
        initialize();
        SdkFacade.putKeyValue("level", "12");
        assertEquals("12", SdkFacade.getKeyValue("level", "0"));
        assertEquals("0", SdkFacade.getKeyValue("missing", "0"));
        String id = SdkFacade.getDeviceId();
        // The id is an uppercase version-4 UUID, and the same id comes back on a second call.
        assertTrue(id, id.matches("[0-9A-F]{8}-[0-9A-F]{4}-4[0-9A-F]{3}-[0-9A-F]{4}-[0-9A-F]{12}"));
        assertEquals(id, SdkFacade.getDeviceId());

        MMKV before = SdkFacade.kvStore;
        // reset drops the facade state; clearing the in-memory id makes the next call read it from
        // storage.
        SdkFacade.reset();
        SdkFacade.deviceId = "";
        initialize();
        // A new kvStore instance still holds the stored values, so both the key value and the id
        // come back.
        assertNotSame(before, SdkFacade.kvStore);
        assertEquals("12", SdkFacade.getKeyValue("level", "0"));
        assertEquals(id, SdkFacade.getDeviceId());
    }

    @Test
    public void userPropertiesCacheIsClearedAndNoActivityGivesNoDeviceId() throws Exception {
        initialize();
        SdkFacade.userProperties = new JSONObject().put("vip", 1);
        // Writing "_pf_user_properties" through putKeyValue drops the cached properties object.
        SdkFacade.putKeyValue("_pf_user_properties", "{\"vip\":2}");
        assertNull(SdkFacade.userProperties);
        // Syncing rebuilds the cache from the stored JSON, so "vip" now reads 2.
        UnityBridge.syncUserData(null, null);
        assertEquals(2, SdkFacade.userProperties.optInt("vip"));

        SdkFacade.currentActivityRef = null;
        SdkFacade.deviceId = "";
        // With no current activity and no cached id, getDeviceId returns an empty string.
        assertEquals("", SdkFacade.getDeviceId());
    }

    @Test
    public void attributionIsSetOnceAndSocialEventsCarryTheirParameters() throws Exception {
        FirebaseAnalytics.getInstance(activity).userProperties.clear();
        // Conversion data is set before initialize so it is delivered during startup.
        AppsFlyerLib.conversionData.put("af_status", "Non-organic");
        AppsFlyerLib.conversionData.put("media_source", "ads_net");
        AppsFlyerLib.conversionData.put("campaign", "spring");
        initialize();
        HashMap<String, String> properties = SdkFacade.analyticsTracker.eventLogger.userProperties;
        assertEquals("ads_net", properties.get("af_media_source"));
        assertEquals("spring", properties.get("af_campaign"));
        // The "af_tracked" flag is stored in kvStore, so it outlives the in-memory
        // attributionTracked flag.
        assertTrue(SdkFacade.kvStore.decodeBool("af_tracked", false));
        // A later report, even in a new process, changes nothing: the stored flag stops it.
        SdkFacade.attributionTracked = false;
        HashMap<String, Object> again = new HashMap<>(AppsFlyerLib.conversionData);
        again.put("campaign", "summer");
        new UnityMessageRelay(1).onConversionDataSuccess(again);
        assertEquals("spring", properties.get("af_campaign"));

        // Arguments: content id, content type, 2 items, payment info available, currency, and a
        // value of 1.98.
        SdkFacade.logCheckoutEvent("coins_small", "inapp", 2, true, "USD", 1.98);
        SdkFacade.logAchievementUnlocked("first win");
        List<Object[]> events = ((o2.k_2) ((v1.i) SdkFacade.analyticsTracker.facebook.logger).b).events;
        // The checkout is second to last, since the achievement is logged after it.
        Object[] checkout = events.get(events.size() - 2);
        assertEquals("fb_mobile_initiated_checkout", checkout[0]);
        assertEquals(1.98, (double) checkout[1], 0);
        Bundle params = (Bundle) checkout[2];
        assertEquals("coins_small", params.getString("fb_content_id"));
        assertEquals(2, params.getInt("fb_num_items"));
        // The true payment-info flag is sent as the integer 1.
        assertEquals(1, params.getInt("fb_payment_info_available"));
        assertEquals("USD", params.getString("fb_currency"));
        Object[] achievement = events.get(events.size() - 1);
        assertEquals("fb_mobile_achievement_unlocked", achievement[0]);
        // An achievement event has no value entry, so its bundle sits at entry 1.
        assertEquals("first win", ((Bundle) achievement[1]).getString("fb_description"));
    }

    @Test
    public void debugModeSetsTheAdaptersTestModeAndSocialLogging() throws Exception {
        initialize();
        SdkFacade.setDebugMode(true);
        assertTrue(SdkFacade.bannerAd.testMode && SdkFacade.interstitialAd.testMode && SdkFacade.rewardedAd.testMode);
        // Debug mode also turns on n2.u_2.h and adds APP_EVENTS to n2.u_2.b, which the cleanup
        // resets.
        assertTrue(n2.u_2.h);
        assertTrue(n2.u_2.b.contains(n2.g0_2.APP_EVENTS));
        SdkFacade.setDebugMode(false);
        assertFalse(SdkFacade.bannerAd.testMode || SdkFacade.interstitialAd.testMode || SdkFacade.rewardedAd.testMode);
    }

    @Test
    public void remoteConfigValuesReadBackAndOverrideTheAdConfig() throws Exception {
        // Server values are put in place before initialize, so they are read during startup.
        ConsentStore.serverValues.put("show_offers", "true").put("sound", "off")
                .put("ad_config_banner", "{\"ads\":[{\"provider\":\"admob\",\"p\":{\"placement\":\"remote-banner\"}}]}")
                .put("ad_config_full", "{\"ads\":[]}");
        initialize();
        assertEquals(1, unityGot("onRemoteConfigPrepared").size());
        assertTrue(SdkFacade.checkConsentFor("show_offers"));
        // Only the string "true" passes; "off" and a missing key both read as false.
        assertFalse(SdkFacade.checkConsentFor("sound"));
        assertFalse(SdkFacade.checkConsentFor("missing"));
        // Results reach Unity as success or fail messages rather than as return values.
        SdkFacade.getRemoteConfigValue("sound");
        SdkFacade.getRemoteConfigValue("missing");
        assertEquals(List.of("off"), unityGot("onGetRemoteConfigSuccess"));
        assertEquals(List.of("no value for missing"), unityGot("onGetRemoteConfigFail"));

        // Reloading picks up the remote banner config, which replaces the local banner list.
        AdConfigCache.loadAdConfigs();
        assertEquals("remote-banner", AdConfigCache.adConfigs.getJSONArray("banner").getJSONObject(0).getJSONObject("p").getString("placement"));
        // An empty list leaves the settings' own list in place.
        assertEquals("interstitial-placement", AdConfigCache.adConfigs.getJSONArray("full").getJSONObject(0).getJSONObject("p").getString("placement"));
    }
}
