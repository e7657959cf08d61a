/*
 * Shows the signed-in user's cases as a paged list with pull-to-refresh and a load-more footer,
 * and opens a detail screen when a row is tapped. A refresh starts in onRefresh, either from a
 * pull or from lazyLoad when the fragment becomes visible. After 50 ms it resets to page 1 and
 * asks the presenter through loadCaseList, while load-more moves to the next page instead. The
 * presenter answers in showCaseInfos, which replaces or appends rows depending on refreshing and
 * sets hasMore from the page size. showNetWorkError stops both indicators, and a signed-out user
 * is sent to login instead of loading anything.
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
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity;
import com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity2;
import com.galvorio.user.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;

public class MyCaseFragment extends BaseFragment<CaseTeamContract.Presenter>
        implements CaseTeamContract.View2, OnRefreshListener {

    @BindView(R.id.recyclerCall)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    /**
     * 1-based page number sent to the presenter. Each refresh resets it to 1 and each load-more
     * increments it before requesting.
     */
    private int pageIndex = 1;
    /**
     * A page with exactly this many rows means another page may exist, so it must stay equal to
     * the "20" page size that loadCaseList sends.
     */
    private final int pageSize = 20;
    /**
     * True while the pending response belongs to a refresh, so showCaseInfos replaces the rows;
     * false for load-more, so the rows are appended.
     */
    private boolean refreshing = true;

    private String searchKey;

    private boolean loadingMore;
    /**
     * Set from the size of the last non-empty page and cleared by an empty one. While false, reaching the list end stops
     * the load-more footer instead of requesting.
     */
    private boolean hasMore;


    private RecyclerArrayAdapter<CaseCenterBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_case;
    }

    @Override
    public CaseTeamContract.Presenter createPresenter() {
        return new CaseTeamPresenter(getActivity(), this);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = butterknife.ButterKnife.bind(this, view);
        initRecyclerView();
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // The adapter ignores viewType, so every row uses a CaseCenterItemViewHolder.
        adapter = new RecyclerArrayAdapter<CaseCenterBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, getActivity());
            }
        };
        caseRecyclerView.setAdapterWithProgress(adapter);
        // onMoreShow fires when the footer comes into view. With hasMore it fetches the following
        // page in append mode, for example page 2 after page 1; otherwise stopMore ends loading
        // without a request.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    ++pageIndex;
                    loadCaseList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // The detail screen receives the case id, the lawyer type, the whole bean and the
        // fragmentType "end".
        adapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("caseId", adapter.getItem(position).getCaseId());
                bundle.putString("lawyerType", adapter.getItem(position).getLawyerType());
                bundle.putString("fragmentType", "end");
                bundle.putSerializable("caseCenterBean", adapter.getItem(position));
                // Either of these two lawyerType values opens CaseDetailInfoActivity; any other
                // value opens CaseDetailInfoActivity2.
                if (adapter.getItem(position).getLawyerType().equals("授权用户")||adapter.getItem(position).getLawyerType().equals("客户")) {
                    readyGo(CaseDetailInfoActivity.class, bundle);
                } else {
                    readyGo(CaseDetailInfoActivity2.class, bundle);
                }
        });
    }

    @Override
    protected void lazyLoad(boolean mIsVisible) {
        super.lazyLoad(mIsVisible);
        // Every time the base reports the fragment visible, a full refresh runs, so showing it
        // again reloads from page 1.
        if (mIsVisible) {
            LogUtil.log("----------请求我的案件数据----------");
            // Passing null works because the refresh body never reads the layout argument.
            onRefresh(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so delayed or network callbacks arriving later
        // see null views.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The Handler posts to the calling thread's looper and the body runs 50 ms later. By then
        // the views may be unbound, which is why mRefreshLayout is null-checked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When signed in, paging resets to page 1 in replace mode; when signed out, the
                // spinner closes and login opens without a request.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    refreshing = true;
                    loadingMore = false;
                    pageIndex = 1;
                    loadCaseList();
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
        // Checking the recycler also covers the refresh layout, because unbind clears both
        // together.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    private void loadCaseList() {
        // A request made while signed out is dropped, but pageIndex keeps any increment already
        // applied.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            // The first argument is sent empty, and the page index and size are passed as strings.
            presenter.getCaseInfos("", searchKey, "" + pageIndex, "20");
        }
    }

    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> datas) {
        isPrepared = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // Example: a refresh returns 20 rows, so the list is replaced and hasMore is true. The
        // next load-more returns 7 rows, which are appended, and hasMore becomes false, so the
        // next footer show stops paging.
        if (!ListUtils.isEmpty(datas)) {
            if (refreshing) {
                adapter.clear();
            }
            adapter.addAll(datas);
            hasMore = datas.size() == pageSize;
        } else if (refreshing) {
            adapter.clear();
            hasMore = false;
            showEmptyView();
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    private void showEmptyView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (caseRecyclerView != null) {
            // The empty layout is set again on each call, then its image and text are filled in.
            caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            caseRecyclerView.showEmpty();
            View emptyView = caseRecyclerView.getEmptyView();
            TextView tv_txt = emptyView.findViewById(R.id.tv_txt);
            ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            tv_txt.setText("您还没提交案件呢~");
        }
    }

    /**
     * The callbacks from here to the end are empty, so whatever the presenter delivers through
     * them has no effect on this list.
     */
    @Override
    public void showPersonnel(CasePersonnelBean personnelBean) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void onPersonnelCancelled(int position) {

    }

    @Override
    public void onMessagesRead(Object object) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean bean) {

    }

    @Override
    public void onFeedbackSubmitted(Object object) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean bean) {

    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> bean) {

    }

    @Override
    public void showCaseCount(String caseCount) {

    }

    @Override
    public void onTeamCreated(String flId) {

    }

    /**
     * The list's own empty state comes from the private showEmptyView, which showCaseInfos calls.
     */
    @Override
    public void showEmptyState() {

    }
}
