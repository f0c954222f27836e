// Stand-in for small social SDK helpers: enum names as strings, prefix joins, and a one-entry bundle.
package i4;

import android.os.Bundle;

public final class g_2 {
    public static String q(Object audience) {
        return String.valueOf(audience);
    }

    public static String f(int targetApp) {
        return targetApp == 2 ? "instagram" : "facebook";
    }

    public static String r(Object loginBehavior) {
        return String.valueOf(loginBehavior);
    }

    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    public static Bundle i(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
