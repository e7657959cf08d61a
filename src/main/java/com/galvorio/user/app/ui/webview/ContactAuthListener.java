package com.galvorio.user.app.ui.webview;

import android.webkit.ValueCallback;

import com.minevan.base.util.LogUtil;

/**
 * Answer of the page's signNativeAppCall() when the full-screen web view comes back to the front.
 */
class ContactAuthListener implements ValueCallback<String> {
    private final FullScreenWebViewActivity activity;

    ContactAuthListener(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        LogUtil.debug(activity.getLocalClassName() + " signNativeAppCall: " + value);
    }
}
