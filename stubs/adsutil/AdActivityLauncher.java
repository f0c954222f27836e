// Stand-in for the ad SDK's activity launcher: starts intents, returning 5 when a URI launch started.
package adsutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.de0;

public class AdActivityLauncher {
    public int launchUri(Context context, Uri uri, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (extras != null) {
            intent.putExtras(extras);
        }
        launch(context, intent);
        return 5;
    }

    public static void launchTracked(Context context, Intent intent, de0 signals, String label) {
        launch(context, intent);
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void prepareIntent(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
