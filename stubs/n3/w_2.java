// Stand-in for the social SDK's LoginManager companion: publish-permission check, login logger lookup and the logging bundle.
package n3;

import android.content.Context;
import android.os.Bundle;

public class w_2 {
    public static final w_2 a = new w_2();

    public static boolean d(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }

    public t_2 c(Context context) {
        return new t_2();
    }
}
