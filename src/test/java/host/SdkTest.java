package host;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bootstrap.SdkFacade;

/** Base of the job tests: a fresh activity handed over where Unity does, and the SDK reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    protected Activity activity;

    @Before
    public void handOverActivity() {
        SdkFacade.reset();
        UnityPlayer.messages.clear();
        activity = Robolectric.buildActivity(ExampleHost.HostActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    protected void initialize() throws InterruptedException {
        SdkFacade.initialize(ExampleHost.initParams());
        ExampleHost.settle();
    }

    /** The messages Unity got under this method name, each as its message text. */
    protected static java.util.List<String> unityGot(String method) {
        java.util.List<String> found = new java.util.ArrayList<>();
        for (String m : UnityPlayer.messages) {
            if (m.startsWith(method + " ")) found.add(m.substring(method.length() + 1));
        }
        return found;
    }
}
