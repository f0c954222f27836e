// Stand-in for the account SDK's token refresher: its handler and refresh task.
package authcore;

import android.os.Handler;
import android.util.Log;

public class RefreshScheduler {
    public static final Logger log = new Logger();
    public Handler handler;
    public Runnable refreshTask;

    public static class Logger {
        public void b(String message) {
            Log.v("TokenRefresher", message);
        }
    }
}
