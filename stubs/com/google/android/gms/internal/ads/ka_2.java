// Stand-in for AndroidX ContextCompat/BroadcastOptions helpers: send a broadcast with options.
package com.google.android.gms.internal.ads;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ka_2 {
    public static BroadcastOptions o(BroadcastOptions options) {
        return options;
    }

    public static void y(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
