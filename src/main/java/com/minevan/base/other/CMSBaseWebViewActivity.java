/*
 * Shows a URL in a full-screen WebView with a caller-supplied window title, both passed through
 * Intent extras. start builds the Intent and launch is an alias for it; onCreate reads the same
 * extra keys back, so the EXTRA constants tie the two sides together.
 */
package com.minevan.base.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 打开网页的界面（如联系客服），标题为传入的 title
 */
public class CMSBaseWebViewActivity extends Activity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CMSBaseWebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
        // Starting an activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, String title) {
        start(context, url, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives a null title.
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        // JavaScript and DOM storage are switched on for the loaded page; DOM storage lets pages
        // use localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a plain WebViewClient set, link navigations load inside this WebView instead of
        // being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The URL is loaded after the view is set as content, from the same extra that start
        // wrote.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
