/*
 * Loads success cases page by page, with pull-to-refresh and a load-more footer, and opens a
 * detail screen for a tapped case. Both initData and pull-to-refresh go through onRefresh, which
 * after 500 ms resets the page and calls loadSuccessCases. Load-more calls loadSuccessCases
 * directly with the next page. Results arrive in showSuccessCases, where refreshing chooses
 * between replacing and appending and the page size sets hasMore. The screen reuses the news list
 * layout and presenter type, and every other View callback is left empty.
 */
package com.galvorio.user.app.ui.main.activity;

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
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.main.adapter.SuccessCaseListViewHolder;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.GladReportsBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.ui.main.contract.CaseCenterContract;
import com.galvorio.user.app.ui.main.presenter.HomePresenterImpl;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.List;

public class MoreSuccessCaseActivity extends BaseActivity<CaseCenterContract.Presenter> implements CaseCenterContract.View, OnRefreshListener {
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.newsRecycleView)
    EasyRecyclerView newsRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * An anonymous adapter created in initView whose rows are SuccessCaseListViewHolder instances.
     */
    private RecyclerArrayAdapter<SuccessCaseBean> caseAdapter;
    private int page = 1;
    private final int pageSize = 20;
    /**
     * True when the next result should replace the list. It starts true for the first load;
     * load-more clears it and refresh sets it again.
     */
    private boolean refreshing = true;
    /**
     * True only when the last non-empty page held exactly pageSize items; an empty page clears it.
     */
    private boolean hasMore;


    @Override
    protected int initContentView() {
        // Reuses the news list layout, so the same view ids are bound here.
        return R.layout.activity_more_news;
    }

    @Override
    protected void initData() {
        // The first load goes through onRefresh, so it gets the same 500 ms delay and page reset
        // as a pull; the argument is not read.
        onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("成功案例");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecycleView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        // Plain setAdapter is used rather than setAdapterWithProgress, so no progress view is
        // shown before the first page.
        newsRecycleView.setAdapter(caseAdapter = new RecyclerArrayAdapter<SuccessCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SuccessCaseListViewHolder(parent, MoreSuccessCaseActivity.this);
            }
        });
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // For example, 20 items on page 1 leave hasMore true, so page 2 is requested;
                // fewer items leave it false, so the footer is stopped.
                if (hasMore) {
                    refreshing = false;
                    page++;
                    loadSuccessCases();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // This only marks the next result as an append; no page is requested here.
                refreshing = false;
            }
        });
        caseAdapter.setOnItemClickListener(position -> {
            SuccessCaseBean caseBean = caseAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The tapped case's id is passed to SuccessCaseDetailActivity in a bundle under the
            // key successCaseId.
            bundle.putInt("successCaseId", caseBean.getId());
            readyGo(SuccessCaseDetailActivity.class, bundle);

        });

    }

    private void loadSuccessCases() {
        // Both values are sent as strings; the second page, for example, sends "2" and "20".
        mPresenter.querySuccessCasesList(page + "", pageSize + "");
    }

    @Override
    public void showNewsList(List<GalvorioNewsBean> list) {

    }

    @Override
    public void showGladReports(List<GladReportsBean> list) {

    }

    @Override
    public void showGladReportsInfo(String data) {

    }

    @Override
    public void showProfessorPic(String s) {

    }

    @Override
    public void showCompany(CompanyBean companyBean) {

    }

    @Override
    public void showCompanyList(List<CompanyBean> list) {

    }

    @Override
    public void showLawfirmList(List<LawyerFirmBean> list) {

    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> successCaseList) {
        // The refresh header is closed on every result before the list changes.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(successCaseList)) {
            if (refreshing) {
                caseAdapter.clear();
            }
            caseAdapter.addAll(successCaseList);
            // A full page of 20 keeps paging open, and a shorter page ends it. When the total is
            // an exact multiple of 20, one extra request is made and comes back empty.
            hasMore = successCaseList.size() == pageSize;
        } else {
            // An empty page during a refresh clears the list and shows the empty view. An empty
            // page during load-more keeps the items and only stops the footer.
            hasMore = false;
            if (refreshing){
                caseAdapter.clear();
                showEmptyView();
            } else {
                caseAdapter.stopMore();
            }
        }
    }

    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        // The layout is set on every call and then searched for emptyIv and emptyTv, so it must
        // contain both ids.
        newsRecycleView.setEmptyView(R.layout.case_center_empty_layout);
        newsRecycleView.showEmpty();
        View emptyViewLayout = newsRecycleView.getEmptyView();
        TextView textView = emptyViewLayout.findViewById(R.id.emptyTv);
       ImageView emptyIv= emptyViewLayout.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        textView.setText("暂无成功案例");
    }
    @Override
    public void showCaseCenterList(List<CaseCenterBean> list) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page and refreshing are reset only when the delayed task runs, so a load-more result
        // that arrives within the 500 ms is still appended.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                page = 1;
                loadSuccessCases();
            }
        }, 500);
    }

    @Override
    public void showCaseDetail(CaseAllDetailBean c) {

    }

    @Override
    public void showEciResult(String s) {

    }

    @Override
    public void showActivitySwitch(String data) {

    }

    @Override
    public void showBanners(List<BannerBean> list) {

    }

    @OnClick({R.id.ivTitleLeft})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick reports as too quick are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivTitleLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public CaseCenterContract.Presenter initPresenter() {
        return new HomePresenterImpl(this, this);
    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Skips the view work once unbind has cleared the bound fields.
        if (newsRecycleView != null) {
            mRefreshLayout.finishRefresh();
            // Stopping the footer keeps it from spinning after a failed page request.
            caseAdapter.stopMore();
        }
    }
}
