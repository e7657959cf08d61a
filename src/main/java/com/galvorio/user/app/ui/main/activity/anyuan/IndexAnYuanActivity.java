/*
 * Entry screen for case chances. initView sets the title and wires the back, lead-list and
 * recent-record buttons. initData asks the presenter for the index, and showIndex writes the total
 * that comes back. The detail, list and feedback callbacks of the shared contract do nothing here.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import android.os.Bundle;
import android.widget.TextView;

import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.contract.CaseChanceContract;
import com.galvorio.user.app.ui.main.presenter.AnyuanPresenter;

import java.util.ArrayList;

/**
 * Entry to case chances: the number of open leads, the lead list and the leads seen lately.
 */
public class IndexAnYuanActivity extends BaseActivity<CaseChanceContract.CaseChancePresenter> implements CaseChanceContract.CaseChanceView {

    @Override
    protected int initContentView() {
        return R.layout.activity_index_anyuan;
    }

    @Override
    public CaseChanceContract.CaseChancePresenter initPresenter() {
        return new AnyuanPresenter(this, this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("探索案源");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_list).setOnClickListener(v -> readyGo(AnyuanListActivity.class));
        findViewById(R.id.btn_record).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The record screen is opened with queryHistory set to 1, while the list button opens
            // its screen with no extras.
            bundle.putInt("queryHistory", 1);
            readyGo(AnyuanNearlyRecordActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        mPresenter.queryCaseChanceIndex();
    }

    @Override
    public void showIndex(AnyuanIndexReps reps) {
        ((TextView) findViewById(R.id.tv_total)).setText(reps == null ? "0" : String.valueOf(reps.getTotal()));
    }

    @Override
    public void showDetail(AnyuanDetailReps reps) {
    }

    @Override
    public void showDetailList(ArrayList<AnyuanDetailReps> list) {
    }

    @Override
    public void onFeedbackResult(Object result) {
    }
}
