/*
 * Shows the signed-in user's cases as a paged, pull-to-refresh list and opens a detail screen for
 * a tapped case. initView binds views, registers for EventBus, configures the refresh layout and a
 * RecyclerArrayAdapter, then calls onRefresh to load page 1. Pull-down and reaching the list end
 * both call requestCases through the presenter. isRefreshing and isLoadingMore record which kind
 * of load is pending. The presenter answers through showCaseInfos, which replaces or appends the
 * page and sets hasMore. A ToFinishActivityBean event closes the screen, and most other View2
 * callbacks are empty.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCaseActivity extends BaseActivity<CaseTeamContract.Presenter> implements CaseTeamContract.View2, OnRefreshListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Page index sent to the server, starting at 1; reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int currentPage = 1;
    /**
     * A response of exactly this many items sets hasMore, so a final page of exactly 20 leads to
     * one more request that comes back empty.
     */
    private final int pageSize = 20;
    private boolean isLoadingMore;
    private boolean isRefreshing = true;
    private boolean hasMore;
    /**
     * Mirrors the adapter's items so the item click listener can find the tapped case by position.
     */
    private List<CaseCenterBean> cases = new ArrayList<>();
    private RecyclerArrayAdapter<CaseCenterBean> adapter;


    @Override
    protected int initContentView() {
        return R.layout.activity_my_case;
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field below is used; the EventBus registration here
        // is paired with unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("我的案件");
        ll_search.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(manager);
        DividerDecoration decoration = new DividerDecoration(R.color.color_line, 1, 0, 0);
        // Makes the divider also appear under the last item.
        decoration.setDrawLastItem(true);
        caseRecyclerView.addItemDecoration(decoration);

        //使用SmartRefreshLayout 下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);

        //EasyRecylerView 配置
        adapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, MyCaseActivity.this);
            }
        };
        // setAdapterWithProgress shows the list's progress view until data or the empty view
        // replaces it.
        caseRecyclerView.setAdapterWithProgress(adapter);

        // onMoreShow fires when the footer becomes visible at the end of the list. With hasMore it
        // advances currentPage and fetches the next page; otherwise it stops the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    currentPage++;
                    requestCases();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only clears isRefreshing and does not request a page by itself.
                isRefreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Position i indexes cases, which lines up with the adapter because showCaseInfos adds the
        // same items to both.
        adapter.setOnItemClickListener(i -> {
            Bundle bundle = new Bundle();
            bundle.putString("caseId", cases.get(i).getCaseId());
            bundle.putString("lawyerType", cases.get(i).getLawyerType());
            bundle.putString("fragmentType", "end");
            bundle.putSerializable("caseCenterBean", cases.get(i));
            // Two lawyer types open CaseDetailInfoActivity and every other type opens
            // CaseDetailInfoActivity2; a null lawyer type would throw here.
            if (cases.get(i).getLawyerType().equals("授权用户") || cases.get(i).getLawyerType().equals("客户")) {
                readyGo(CaseDetailInfoActivity.class, bundle);
            } else {
                readyGo(CaseDetailInfoActivity2.class, bundle);
            }
        });

        // Loads page 1 immediately; onRefresh never reads its argument.
        onRefresh(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        // Any ToFinishActivityBean posted on the bus closes this screen, delivered on the main
        // thread.
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The Handler is created on the main thread and runs the work 50 ms later. A logged-out
        // user gets the spinner stopped and is sent to login instead of a request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    isRefreshing = true;
                    isLoadingMore = false;
                    currentPage = 1;
                    requestCases();
                } else {
                    mRefreshLayout.finishRefresh();
                    LoginActivity.startFromActivity(MyCaseActivity.this);
                }

            }
        }, 50);
    }


    private void requestCases() {
        // The login check is repeated because load-more reaches here without going through
        // onRefresh. Page and size are sent as decimal strings; for example, page 3 becomes "3"
        // and size 20 becomes "20".
        if (UserInfoManager.getInstance().isLoggedIn()) {
            mPresenter.getCaseInfos("", "" + currentPage, "" + pageSize);
        }
    }

    /**
     * 显示无案件数据的空页面
     */
    private void showEmptyState2() {
        View emptyView;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // This is only reached when a refresh returns no cases. It swaps in the empty layout and
        // then fills in that layout's image and tip text.
        if (null != caseRecyclerView) {
            caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            caseRecyclerView.showEmpty();
            emptyView = caseRecyclerView.getEmptyView();
            TextView textView = emptyView.findViewById(R.id.emptyTip);
            ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            textView.setText("暂无案件数据");
        }
    }


    @OnClick({R.id.iv_title_left, R.id.ll_search})
    public void onViewClicked(View view) {
        // ClickUtils.isFastClick rejects taps that come too close together, on top of the
        // binding's own debouncing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_search:
                Bundle bd = new Bundle();
                bd.putInt("type", 2);
                readyGo(NewSearchCasesActivity.class, bd);
                break;
        }
    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean bean) {
    }

    @Override
    public void showCaseCount(String unfinished) {
    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> docsResponseBean) {
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // On a failed request the spinner and the footer loader are stopped so neither keeps
        // spinning.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public CaseTeamContract.Presenter initPresenter() {
        return new CaseTeamPresenter(this, this);
    }

    @Override
    public void onTeamCreated(String teamID) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean caseDetailBean) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showPersonnel(CasePersonnelBean data) {
    }

    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> caseCenterBeans) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (!ListUtils.isEmpty(caseCenterBeans)) {
            // On refresh the list object itself is replaced by the response, so cases and the
            // adapter hold the same items afterwards.
            if (isRefreshing) {
                adapter.clear();
                cases.clear();
                cases = caseCenterBeans;
            } else if (isLoadingMore) {
                cases.addAll(caseCenterBeans);
            }
            adapter.addAll(caseCenterBeans);
            adapter.notifyDataSetChanged();
            // Example: a page of 20 sets hasMore to true, while a page of 7 sets it to false, so
            // the next footer appearance calls stopMore.
            hasMore = (caseCenterBeans.size() == pageSize);
        } else if (isRefreshing) {
            showEmptyState2();
        } else {
            hasMore = false;
            adapter.stopMore();
        }

    }

    @Override
    public void onPersonnelCancelled(int count) {

    }

    @Override
    public void onMessagesRead(Object o) {
    }

    @Override
    public void onFeedbackSubmitted(Object o) {

    }
}
