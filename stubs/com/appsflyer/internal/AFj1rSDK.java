// Stand-in for an AppsFlyer internal executor step: runs the given runnable.
package com.appsflyer.internal;

import android.content.Context;

public class AFj1rSDK {
    public static void f(AFj1rSDK instance, Context context, Runnable runnable, AFd1zSDK task) {
        if (runnable != null) runnable.run();
    }
}
