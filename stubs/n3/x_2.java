// Stand-in for the social SDK's LoginManager: finishes a login from its activity result; a returned token becomes the current one, with its profile.
package n3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import java.util.Map;
import social.AccessToken;
import y6.w3_2;

/**
 * Completes a login from raw intent extras, where the SDK's LoginManager unpacks a parcelled login
 * result; b only logs.
 */
public class x_2 {
    private static final x_2 instance = new x_2();

    public static x_2 a() {
        return instance;
    }

    public static void b(Context context, int result, Map loggingExtras, Exception exception, boolean tried, p_2 request) {
        Log.i("LoginManager", "login finished: " + result, exception);
    }

    public boolean c(int resultCode, Intent data, w3_2 callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        boolean loggedIn = resultCode == Activity.RESULT_OK && token != null;
        if (loggedIn) {
            AccessToken.current = new AccessToken(token, data.getStringExtra("user_id"), AccessToken.MAX_DATE);
            n2.h0_2 profile = new n2.h0_2();
            profile.a = data.getStringExtra("user_id");
            profile.e = data.getStringExtra("name");
            n2.k_2.f.c = profile;
        }
        if (callback != null) {
            callback.a(loggedIn);
        }
        return true;
    }
}
