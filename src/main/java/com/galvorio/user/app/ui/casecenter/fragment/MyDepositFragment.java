/*
 * Lists the user's deposit cases page by page with pull-to-refresh and a load-more footer, and
 * opens a deposit detail screen when a row is tapped. onRefresh, called from a pull or from
 * lazyLoad when the fragment becomes visible, waits 50 ms, resets to page 1 and requests through
 * loadDepositList, while load-more moves to the next page. showDepositList replaces or appends
 * rows depending on refreshing and sets hasMore from the page size. A network error stops both
 * indicators and also shows the empty view, whose button opens the deposit-type selection screen.
 * A signed-out user goes to login instead.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.DepositCaseDetailActivity;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.SelectDepositTypeActivity;
import com.galvorio.user.app.ui.home.adapter.DepositCaseItemViewHolder;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;

@Deprecated
public class MyDepositFragment extends BaseFragment<DepositContract.DepositPresenterApi>
        implements DepositContract.DepositView, OnRefreshListener {

    @BindView(R.id.recyclerCall)
    EasyRecyclerView depositList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    /**
     * 1-based page number; a refresh sets it to 1 and each load-more increments it before
     * requesting.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Tells showDepositList whether a response replaces the rows (true) or extends them (false).
     */
    private boolean refreshing = true;

    private String searchKey;

    /**
     * Becomes true only when the last non-empty page had exactly pageSize rows. While it is false,
     * the footer stops instead of requesting.
     */
    private boolean hasMore;


    private RecyclerArrayAdapter<DepositCaseBean> adapter;

    @Override
    protected int getLayoutId() {
        // This layout must contain the recyclerCall and refreshLayout ids that the binding looks
        // up.
        return R.layout.fragment_my_case;
    }

    @Override
    public DepositContract.DepositPresenterApi createPresenter() {
        return new DepositPresenter(getActivity(), this);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = butterknife.ButterKnife.bind(this, view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        depositList.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // The adapter ignores viewType, so every row uses a DepositCaseItemViewHolder.
        adapter = new RecyclerArrayAdapter<DepositCaseBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent, getActivity());
            }
        };
        depositList.setAdapterWithProgress(adapter);
        // When the footer shows and hasMore is set, the next page loads in append mode, for
        // example page 3 after page 2; otherwise stopMore ends loading.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    ++pageIndex;
                    loadDepositList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        // A null item shows an error toast instead of opening the detail. Otherwise the detail
        // receives the trustId and the row position as "pos".
        adapter.setOnItemClickListener(position -> {
            DepositCaseBean item = adapter.getItem(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", item.getTrustId());
                bundle.putInt("pos", position);
                readyGo(DepositCaseDetailActivity.class, bundle);
            } else {
                ToastUtil.show("参数错误");
            }
        });
    }

    @Override
    protected void lazyLoad(boolean mIsVisible) {
        super.lazyLoad(mIsVisible);
        // Every time the fragment becomes visible, a full refresh from page 1 runs.
        if (mIsVisible) {
            LogUtil.log("----------请求我的托管数据----------");
            onRefresh(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The body runs 50 ms later on the calling thread's looper. The views may be unbound by
        // then, so mRefreshLayout is null-checked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    refreshing = true;
                    pageIndex = 1;
                    loadDepositList();
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    LoginActivity.startFromActivity(getActivity());
                }
            }
        }, 50);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Checking depositList also covers mRefreshLayout, because unbind clears both; the error
        // also brings up the empty view with its deposit button.
        if (depositList != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
            showEmptyView();
        }
    }

    private void loadDepositList() {
        if (UserInfoManager.getInstance().isLoggedIn()) {
            // Nothing is sent while signed out. The page index and size go to the presenter as
            // strings.
            presenter.getDepositList(searchKey, "" + pageIndex, "20");
        }
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> datas) {
        isPrepared = true;
        // A response arriving after the views are unbound is dropped, though isPrepared is still
        // set.
        if (depositList == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(datas)) {
            if (refreshing) {
                adapter.clear();
            }
            adapter.addAll(datas);
            // Example: 20 rows give hasMore true and allow another page, while 12 rows give false,
            // so the next footer show stops.
            hasMore = datas.size() == pageSize;
        } else if (refreshing) {
            // An empty first page drops the old rows, ends paging and sets the empty view.
            adapter.clear();
            hasMore = false;
            showEmptyView();
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    /**
     * This method has no null checks of its own; both callers reach it only with bound views,
     * because showDepositList returns early and showNetWorkError checks depositList.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        depositList.setEmptyView(R.layout.common_empty_layout);
        depositList.showEmpty();
        View emptyView = depositList.getEmptyView();
        TextView tv_txt = emptyView.findViewById(R.id.tv_txt);
        TextView txt_btn = emptyView.findViewById(R.id.txt_btn);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        tv_txt.setText("您还没提交托管案件呢~");
        txt_btn.setText("立即托管");
        txt_btn.setVisibility(View.VISIBLE);
        // The button is made visible and wired on every call; tapping it opens
        // SelectDepositTypeActivity.
        txt_btn.setOnClickListener(v -> {
            readyGo(SelectDepositTypeActivity.class);
        });
    }


    /**
     * The DepositView callbacks from here to the end are empty, so their results have no effect on
     * this list.
     */
    @Override
    public void showDepositAmtResult(Object addResultBean) {

    }

    @Override
    public void showDynamicList(ArrayList<ClaimsDynamicBean> datas) {

    }

    @Override
    public void showDepositReportResult(Object editResult) {

    }

    @Override
    public void showCourtAndFileResult(Object deleteResult) {

    }

    @Override
    public void showDeleteDepositResult(Object amtResult) {

    }

    @Override
    public void showDepositTimeResult(Object reportResult) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean detailBean) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnoseListResposeBean) {

    }

    @Override
    public void showAddDepositResult(Integer trustId) {
    }
}
