/*
 * Opens a web page screen through WebViewStarter, with the orientation forced to landscape.
 */
package com.galvorio.user.app.ui.webview;

import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * Web page shown in landscape (wide charts).
 */
public class HorizontalScreenWebViewActivity extends CommonWebViewActivity {

    public static void start(Context context, String url, String title, int shareVisibility) {
        WebViewStarter.start(context, HorizontalScreenWebViewActivity.class, url, title, shareVisibility, null);
    }

    @Override
    protected void initView() {
        // Landscape is requested before the shared view setup in super.initView runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.initView();
    }
}
