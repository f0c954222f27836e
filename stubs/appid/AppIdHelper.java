// Stand-in for the social SDK's device-id helper: a random id kept in the app's preferences.
package appid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AppIdHelper {
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = prefs.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            prefs.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}
