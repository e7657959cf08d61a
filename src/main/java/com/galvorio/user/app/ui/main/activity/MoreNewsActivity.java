/*
 * Loads news items of one type page by page, with pull-to-refresh and a load-more footer, and
 * opens each tapped item according to its titleDesc. The type arrives as an intent extra in
 * initView, and initData sends it to the presenter from initPresenter along with the current page
 * and page size. Results return through showNewsList. There, the refreshing flag decides whether
 * the page replaces or extends the list, and hasMore decides whether the footer asks for another
 * page. Pull-to-refresh resets page and refreshing before it reloads.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.main.adapter.MoreNewsAdapter;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.GladReportsBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.ui.main.contract.CaseCenterContract;
import com.galvorio.user.app.ui.main.presenter.HomePresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.List;

/**
 * Shows one paged list of news items whose type comes from the "newsType" extra. Of the View
 * callbacks, only showNewsList and showNetWorkError do anything here.
 */
public class MoreNewsActivity extends BaseActivity<CaseCenterContract.Presenter> implements CaseCenterContract.View, OnRefreshListener {
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.newsRecycleView)
    EasyRecyclerView newsRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initView as a MoreNewsAdapter; showNewsList either replaces its contents or
     * appends to them.
     */
    private RecyclerArrayAdapter<GalvorioNewsBean> newsAdapter;
    /**
     * 1-based page number sent with each query; onMoreShow increments it and onRefresh resets it
     * to 1.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * True when the next result should replace the adapter's contents rather than extend them. It
     * starts true, so the first load replaces the empty list; load-more sets it false and refresh
     * sets it back.
     */
    private boolean refreshing = true;
    /**
     * Set from the size of the last page. An empty page clears it.
     */
    private boolean hasMore;
    /**
     * Read from the intent in initView and sent unchanged with every query; it is null if the
     * extra is absent.
     */
    private String newsType;

    @Override
    protected int initContentView() {
        return R.layout.activity_more_news;
    }

    @Override
    protected void initData() {
        // Page and size are sent as strings, so the first load sends "1" and "20". newsType is set
        // only in initView, so a call made before initView would send null.
        mPresenter.queryNewsList("10",newsType,page+"",pageSize+"");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        newsType=getIntent().getStringExtra("newsType");
        // "7" selects the first title; any other value, null included, selects the second.
        tvCenter.setText("7".equals(newsType)?"诉讼小知识":"执行小知识");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecycleView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        newsAdapter = new MoreNewsAdapter(this);
        // setAdapterWithProgress shows a progress view until the adapter receives data.
        newsRecycleView.setAdapterWithProgress(newsAdapter);
        // When the view_more footer comes into view, onMoreShow either fetches the next page or
        // stops the footer.
        newsAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // For example, a first page of 20 items leaves hasMore true, so page 2 is
                // requested; a page of 13 leaves it false, so the footer is stopped instead.
                if (hasMore) {
                    refreshing = false;
                    page++;
                    initData();
                } else {
                    newsAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // This only marks the next result as an append; no page is requested here.
                refreshing = false;
            }
        });
        newsAdapter.setOnItemClickListener(position -> {
            GalvorioNewsBean galvorioNewsBean = newsAdapter.getItem(position);
            LogUtil.log(GsonHolder.getGson().toJson(galvorioNewsBean));
            if (galvorioNewsBean!=null&&!TextUtils.isEmpty(galvorioNewsBean.getTitleDesc())){
                // titleDesc decides whether the item opens a web page or a native description screen
                switch (galvorioNewsBean.getTitleDesc()){
                    case "url":
                        // A "url" item with an empty url does nothing when tapped.
                        if (!TextUtils.isEmpty(galvorioNewsBean.getUrl()))
                            CommonWebViewActivity.start(MoreNewsActivity.this, galvorioNewsBean.getUrl(), galvorioNewsBean.getTitle());
                        break;
                    case "html":
                        // For "html", the item's content is passed as the first argument to the
                        // same starter that takes a url in the case above.
                        CommonWebViewActivity.start(MoreNewsActivity.this, galvorioNewsBean.getContent(), galvorioNewsBean.getTitle());
                        break;
                    case "zhixing":
                        // Each of the three description cases opens its screen and then closes
                        // this list; any titleDesc not matched here is ignored.
                        readyGo(CaseExecuteDescActivity.class);
                        finish();
                        break;
                    case "susong":
                        readyGo(CaseLitigationDescActivity.class);
                        finish();
                        break;
                    case "zhengduan":
                        readyGo(CaseDiagnosisDescActivity.class);
                        finish();
                        break;
                }
            }
        });
    }
    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void showNewsList(List<GalvorioNewsBean> list) {
        // The refresh header is closed on every result, empty or not, before the list is touched.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(list)) {
            if (refreshing) {
                newsAdapter.clear();
            }
            newsAdapter.addAll(list);
            // A full page of 20 means another may follow, and a shorter page ends paging. So when
            // the total is an exact multiple of 20, one more request is made and comes back empty.
            hasMore = list.size() == pageSize;
        } else {
            // An empty page during a refresh clears the old items and shows the empty view. An
            // empty page during load-more keeps the items and only stops the footer.
            hasMore = false;
            if (refreshing) {
                newsAdapter.clear();
                showEmptyView();
            } else
                newsAdapter.stopMore();
        }
    }
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        // The empty layout is set again on every call, and then its emptyIv and emptyTv children
        // are looked up, so case_center_empty_layout must contain both ids.
        newsRecycleView.setEmptyView(R.layout.case_center_empty_layout);
        newsRecycleView.showEmpty();
        View emptyViewLayout = newsRecycleView.getEmptyView();
        TextView textView = emptyViewLayout.findViewById(R.id.emptyTv);
       ImageView emptyIv= emptyViewLayout.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        textView.setText("暂无新闻资讯");
    }


    @Override
    public void showCaseCenterList(List<CaseCenterBean> list) {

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

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check skips the view work once bindings are gone, as after unbind has cleared
        // these fields.
        if (newsRecycleView != null) {
            mRefreshLayout.finishRefresh();
            // Stopping the footer keeps it from spinning on after a page request fails.
            newsAdapter.stopMore();
        }
    }

    @OnClick({R.id.ivTitleLeft})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reload waits 500 ms. page and refreshing are reset inside the delayed task rather
        // than at the pull, so a load-more result that arrives during the wait is still appended.
        // new Handler() uses the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                page = 1;
                initData();
            }
        }, 500);
    }
}
