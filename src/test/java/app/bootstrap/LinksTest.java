/*
 * Robolectric tests that drive SdkFacade's native actions, URL opening and activity actions, then
 * inspect what the shadow activity recorded: started intents, the latest toast, the clipboard and
 * a content-resolver stream. The started helper clears earlier launches, runs one action, drains
 * the main looper and insists on at most one launch, so each check sees only the intent it caused.
 * The resolves helper gives the shadow package manager a matching activity for an exact intent,
 * which switches code paths that first ask whether anything can handle that intent. The last test
 * routes activity results by request code to callbacks set on the login controller.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.internal.i;
import com.joypuzzle.internal.WebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.share.helpers.OneDimensionalWriter;
import host.SdkTest;

/** Native actions, links, screens and activity results. */
public class LinksTest extends SdkTest {
    /**
     * Web store details link; the package id is appended directly after the equals sign.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** The one activity the last action started. */
    Intent started(Runnable action) {
        // Clearing first keeps launches left over from earlier steps from being taken as this
        // action's.
        shadowOf(activity).clearNextStartedActivities();
        action.run();
        // Actions may post their start to the main thread, so the looper is idled before reading.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A second recorded launch fails the test; a null return means the action started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return intent;
    }

    /**
     * Registers an activity named packageName + ".Main" for exactly this intent, so for
     * "com.example.other" lookups resolve to "com.example.other.Main".
     */
    void resolves(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void nativeActionsDoWhatTheyName() throws Exception {
        initialize();
        resolves(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.other"), "com.example.other");
        // Mode 0 launches the named package through its launcher entry; the package with no
        // resolve entry starts nothing.
        Intent launch = started(() -> SdkFacade.runNativeAction("com.example.other", 0));
        assertEquals("com.example.other.Main", launch.getComponent().getClassName());
        assertNull(started(() -> SdkFacade.runNativeAction("com.example.absent", 0)));

        // Mode 1 opens the store page with a URL-encoded referrer: each "=" becomes %3D and each
        // "&" becomes %26, and the campaign is the host app's own package name.
        Intent store = started(() -> SdkFacade.runNativeAction("com.example.other", 1));
        assertEquals(STORE + "com.example.other&referrer=utm_source%3Dexamplestudio%26utm_campaign%3D" + activity.getPackageName()
                + "%26utm_medium%3Dopenstore%26utm_term%3Dopenstore%26utm_content%3Dopenstore", store.getDataString());

        // Mode 2 shows the string as a toast and mode 3 puts it on the clipboard as the first clip
        // item.
        SdkFacade.runNativeAction("Saved", 2);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        SdkFacade.runNativeAction("CODE42", 3);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CODE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Intent view = started(() -> SdkFacade.runNativeAction("https://example.com/news", 5));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());
        // The flags must equal NEW_TASK exactly, so no other flag may be added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, view.getFlags());

        // A real 4x4 PNG is written to the cache so the share mode has an image file to read.
        File picture = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Output to the first media-store image URI is captured here, which lets the test see that
        // the action wrote image bytes.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved);
        // Mode 6 copies the picture into the media store, then offers an ACTION_SEND chooser whose
        // stream is that media URI and whose type is image/jpeg, although the source file is PNG.
        Intent chooser = started(() -> SdkFacade.runNativeAction(picture.getPath(), 6));
        assertTrue(saved.size() > 0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals("content://media/external/images/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void urlOpenerUsesACustomTabElseTheWebViewScreen() throws Exception {
        initialize();
        String url = "https://example.com/help";
        // Nothing resolves ACTION_VIEW for the URL yet, so mode 0 falls back to WebViewActivity.
        Intent web = started(() -> SdkFacade.openUrl(url, "Help", 0));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen is started for a result with request code 880, the code used again in
        // activityResultsReachTheirHandler.
        assertEquals(880, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Building the screen from the same intent shows that the URL and title reach the web view
        // and the window title.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(url, shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals("Help", screen.getTitle().toString());

        // Once a browser handles the URL, mode 0 starts a view intent for it instead of the web
        // screen.
        resolves(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "com.example.browser");
        Intent tab = started(() -> SdkFacade.openUrl(url, "Help", 0));
        assertEquals(url, tab.getDataString());
        // A title-visibility extra of 1 is set on the tab intent.
        assertEquals(1, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0));

        // Other modes view the link, or the title as a link when nothing handles the first.
        assertEquals(url, started(() -> SdkFacade.openUrl(url, "https://example.com/other", 1)).getDataString());
        // Only the help URL has a resolve entry, so the unregistered host falls through to the
        // title string.
        assertEquals("https://example.com/other", started(() -> SdkFacade.openUrl("https://none.example/", "https://example.com/other", 1)).getDataString());
    }

    @Test
    public void activityActionsRateOpenSettingsAndRecreate() throws Exception {
        initialize();
        // Without the store app installed, action 0 opens the web store page for this app's own
        // package.
        assertTrue(started(() -> SdkFacade.runActivityAction(0)).getDataString().startsWith(STORE + activity.getPackageName() + "&referrer="));
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(vending);
        Intent market = started(() -> SdkFacade.runActivityAction(0));
        assertEquals("com.android.vending", market.getPackage());
        assertTrue(market.getDataString().startsWith("market://details?id=" + activity.getPackageName() + "&referrer="));

        // Action 2 opens this app's notification settings.
        Intent settings = started(() -> SdkFacade.runActivityAction(2));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());

        SdkFacade.runActivityAction(5);
        // Destruction only shows once the looper has run the posted work, hence the idle before
        // the check.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void packageChecksAndEmojiShortcodes() {
        // This test skips initialize; isPackageEnabled is false for an uninstalled package, true
        // for this app, and false again once this app is set disabled.
        assertFalse(OneDimensionalWriter.isPackageEnabled(activity, "com.example.absent"));
        assertTrue(OneDimensionalWriter.isPackageEnabled(activity, activity.getPackageName()));
        activity.getPackageManager().setApplicationEnabledSetting(activity.getPackageName(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertFalse(OneDimensionalWriter.isPackageEnabled(activity, activity.getPackageName()));

        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The intent that was started is the caller's own object: startIntentSafely sets its data
        // and replaces its flags, so CLEAR_TOP is gone and only NEW_TASK remains.
        assertEquals(intent, started(() -> OneDimensionalWriter.startIntentSafely(activity, "https://example.com/a", intent)));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertEquals("https://example.com/a", intent.getDataString());

        // Known shortcodes (:e1:, :e10:, :bird:) are swapped for the escaped characters; the
        // unknown :e999: stays as typed.
        assertEquals("hi \uD83D\uDE03 \uD83D\uDE0D \uD83D\uDC26 :e999:", OneDimensionalWriter.replaceEmojiShortcodes("hi :e1: :e10: :bird: :e999:"));
    }

    @Test
    public void activityResultsReachTheirHandler() throws Exception {
        initialize();
        List<String> got = new ArrayList<>();
        // Callbacks are keyed by request code on the login controller's helper, cast to i.
        i callbacks = (i) SdkFacade.loginController.helper;
        callbacks.E(64206, (i.Callback) (code, data) -> got.add("login " + code));
        callbacks.E(880, (i.Callback) (code, data) -> got.add("web " + code));
        SdkFacade.onActivityResult(64206, Activity.RESULT_OK, new Intent());
        SdkFacade.onActivityResult(880, Activity.RESULT_OK, null);
        // Only the 64206 callback fires; the 880 result with null data adds nothing to the list.
        assertEquals(List.of("login " + Activity.RESULT_OK), got);

        // A cancelled 8001 result still leaves a nonzero last_check_update_time in the "prefs"
        // preferences.
        SdkFacade.onActivityResult(8001, Activity.RESULT_CANCELED, null);
        assertNotEquals(0L, activity.getSharedPreferences("prefs", 0).getLong("last_check_update_time", 0L));
    }
}
