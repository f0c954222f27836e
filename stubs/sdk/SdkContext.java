// Stand-in for the social SDK's FacebookSdk: the application context and the Graph API version.
package sdk;

import android.content.Context;

public class SdkContext {
    public static Context context;

    public static Context applicationContext() {
        return context;
    }

    public static String apiVersion() {
        return "v16.0";
    }
}
