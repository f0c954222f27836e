// Stand-in for the social SDK's FacebookSdk.getApplicationContext: the context the SDK was started with.
package app.sdk;

import android.content.Context;

public class AppContextProvider {
    public static final AppContextProvider INSTANCE = new AppContextProvider();
    public static Context context;

    public static Context getApplicationContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
