// Stand-in for a library failure helper: reports a message or a throwable to the log.
package p9;

import android.util.Log;

public final class b_2 {
    public static void e(String message) {
        Log.w("Library", message);
    }

    public static void g(Throwable error) {
        Log.w("Library", error);
    }
}
