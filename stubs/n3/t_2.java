// Stand-in for the social SDK's LoginLogger: the app version (c) and the event logger (b).
package n3;

import android.os.Bundle;
import android.util.Log;

public class t_2 {
    public static class Logger {
        public void h(String event, Bundle params) {
            Log.i("LoginLogger", event + " " + params);
        }
    }

    public String c;
    public final Logger b = new Logger();
}
