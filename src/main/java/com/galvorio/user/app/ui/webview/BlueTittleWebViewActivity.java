package com.galvorio.user.app.ui.webview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * Web page under a title bar of the colour given ("#5F84EF"); an empty colour keeps the usual bar.
 */
public class BlueTittleWebViewActivity extends CommonWebViewActivity {

    public static void start(Context context, String url, String title, String titleColor) {
        Bundle extras = new Bundle();
        extras.putString("titleColor", titleColor);
        WebViewStarter.start(context, BlueTittleWebViewActivity.class, url, title, View.GONE, extras);
    }

    @Override
    protected void initView() {
        super.initView();
        String color = getIntent().getStringExtra("titleColor");
        if (!TextUtils.isEmpty(color)) {
            ((View) tvCenter.getParent()).setBackgroundColor(Color.parseColor(color));
            tvCenter.setTextColor(Color.WHITE);
        }
    }
}
