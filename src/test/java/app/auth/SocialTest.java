/*
 * Robolectric tests of the social login and share flows driven through SdkFacade and
 * LoginController. The SDK starts a screen for a result, and deliverResult finishes that screen so
 * the result comes back through the host activity, as it would from Unity's activity. The asserts
 * then check the current access token, the profile JSON, the friends list and the share link that
 * Unity receives. The static token and friends list are cleared around every test.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.bootstrap.SdkFacade;
import app.bridge.UnityCallbacks;
import host.ExampleHost;
import host.SdkTest;
import social.AccessToken;

public class SocialTest extends SdkTest {
    @Before
    @After
    public void logOut() {
        // Runs before and after each test because the token and friends list are static; the list
        // is emptied in place by removing index 0 until nothing is left.
        AccessToken.current = null;
        while (n2.b0_2.friends.length() > 0) n2.b0_2.friends.remove(0);
    }

    /** The user finishes the screen the SDK started; Unity's activity hands the result on to the SDK. */
    Intent deliverResult(int resultCode) throws Exception {
        // Peeks at the intent the SDK started before finishing the screen, so the caller can
        // inspect what was launched.
        Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
        ExampleHost.finishScreen(resultCode);
        ExampleHost.settle();
        return started;
    }

    @Test
    public void loginReachesItsCallbackAndFriendsReachUnity() throws Exception {
        initialize();
        LoginController login = SdkFacade.loginController;
        UnityCallbacks unity = new UnityCallbacks(2);
        login.startLogin(activity, unity);
        deliverResult(Activity.RESULT_CANCELED);
        // A cancelled login sends "1" to Unity and leaves no valid token; the OK result below
        // sends "0".
        assertEquals(List.of("1"), unityGot("onReceiveLoginResult"));
        assertFalse(LoginController.isAccessTokenValid());

        login.startLogin(activity, unity);
        deliverResult(Activity.RESULT_OK);
        assertEquals(List.of("1", "0"), unityGot("onReceiveLoginResult"));
        assertTrue(LoginController.isAccessTokenValid());
        login.loadProfilePicture();
        // loadProfilePicture leaves the profile as JSON in login.extra, holding the user's id and
        // a 128×128 picture URL.
        JSONObject profile = new JSONObject((String) login.extra);
        assertEquals(AccessToken.current.userId, profile.getString("id"));
        assertTrue(profile.getString("picture").contains("/picture?height=128&width=128"));

        n2.b0_2.friends.put(new JSONObject("{\"id\":\"f1\",\"name\":\"Ann\",\"picture\":{\"data\":{\"url\":\"https://pic/f1\"}}}"));
        assertTrue(login.fetchFriends());
        ExampleHost.settle();
        // The friend's nested picture.data.url becomes a plain picture string, and org.json writes
        // each slash in it as \/.
        assertEquals(List.of("[{\"id\":\"f1\",\"name\":\"Ann\",\"picture\":\"https:\\/\\/pic\\/f1\"}]"), unityGot("onReceiveFriends"));
    }

    @Test
    public void shareAppLogsInThenSharesTheStoreLinkWithItsReferrer() throws Exception {
        initialize();
        PackageInfo socialApp = new PackageInfo();
        socialApp.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(socialApp);
        SdkFacade.shareApp("", "invite", "#play", new UnityCallbacks(0));
        // shareApp first runs a login, so the first result finishes that screen and the second
        // finishes the share screen, whose intent carries the link.
        deliverResult(Activity.RESULT_OK);
        Intent share = deliverResult(Activity.RESULT_OK);
        String pkg = activity.getPackageName();
        // The referrer is URL-encoded into the link: utm_medium comes from the "invite" argument,
        // and utm_term and utm_content are both share.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg + "&referrer=utm_source%3Dacme%26utm_campaign%3D" + pkg
                + "%26utm_medium%3Dinvite%26utm_term%3Dshare%26utm_content%3Dshare", share.getStringExtra("link"));
        assertEquals(List.of("share|invite"), unityGot("onShareSuccess"));
    }
}
