// Stand-in for the ad SDK's signal request for a web view.
package app.dispatch;

import android.content.Context;
import android.webkit.WebView;

public class CookieSignalRequest {
    public final Context context;
    public final WebView webView;

    public CookieSignalRequest(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
