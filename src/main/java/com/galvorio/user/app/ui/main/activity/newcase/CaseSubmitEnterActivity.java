/*
 * Entry screen for case services, with no presenter. Its only logic is a click router. Close
 * finishes the screen, commit opens the case submission form, and two image taps open intro web
 * pages with a title and colour. The case link logs a statistics event and then opens the user's
 * case center.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.galvorio.user.app.ui.webview.BlueTittleWebViewActivity;
import com.galvorio.user.app.utils.StatisticsUtils;

/**
 * 说明 : 案件服务入口
 */
public class CaseSubmitEnterActivity extends BaseWithDialogActivity {

    @Override
    public Marker initPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // Binding attaches a click listener to each of the five ids listed below, and each
        // listener calls onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * The close and commit ids come from the uikit R class, and the other three from the app's R
     * class. Each case label in the switch must use the same R class as its id here, or it will
     * not match.
     */
    @OnClick({R.id.close, R.id.commit, com.galvorio.user.app.R.id.iv_susong, com.galvorio.user.app.R.id.iv_zhixing,
            com.galvorio.user.app.R.id.tvMycase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.commit:
                readyGo(CaseSubmitActivity.class);
                break;
            case com.galvorio.user.app.R.id.iv_susong:
                // Passes the intro page URL, a title and a hex colour string to the web view
                // screen.
                BlueTittleWebViewActivity.start(this, "https://m.caseapp.example/wx-mobile/caseSubIntro/litigateIntro.html", "诉讼投资", "#5F84EF");
                break;
            case com.galvorio.user.app.R.id.iv_zhixing:
                BlueTittleWebViewActivity.start(this, "https://m.caseapp.example/wx-mobile/caseSubIntro/executeIntro.html", "案件执行", "#D6B68F");
                break;
            case com.galvorio.user.app.R.id.tvMycase:
                // Logs the "myCasePV" event with two empty extra values before opening the case
                // center.
                StatisticsUtils.onEvent(this, "myCasePV", "", "");
                readyGo(MyCaseCenterActivity.class);
                break;
        }
    }

    @Override
    protected int initContentView() {
        return com.galvorio.user.app.R.layout.activity_case_submit_enter;
    }
}
