/*
 * Loads one page of reminders for the account given by the wizardId and accountBookId extras and
 * shows them in a vertical list. The adapter starts empty and gets the whole list once the request
 * answers. A failure shows the network error, and an empty reply leaves the list as it is.
 */
package com.galvorio.user.app.ui.accountwizard.activity.remind;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.adapter.AccountBookDynamicAdapter;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;

import java.util.ArrayList;

/**
 * The reminders of an account (extras wizardId, accountBookId), of one kind when "condition" is
 * given (风险预警, 逾期提醒, 财产线索 or 账款评级).
 */
public class RemindListActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_remind_list;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter begins with an empty list, so the screen shows no rows until the reply
        // arrives.
        AccountBookDynamicAdapter adapter = new AccountBookDynamicAdapter(this, new ArrayList<>(), 1);
        recycler.setAdapter(adapter);
        // Missing id extras arrive as -1 and a missing condition as null; the request asks for
        // "ALL", page 1 with a page size of 100, and no later page is ever requested.
        ServiceFactory.getInstance().create(WizardService.class)
                .getRemindList(getIntent().getIntExtra("wizardId", -1), getIntent().getIntExtra("accountBookId", -1),
                        getIntent().getStringExtra("condition"), "ALL", 1, 100)
                .compose(bindToLife()).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<ArrayList<RemindBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<RemindBean> list) {
                        // The list from the reply goes to the adapter as it is.
                        adapter.setData(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError(e, errorMsg);
                    }

                    // With no data the adapter keeps its empty list and no message is shown.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }
}
