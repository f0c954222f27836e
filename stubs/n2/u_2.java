// Stand-in for FacebookSdk's settings: initialized flag (p), debug flag (h), logging behaviors (b), and the app context, app id, client token, graph version and domain.
package n2;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class u_2 {
    public static final AtomicBoolean p = new AtomicBoolean(false);
    public static volatile boolean h = false;
    public static final HashSet b = new HashSet();
    public static Context context;
    public static String appId = "";
    public static String clientToken = "";

    public static Context a() {
        return context;
    }

    public static String b() {
        return appId;
    }

    public static String c() {
        return clientToken;
    }

    public static String e() {
        return "v16.0";
    }

    public static String f() {
        return "facebook.com";
    }
}
