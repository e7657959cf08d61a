/*
 * Loads the entrust applications from EntrustService.queryMyEntrust into a one-page list when the
 * screen is built, and loads again each time a SubmitEntrustResultBean is posted on the default
 * EventBus. The activity registers with EventBus in initView and unregisters in onDestroy, so
 * reloads happen only while it exists. Each row shows city and service type, quoted amount and
 * deadline, and a tap passes the applyId with pageType 1 to the next screen.
 */
package com.galvorio.user.app.ui.home.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.MyEntrustRequestBean;
import com.galvorio.user.app.ui.home.bean.SubmitEntrustResultBean;
import com.galvorio.user.app.ui.home.request.EntrustService;
import com.galvorio.user.app.utils.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's applications for entrusts; a tap opens the application, or its result once it is
 * done (status 3). A withdrawn application reloads the list.
 */
public class MyEntrustActivity extends BaseActivity<Marker> {
    /**
     * Created in initView and then shared by the row clicks and by every load, which replaces its
     * contents.
     */
    private RecyclerArrayAdapter<EntrustResponseBean.ApplyEntrustBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_entrust;
    }

    @Override
    public Marker initPresenter() {
        // No presenter; this screen calls the service itself in load.
        return null;
    }

    @Override
    protected void initView() {
        // Registered before the first load so a result posted during this screen's life triggers
        // onMessageEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_center)).setText("我的申请");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EasyRecyclerView list = findViewById(R.id.applyList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<EntrustResponseBean.ApplyEntrustBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<EntrustResponseBean.ApplyEntrustBean>(parent, R.layout.item_my_entrust) {
                    @Override
                    public void setData(EntrustResponseBean.ApplyEntrustBean data) {
                        ((TextView) $(R.id.title)).setText(data.getCity() + "-" + AppHelper.getRiskServiceTypeName(data.getEntrustType()));
                        ((TextView) $(R.id.applyAmt)).setText("尽调报价" + data.getApplyAmt() + "元");
                        ((TextView) $(R.id.endTime)).setText("截止日期：" + data.getEndDate());
                    }
                };
            }
        };
        list.setAdapterWithProgress(adapter);
        // The item is read by position from the adapter at tap time; for example status 3 opens
        // EntrustCompletedActivity and status 1 opens ApplyEntrustDetailActivity, both with the
        // same bundle.
        adapter.setOnItemClickListener(position -> {
            EntrustResponseBean.ApplyEntrustBean apply = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("applyId", apply.getApplyId());
            bundle.putInt("pageType", 1);
            readyGo(apply.getStatus() == 3 ? EntrustCompletedActivity.class : ApplyEntrustDetailActivity.class, bundle);
        });
        load();
    }

    private void load() {
        // Requests page 1 with size 100 only; there is no paging, so this one request is all the
        // list ever shows.
        ServiceFactory.getInstance().create(EntrustService.class).queryMyEntrust(new MyEntrustRequestBean(1, 100))
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean response) {
                        // Clearing first makes a reload replace the rows instead of appending; a
                        // null list leaves the list empty.
                        adapter.clear();
                        if (response.getApplyList() != null) adapter.addAll(response.getApplyList());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Empty data and failures also clear the list, so rows from an earlier
                        // load never stay on screen.
                        adapter.clear();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        adapter.clear();
                    }
                });
    }

    /**
     * MAIN thread mode runs the reload, and its adapter updates, on the main thread whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitEntrustResultBean event) {
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the EventBus would keep calling onMessageEvent on a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
