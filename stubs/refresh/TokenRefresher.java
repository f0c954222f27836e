// Stand-in for Firebase App Check's token refresher: the backoff delay, next refresh time and its handler.
package refresh;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TokenRefresher {
    public static final Logger LOG = new Logger();
    public long delaySeconds = 30L;
    public long nextRefreshTimeMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshRunnable = () -> { };

    public static class Logger {
        public void debug(String message) {
            Log.d("FirebaseAppCheck", message);
        }
    }
}
