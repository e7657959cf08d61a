/*
 * Shows the signed-in user's letter page in a web view. start launches the screen, initContentView
 * supplies its layout, and initView sets the title, makes the back area close the screen and loads
 * the page with the current session id appended to the base address.
 */
package com.galvorio.user.app.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;

/**
 * Dunning letters: the letter page of the signed-in user, shown in a web view.
 */
public class DeptLettersActivity extends BaseActivity<Marker> {
    /**
     * The session id is appended straight after this text as the value of its trailing query
     * parameter, so the constant must keep ending with that parameter.
     */
    private static final String LETTERS_URL = "https://m.app.example/wx-mobile/lawyerTool/ckhj.html?sessionId=";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DeptLettersActivity.class));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_dept_letters;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("催款函件");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(LETTERS_URL + UserInfoManager.getInstance().getSessionId());
    }
}
