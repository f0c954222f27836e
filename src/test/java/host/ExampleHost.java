package host;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdType;
import app.bootstrap.PendingState;
import app.bootstrap.SdkFacade;
import app.bootstrap.TaskCallback;
import app.init.InitParams;
import app.state.ActionState;
import app.unity.UnityMessageRelay;

/**
 * The example host: does Unity's part. It hands its activity over where Unity does, then runs the
 * commands of the file named by -Dhost.commands, one a line: "Class.method arg ...", a class of
 * the project by its simple or full name. Run: mvn test -Dtest=ExampleHost -Dhost.commands=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    static final String[] PACKAGES = {"app.bootstrap.", "app.auth2.", "app.auth.", "app.config.", "app.grpc.", "app.share.helpers.", "app.bridge.", "app.dispatch.", "app.unity.", "host.", ""};

    static Activity activity;

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("host.commands")))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] words = line.trim().split("\\s+");
            int dot = words[0].lastIndexOf('.');
            Object result = call(type(words[0].substring(0, dot)), words[0].substring(dot + 1), Arrays.copyOfRange(words, 1, words.length));
            settle();
            if (result != null) System.out.println("< " + result);
            printScreen();
        }
    }

    static int toasts;
    static String clip;
    static final Set<Notification> notified = new HashSet<>();

    /** What the user sees after a call: each screen started, a new toast, a new clipboard entry, each new notification. */
    static void printScreen() {
        for (Notification posted : Shadows.shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (notified.add(posted)) System.out.println("notification " + posted.extras.getString(Notification.EXTRA_TITLE) + " | " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (Intent started; (started = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("screen " + started.toUri(0));
        }
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        ClipData primary = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String text = primary == null ? null : String.valueOf(primary.getItemAt(0).getText());
        if (text != null && !text.equals(clip)) System.out.println("clipboard " + text);
        clip = text;
    }

    /** Unity's activity: it hands its activity results to the SDK. */
    public static class HostActivity extends Activity {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            SdkFacade.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The user's part: the last screen started for a result runs, then finishes with this result code. */
    public static void finishScreen(int resultCode) throws Exception {
        ShadowActivity host = Shadows.shadowOf(UnityPlayer.currentActivity);
        ShadowActivity.IntentForResult started = null;
        for (ShadowActivity.IntentForResult next; (next = host.getNextStartedActivityForResult()) != null; )
            if (started == null && next.requestCode >= 0) started = next;
        Class<? extends Activity> screenType = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenType, started.intent).setup().get();
        host.receiveResult(started.intent, resultCode, Shadows.shadowOf(screen).getResultIntent());
    }

    /** Unity's part: its activity is handed over (true) or not yet there (false). */
    public static void handOver(boolean present) {
        UnityPlayer.currentActivity = present ? activity : null;
    }

    /** The user's part: a tap on the banner shown. */
    public static void tapBanner() {
        SdkFacade.bannerAd.adView.performClick();
    }

    /** Time passes: the main looper runs what falls due in these seconds. */
    public static void waitSeconds(long seconds) throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        settle();
    }

    /** The game's part before it shows an ad: its listener for the ad type waits in the SDK's pending map. */
    public static void listenForAd(String adType) {
        SdkFacade.secondaryAdLoaders.put(AdType.valueOf(adType), new PendingState((ActionState) printing(ActionState.class), true));
    }

    static Class<?> type(String name) throws ClassNotFoundException {
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new ClassNotFoundException(name);
    }

    /** A static method is called as it is; an instance method on the type's getInstance(), or on the SdkFacade field of that type. */
    static Object call(Class<?> type, String name, String[] args) throws Exception {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            Object target = Modifier.isStatic(m.getModifiers()) ? null : instance(type);
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) values[i] = value(m.getParameterTypes()[i], args[i]);
            return m.invoke(target, values);
        }
        throw new NoSuchMethodException(type.getName() + "." + name + "/" + args.length);
    }

    static Object instance(Class<?> type) throws Exception {
        try {
            return type.getMethod("getInstance").invoke(null);
        } catch (NoSuchMethodException e) {
            for (java.lang.reflect.Field f : SdkFacade.class.getFields()) {
                if (f.getType() == type && Modifier.isStatic(f.getModifiers())) return f.get(null);
            }
            throw e;
        }
    }

    static Object value(Class<?> type, String arg) throws Exception {
        String text = arg.equals("-") ? "" : arg;
        if (type == String.class) return text;
        if (type == int.class) return Integer.parseInt(arg);
        if (type == long.class) return Long.parseLong(arg);
        if (type == boolean.class) return Boolean.parseBoolean(arg);
        if (type == float.class) return Float.parseFloat(arg);
        if (type == double.class) return Double.parseDouble(arg);
        if (type == JSONObject.class) return new JSONObject(arg);
        if (type == byte[].class) return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (type == Activity.class) return UnityPlayer.currentActivity;
        if (type == InitParams.class) return initParams();
        // As Unity builds a Java object of the project from plain values: "UnityCallbacks(2)", "ErrorReporter(slot,false)".
        if (arg.matches("[\\w.]+\\(.*\\)")) {
            int open = arg.indexOf('(');
            String[] words = arg.substring(open + 1, arg.length() - 1).split(",");
            for (java.lang.reflect.Constructor<?> made : type(arg.substring(0, open)).getConstructors()) {
                Class<?>[] types = made.getParameterTypes();
                if (types.length != words.length || !Arrays.stream(types).allMatch(t -> t.isPrimitive() || t == String.class)) continue;
                Object[] values = new Object[words.length];
                for (int i = 0; i < words.length; i++) values[i] = value(types[i], words[i]);
                return made.newInstance(values);
            }
        }
        if (type.isInterface()) return printing(type);
        return null;
    }

    /** What Unity passes to initialize: the relay, and a listener for each kind of message. */
    public static InitParams initParams() {
        InitParams params = new InitParams();
        params.relay = new UnityMessageRelay(0);
        params.callback = new Object();
        params.listener = new Object();
        params.configListener = new TaskCallback(0);
        params.adListener = new TaskCallback(0);
        return params;
    }

    /** As Unity's proxies do, each callback is printed. */
    static Object printing(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            System.out.println("callback " + type.getSimpleName() + "." + method.getName() + (args == null ? "[]" : Arrays.toString(args)));
            return null;
        });
    }

    /** Lets the main looper and the SDK's threads run until the looper stays idle. */
    public static void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 5; ) {
            Thread.sleep(40);
            boolean idle = Shadows.shadowOf(Looper.getMainLooper()).isIdle() && !sdkThreadsBusy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
        }
    }

    /** The start-up thread is alive, or the server client's thread is running. */
    static boolean sdkThreadsBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("acme-sdk") || t.getName().equals("grpc-client") && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }
}
