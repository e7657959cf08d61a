/*
 * Lets each web view screen reuse CommonWebViewActivity.startWithVisibility, which starts its
 * intent through the context it is handed. start passes this wrapper as that context, so the
 * intent arrives in startActivity here. There it is retargeted to the requested screen and given
 * the extras before the real context starts it.
 */
package com.galvorio.user.app.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a screen built on CommonWebViewActivity: CommonWebViewActivity.startWithVisibility keeps
 * the page address, title and share button, and the intent it sends is turned to the screen.
 */
final class WebViewStarter extends ContextWrapper {
    private final Class<? extends CommonWebViewActivity> screen;
    private final Bundle extras;

    private WebViewStarter(Context base, Class<? extends CommonWebViewActivity> screen, Bundle extras) {
        super(base);
        this.screen = screen;
        this.extras = extras;
    }

    static void start(Context context, Class<? extends CommonWebViewActivity> screen, String url, String title,
                      int shareVisibility, Bundle extras) {
        CommonWebViewActivity.startWithVisibility(new WebViewStarter(context, screen, extras), url, title, shareVisibility);
    }

    @Override
    public void startActivity(Intent intent) {
        intent.setClass(getBaseContext(), screen);
        if (getBaseContext() instanceof Activity) {
            // When started from an activity, the new-task flag is cleared. From any other context
            // it is kept.
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        getBaseContext().startActivity(intent);
    }
}
