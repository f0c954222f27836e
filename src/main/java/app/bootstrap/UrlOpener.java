/*
 * Opens a URL from an activity. Mode 0 uses a custom tab with a visible title and a hiding URL bar
 * when some activity can view the link. Otherwise it starts the in-app WebViewActivity for a
 * result with request code 880. Any other mode starts a plain ACTION_VIEW and falls back to
 * treating title as a second URL.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.common.api.internal.y;
import com.joypuzzle.internal.WebViewActivity;

import java.util.List;

public final class UrlOpener implements Runnable {
    public final int mode;
    public final String url;
    public final Activity activity;
    public final String title;
    public UrlOpener(String url, Activity activity,String title,int mode) {
        this.mode = mode;
        this.url = url;
        this.activity = activity;
        this.title= title;
    }
    @Override
    public final void run() {
        int mode = this.mode;
        String title = this.title;
        Activity activity = this.activity;
        String url = this.url;


        switch (mode){

            case 0 : {
                try {
                    Uri uri = Uri.parse(url);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(viewIntent, 0);
                    boolean canHandle = resolveInfos != null && !resolveInfos.isEmpty();

                    // When no activity resolves the link, or anything here throws, control falls
                    // through to the web view below.
                    if (canHandle) {
                        y builder = new y(9);
                        Intent tabIntent = (Intent) builder.c;
                        tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        tabIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                        builder.e().c(activity, uri);
                        return;
                    }
                } catch (Throwable ignore) {}
                try {
                    Intent iWebViewActivity = new Intent(activity, WebViewActivity.class);
                    iWebViewActivity.putExtra("title", title);
                    iWebViewActivity.putExtra("url", url);
                    activity.startActivityForResult(iWebViewActivity, 880);
                } catch (Throwable ignore) {}
                return;
            }

            default: {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If nothing resolves url, title is parsed as the fallback link; starting it
                    // has no resolve check and can throw, which the catch swallows.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(title));
                        activity.startActivity(intent);
                    }
                } catch (Exception ignore) {
                }
            }
        }

    }
}
