// Stand-in for Firebase Analytics' service object: its log, prefs, context, event logger and component.
package measurement;

import android.content.Context;
import android.util.Log;
import events.EventLogger;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each level prints through Log.println with tag FA, verbose included, without the Log.isLoggable
 * check Firebase Analytics makes before logging.
 */
public class Analytics {
    public final Logs log = new Logs();
    public final Prefs prefs = new Prefs();
    public final Component component = new Component();
    public Context context;
    public EventLogger eventLogger;

    public static void ensureActive(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureInitialized(Object part) {
        if (part == null) throw new IllegalStateException("Component not initialized");
    }

    public static class Logs {
        public final Level warning = new Level(Log.WARN);
        public final Level verbose = new Level(Log.VERBOSE);
        public final Level error = new Level(Log.ERROR);
    }

    public static class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void message(String text) {
            Log.println(priority, "FA", text);
        }

        public void messageWithArg(Object arg, String text) {
            message(text + ": " + arg);
        }

        public void messageWithTwoArgs(Object arg1, Object arg2, String text) {
            message(text + ": " + arg1 + ", " + arg2);
        }

        public void messageWithThreeArgs(String text, Object arg1, Object arg2, Object arg3) {
            message(text + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }

    public static class Prefs {
        public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
    }

    public static class Component {
        public Object service;
    }
}
