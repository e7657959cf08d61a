/*
 * Shows one page-by-page list of rewards: the followed list when pageType is 0, and the submitted
 * list otherwise. The presenter answers each loadData request through showRewardList. Three things
 * reach loadData: lazyLoad when the fragment becomes visible, pull-to-refresh, and EventBus
 * refresh events all reset to page 1, while the adapter's load-more footer moves to the next page.
 * The refreshing and loadingMore flags tell showRewardList whether to replace or append. bindViews
 * must run first, because it binds views, registers for events and reads pageType from the
 * arguments.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.main.adapter.index.NewRewardItemViewHolder;
import com.galvorio.user.app.ui.me.activity.reward.RewardDetailActivity;
import com.galvorio.user.app.ui.me.activity.reward.RewardListActivity;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements only part of the presenter view contract. Callbacks unrelated to the reward list have
 * empty bodies.
 */
public class RewardFragment extends BaseFragment<RewardContract.Presenter> implements RewardContract.View2, OnRefreshListener {

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView rewardRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerArrayAdapter<RewardBean> adapter;
    /**
     * A 1-based page number sent to the presenter as a string. It is reset to 1 on every reload
     * and incremented before each load-more request.
     */
    private int page = 1;
    /**
     * Sent as the page size. A reply of exactly this many items is also taken to mean another page
     * may exist.
     */
    private final int pageSize = 20;
    private Unbinder unbinder;
    /**
     * Stays 0 when the fragment has no arguments, so loadData then asks for the followed list.
     */
    private int pageType;
    /**
     * Starts true, so the first reply replaces the list instead of appending to it.
     */
    private boolean refreshing = true;
    private boolean hasMore;
    private boolean loadingMore;
    /**
     * Kept in step with the adapter so an item click can look up the reward id by its position.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    /**
     * Stores the list type under "pageType", which initAdapterAndRefresh reads back when the views
     * are bound.
     */
    public static RewardFragment newInstance(int type) {
        RewardFragment rewardFragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        rewardFragment.setArguments(bundle);
        return rewardFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }

    @Override
    public RewardContract.Presenter createPresenter() {
        return new RewardPresenter(getActivity(), this);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Registers with EventBus so onMessageEvent receives RefreshAttentionBean events on the
        // main thread. onDestroy unregisters it.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initAdapterAndRefresh();
    }

    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        LogUtil.log("isVisible:" + isVisible);
        // Reloads on every show, starting again from page 1.
        if (isVisible) {
            rewardRecycleView.showProgress();
            refreshing = true;
            loadingMore = false;
            page = 1;
            loadData();
        }
    }

    /**
     * Only the page type picks the presenter call. Both calls pass the same page size and page
     * number.
     */
    private void loadData() {
        if (pageType == 0) {
            presenter.getMyFavor(pageSize + "", page + "");
        } else {
            presenter.getSubmitted(pageSize + "", page + "");
        }
    }

    private void initAdapterAndRefresh() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rewardRecycleView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        mRefreshLayout.setRefreshHeader(classicsHeader);
        mRefreshLayout.setHeaderHeight(48);
        // Every row uses NewRewardItemViewHolder. The row type is not checked.
        adapter = new RecyclerArrayAdapter<RewardBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewRewardItemViewHolder(parent, getActivity());
            }
        };

        rewardRecycleView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the footer comes into view. With hasMore true, it marks the request as
                // a load-more and asks for the next page, for example page 1 to page 2. Otherwise
                // it stops the footer so no request is sent.
                if (hasMore) {      //如果有更多数据，则请求网络
                    loadingMore = true;
                    refreshing = false;
                    page++;
                    loadData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only clears refreshing. No request is made here.
                refreshing = false;
            }

        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The position indexes rewardList, so the list must hold the same rows as the
                // adapter, in the same order.
                bundle.putInt("id", rewardList.get(position).getRewardId());
                readyGo(RewardDetailActivity.class, bundle);
            }
        });
        // pageType is set here, after the adapter is ready. Any loadData call before this point
        // would use the default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt("pageType");
        }
    }

    @Override
    public void showRewardDynamic(String message) {

    }

    @Override
    public void showOssToken(AliOssResponse ossToken) {

    }

    @Override
    public void showBankAccount(BankInfoBean bankInfoBean) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp rewardDetailResp) {

    }

    @Override
    public void showApplyRewardSuccess() {

    }

    @Override
    public void showCollectResult(String message) {

    }

    @Override
    public void showRewardList(List<RewardBean> rewards) {
        isPrepared = true;
        // Ends the pull-to-refresh animation on every reply, whether it is empty or not.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(rewards)) {     //如果有数据
            // A refresh clears both the adapter and the list, then makes rewardList refer to the
            // received list. A load-more appends to the current list instead.
            if (refreshing) {
                //是否是在刷新
                adapter.clear();    //如果是，则清空
                rewardList.clear();
                rewardList = rewards;
            } else if (loadingMore) {
                rewardList.addAll(rewards);
            }
            adapter.addAll(rewards);
            adapter.notifyDataSetChanged();
            // For example, 20 items give hasMore true and 13 give false. If exactly 40 items
            // exist, page 3 comes back empty and ends in the empty-reply branch below.
            hasMore = rewards.size() != pageSize ? false : true;        //判断是否有更多数据
        } else {
            // An empty reply during a refresh shows the empty layout with text for this list type.
            // An empty reply during load-more just ends paging.
            if (refreshing) {
                rewardRecycleView.setEmptyView(R.layout.common_empty_layout);
                rewardRecycleView.showEmpty();
                View emptyLayout = rewardRecycleView.getEmptyView();
                TextView emptyTv = (TextView) emptyLayout.findViewById(R.id.tv_empty);
                TextView  btn = (TextView) emptyLayout.findViewById(R.id.txt_btn);
                ImageView emptyIv = (ImageView) emptyLayout.findViewById(R.id.emptyIv);
                emptyIv.setVisibility(View.VISIBLE);
                btn.setVisibility(View.VISIBLE);
                if(pageType ==0){//我的关注
                    emptyTv.setText("您还没有关注财产线索悬赏令！\n去挑选悬赏令吧！");
                    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                }else {   //我的提交
                    emptyTv.setText("您还没有提交财产线索悬赏令！\n去挑选悬赏令吧！");
                    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                    // The button that opens RewardListActivity shows only for the followed list.
                    // Its listener is still attached when it is hidden.
                    btn.setVisibility(View.GONE);
                }
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        readyGo(RewardListActivity.class);
                    }
                });
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void showClueTypes(String message) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> applyResponses) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife fields and stops EventBus delivery, undoing what bindViews set
        // up.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean refreshAttentionBean) {  //关注状态变化后刷新列表
        // Reacts only to events for page type 0. The reload then uses this fragment's own pageType
        // to choose the request.
        if (refreshAttentionBean.getPageType() == 0) {
            refreshing=true;
            loadingMore = false;
            page = 1;
            loadData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the paging state and reloads after a 500 ms delay. The Handler posts to the
        // looper of the thread calling onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                loadingMore = false;
                page = 1;
                loadData();
            }
        }, 500);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The check keeps this call from touching views that are not bound. It stops both the
        // refresh header and the load-more footer so neither keeps spinning after a failed
        // request.
        if (rewardRecycleView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }
}
