package com.joypuzzle.internal;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app web page opened by UrlOpener (request 880) when no custom tab can show the link: loads
 * the "url" extra, with the "title" extra as the screen title.
 */
public class WebViewActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        if (title != null) {
            setTitle(title);
        }
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
