/*
 * Shows an introduction screen that takes a lawyer id, a lawyer name and a history list from its
 * launching intent. When the action view is clicked, it forwards them to HistoryLawFirmActivity.
 * While alive it listens on the default EventBus and finishes itself as soon as a
 * LawyerMatchInsertBean is posted.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntroduceLawFirmAcy extends BaseActivity {
    private String lawyerId;
    private String lawyerName;
    private ArrayList<String> historyData;

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or the
        // bus keeps a reference to a finished activity.
        EventBus.getDefault().register(this);
        lawyerId = getIntent().getStringExtra("lawyerId");
        lawyerName = getIntent().getStringExtra("lawyerName");
        // Any missing extra is stored as null and passed on unchanged by onViewClicked.
        historyData = getIntent().getStringArrayListExtra("historyData");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_introduce_law_firm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish can be called directly; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchInsertBean bean) {
        finish();
    }

    @OnClick(R.id.action)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("lawyerId", lawyerId);
        bundle.putString("lawyerName", lawyerName);
        // showType 1 and isFromIndex true are fixed for every launch from this screen, while the
        // history list is forwarded exactly as received.
        bundle.putInt("showType", 1);
        bundle.putBoolean("isFromIndex", true);
        bundle.putStringArrayList("historyData", historyData);
        readyGo(HistoryLawFirmActivity.class, bundle);
    }
}
