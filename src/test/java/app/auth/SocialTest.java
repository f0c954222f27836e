package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.FacebookActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.bootstrap.ActivityResultTask;
import app.bootstrap.SdkFacade;
import app.bridge.UnityCallbacks;
import app.config.AdConfigCache;
import host.ExampleHost;
import host.SdkTest;
import social.AccessToken;

public class SocialTest extends SdkTest {
    @Before
    @After
    public void logOut() {
        AccessToken.current = null;
        FacebookActivity.cancel = false;
        while (n2.b0_2.friends.length() > 0) n2.b0_2.friends.remove(0);
        AdConfigCache.adConfigs.remove("requireFriends");
    }

    /** Unity's activity passes the result of the activity the SDK started on to the SDK. */
    Intent deliverResult() throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Activity social = Robolectric.buildActivity(FacebookActivity.class, started.intent).setup().get();
        new ActivityResultTask(started.requestCode, shadowOf(social).getResultCode(), activity, shadowOf(social).getResultIntent()).run();
        ExampleHost.settle();
        return started.intent;
    }

    @Test
    public void loginReachesItsCallbackAndFriendsReachUnity() throws Exception {
        initialize();
        LoginController login = SdkFacade.sessionTracker;
        UnityCallbacks unity = new UnityCallbacks(2);
        FacebookActivity.cancel = true;
        login.startLogin(activity, unity);
        deliverResult();
        assertEquals(List.of("1"), unityGot("onReceiveLoginResult"));
        assertFalse(LoginController.isAccessTokenValid());

        FacebookActivity.cancel = false;
        login.startLogin(activity, unity);
        deliverResult();
        assertEquals(List.of("1", "0"), unityGot("onReceiveLoginResult"));
        assertTrue(LoginController.isAccessTokenValid());
        login.loadProfilePicture();
        JSONObject profile = new JSONObject((String) login.extra);
        assertEquals(AccessToken.current.userId, profile.getString("id"));
        assertTrue(profile.getString("picture").contains("/picture?height=128&width=128"));

        n2.b0_2.friends.put(new JSONObject("{\"id\":\"f1\",\"name\":\"Ann\",\"picture\":{\"data\":{\"url\":\"https://pic/f1\"}}}"));
        assertFalse(login.fetchFriends());
        AdConfigCache.adConfigs.put("requireFriends", true);
        assertTrue(login.fetchFriends());
        ExampleHost.settle();
        assertEquals(List.of("[{\"id\":\"f1\",\"name\":\"Ann\",\"picture\":\"https:\\/\\/pic\\/f1\"}]"), unityGot("onReceiveFriends"));
    }

    @Test
    public void shareAppLogsInThenSharesTheStoreLinkWithItsReferrer() throws Exception {
        initialize();
        PackageInfo socialApp = new PackageInfo();
        socialApp.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(socialApp);
        SdkFacade.shareApp("", "invite", "#play", new UnityCallbacks(0));
        deliverResult();
        Intent share = deliverResult();
        String pkg = activity.getPackageName();
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg + "&referrer=utm_source%3Dacme%26utm_campaign%3D" + pkg
                + "%26utm_medium%3Dinvite%26utm_term%3Dshare%26utm_content%3Dshare", share.getStringExtra("link"));
        assertEquals(List.of("share|invite"), unityGot("onShareSuccess"));
    }
}
