// Stand-in for the games SDK's logger: a tag and a verbose log line.
package games;

import android.util.Log;

public class GamesLogger {
    public static final GamesLogger LOGGER = new GamesLogger("GamesApiManager");
    public final String a;

    public GamesLogger(String tag) {
        a = tag;
    }

    public static GamesLogger forTag(String tag) {
        return new GamesLogger(tag);
    }

    public void a(String message) {
        Log.v(a, message);
    }
}
