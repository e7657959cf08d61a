package com.galvorio.user.app.ui.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Web page shown under a see-through status bar; the share button shares what setShareData gave.
 */
public class ImmerseWebViewActivity extends CommonWebViewActivity {

    public static void start(Context context, String url, String title) {
        start(context, url, title, View.GONE, true);
    }

    /**
     * @param shareVisibility View.VISIBLE shows the share button, View.GONE hides it
     * @param immerse         whether the page reaches under the status bar
     */
    public static void start(Context context, String url, String title, int shareVisibility, boolean immerse) {
        Bundle extras = new Bundle();
        extras.putBoolean("immerse", immerse);
        WebViewStarter.start(context, ImmerseWebViewActivity.class, url, title, shareVisibility, extras);
    }

    public static void setShareData(com.galvorio.user.app.ui.home.bean.ShareDataBean bean) {
        CommonWebViewActivity.setShareInfo(bean.getDesc(), bean.getTitle(), bean.getImageUrl());
    }

    @Override
    protected void initView() {
        if (getIntent().getBooleanExtra("immerse", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.initView();
    }
}
