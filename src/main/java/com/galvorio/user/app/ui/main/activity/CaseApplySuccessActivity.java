/*
 * Confirms a submission. initView picks the message from the "imgStr" extra and wires three
 * buttons: two simply close the screen, and the third opens CanWinCaseDetailActivity for the
 * passed caseId and closes this one.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;

/**
 * Shown after a case or diagnosis ("imgStr" "zd") is submitted. With a "caseId" the case can be
 * opened from here.
 */
public class CaseApplySuccessActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_case_apply_success;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        String caseId = getIntent().getStringExtra("caseId");
        ((TextView) findViewById(R.id.tv_success_desc)).setText("zd".equals(getIntent().getStringExtra("imgStr"))
                ? "诊断申请已提交，结果将尽快通知您" : "案件已提交，律师将尽快与您联系");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_check_case).setOnClickListener(v -> {
            // Without a caseId the button does nothing, and the screen stays open.
            if (caseId == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("caseId", caseId);
            readyGo(CanWinCaseDetailActivity.class, bundle);
            // Finishing after readyGo puts the detail screen in this one's place in the back
            // stack.
            finish();
        });
    }
}
