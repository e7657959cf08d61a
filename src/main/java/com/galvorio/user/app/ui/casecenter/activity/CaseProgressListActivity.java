/*
 * Shows a paged, pull-to-refresh list of case progress messages and lets the user open one or mark
 * all as read. onRefresh waits 50 ms and, if the user is logged in, resets to page 1 and calls
 * requestMessages. The adapter's load-more footer advances pageIndex and calls it again, and
 * isRefreshing tells showProgressMessages whether to replace or append. The clicked message is
 * kept in selectedMessage so a later SignReadStatusBean event can mark it, and showCallbackResult
 * changes every "1" status to "0" after the mark-all request.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.CaseProgressItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.SignReadStatusBean;
import com.galvorio.user.app.ui.home.bean.ActivityResBean;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.contract.UserContract;
import com.galvorio.user.app.ui.main.presenter.MainPresenterImpl;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseProgressMeassageBean;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案件动态通知
 */
public class CaseProgressListActivity extends BaseActivity<UserContract.UserPresenter> implements UserContract.UserView, OnRefreshListener {

    @BindView(R.id.caseProgressRecycler)
    EasyRecyclerView caseProgressRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.setAllRead)
    TextView setAllRead;

    private RecyclerArrayAdapter<CaseProgressMeassageBean> messageAdapter;
    /**
     * Page number starting at 1; refresh resets it to 1, and each load-more increments it before
     * requesting.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;

    /**
     * When true, the next list result replaces the adapter contents; when false, it is appended.
     * It starts true for the first load.
     */
    private boolean isRefreshing = true;
    /**
     * Set from the size of the last page and checked by onMoreShow.
     */
    private boolean hasMore;
    private int selectedPosition;
    /**
     * The last clicked message; onMessageEvent writes to this object.
     */
    private CaseProgressMeassageBean selectedMessage;

    /**
     * Both requests go out together. The second always asks for the same first 20 history entries,
     * whatever the current page, and its result only sets whether the setAllRead button is
     * visible.
     */
    private void requestMessages() {
        mPresenter.queryMessageList(pageIndex+"", pageSize+"", "");
        mPresenter.queryProgressHistory("1", "20", "1");
    }

    @Override
    protected void initData() {
        // Starts the first load on the same path as pull-to-refresh; the refresh layout argument
        // is never read.
        super.initData();
        onRefresh(null);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_progress_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager =new LinearLayoutManager(this);
        caseProgressRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);

        // Pull-up loading on the refresh layout is off; paging runs through the adapter's more
        // footer instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        messageAdapter = new RecyclerArrayAdapter<CaseProgressMeassageBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseProgressItemViewHolder(parent,CaseProgressListActivity.this);
            }
        };
        caseProgressRecycler.setAdapterWithProgress(messageAdapter);
        messageAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Example: after a first page of 20 items hasMore is true, so pageIndex becomes 2
                // and page 2 is requested; after a page of 7 it is false and the footer stops.
                if (hasMore) {
                    isRefreshing = false;
                    pageIndex++;
                    requestMessages();
                } else {
                    messageAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A tap on the footer only switches to append mode; it sends no request.
                isRefreshing = false;
            }
        });
        messageAdapter.setNoMore(R.layout.view_nomore);
        messageAdapter.setOnItemClickListener(position -> {
            // The position goes into the bundle as "position"; onMessageEvent later updates the
            // row at the position its event carries.
            selectedPosition = position;
            selectedMessage   = messageAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("caseId", selectedMessage.getCaseId());
            bundle.putString("lawyerType", selectedMessage.getLawyerType());
            bundle.putString("fragmentType", "end");
            bundle.putString("messageId", selectedMessage.getMessageId());
            bundle.putString("readStatus", selectedMessage.getReadStatus());
            bundle.putInt("position", position);
            // The types "授权用户" and "客户" open CaseDetailInfoActivity; every other type opens
            // CaseDetailInfoActivity2.
            if (selectedMessage.getLawyerType().equals("授权用户") || selectedMessage.getLawyerType().equals("客户")) {
                readyGo(CaseDetailInfoActivity.class, bundle);
            } else {
                readyGo(CaseDetailInfoActivity2.class, bundle);
            }
        });
    }

    @Override
    public void showProgressMessages(List<CaseProgressMeassageBean> messages) {
        // The refresh spinner is stopped for every result, empty ones included.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(messages)) {
            if (isRefreshing) {
                messageAdapter.clear();
            }
            messageAdapter.addAll(messages);
            // Only a page of exactly pageSize items sets hasMore. If the last page is also full,
            // one more request follows, returns empty and takes the else branch below.
            hasMore = messages.size() == pageSize;
        } else {
            // An empty first page shows the empty view; an empty later page ends paging.
            if (isRefreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                messageAdapter.stopMore();
            }
        }
    }

    @Override
    public void showProgressHistory(List<CaseProgressMeassageBean> messages) {
        if (ListUtils.isEmpty(messages)) {
            setAllRead.setVisibility(View.GONE);
        } else {
            setAllRead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignReadStatusBean event) {
        // Sets "0" on the kept message object and redraws the row at the position the event
        // carries.
        selectedMessage.setReadStatus("0");
        messageAdapter.update(selectedMessage, event.getPosition());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The request runs 50 ms later through a Handler on the current thread. Without a login,
        // the spinner is stopped and the login screen opened instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    isRefreshing = true;
                    pageIndex = 1;
                    requestMessages();
                } else {
                    mRefreshLayout.finishRefresh();
                    LoginActivity.startFromActivity(CaseProgressListActivity.this);
                }
            }
        }, 50);
    }

    @OnClick({R.id.back, R.id.setAllRead})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.setAllRead:
                // Without a network connection nothing is sent. With one, a loading HUD is shown
                // and a query bean with "all" goes to the presenter.
                if (NetworkUtil.isNetAvailable(CaseProgressListActivity.this)) {
                    HudManager.showLoading(CaseProgressListActivity.this);
                    //案件消息全部已读
                    mPresenter.setMessagesReadStatus(new QueryMessageJsonBean("", "", "all"));
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showCallbackResult(Object result) {
        // Updates the loaded rows locally: each message with status "1" gets "0" and its row is
        // redrawn, and the others are left as they are. Example: statuses 1, 0, 1 become 0, 0, 0
        // with two row updates.
        List<CaseProgressMeassageBean> data = messageAdapter.getAllData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getReadStatus().equals("1")) {
                data.get(i).setReadStatus("0");
                messageAdapter.update(data.get(i), i);
            }
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // After a failed request this stops both the refresh spinner and the more footer, but only
        // while the recycler field is bound.
        if (caseProgressRecycler != null) {
            mRefreshLayout.finishRefresh();
            messageAdapter.stopMore();
        }
    }

    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        // The child views are looked up after setEmptyView and showEmpty, so they come from the
        // layout that was just set.
        caseProgressRecycler.setEmptyView(R.layout.case_center_empty_layout);
        caseProgressRecycler.showEmpty();
        View emptyView =  caseProgressRecycler.getEmptyView();
        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
        ImageView emptyIv=emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        // Two lines of HTML text, a bold dark heading and a grey description, with the colors
        // written inline.
        emptyTv.setText(Html.fromHtml("<strong><font color='#242A32'>暂无通知<br></font></strong><font color='#8B97A4'>当有了案件进展后，将会显示进展通知</font>"));
    }


    @Override
    public UserContract.UserPresenter initPresenter() {
        return new MainPresenterImpl(this, this);
    }

    /**
     * The remaining UserView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showUserInfo(LocalUserInfo result) {

    }

    @Override
    public void showOssToken(AliOssResponse result) {

    }

    @Override
    public void showVersion(AppVersionBean result) {

    }

    @Override
    public void showBanners(List<BannerBean> result) {

    }

    @Override
    public void showActivities(List<ActivityResBean> result) {

    }

    @Override
    public void showResultObject(Object result) {


    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(String bannerId) {

    }
}
