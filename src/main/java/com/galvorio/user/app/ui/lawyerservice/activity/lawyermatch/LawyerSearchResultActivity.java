/*
 * Shows the lawyers found for a name search, paged 20 rows at a time, with pull-to-refresh and
 * load-more at the list end. The name and a from-history flag come from the launching intent.
 * Every load goes through loadLawyerList to the presenter, whose answer returns as raw JSON in
 * showLawyerMatchList. There the pageNum and firstPage fields decide whether rows replace the list
 * (with a fresh header carrying the total count) or are appended. Each answer also writes the
 * search term into the local history table. A header fade keyed to scroll distance, and a reload
 * on an EventBus event, complete the screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.consult.bean.RecentCaseTypeRes;
import com.galvorio.user.app.ui.lawyerservice.adapter.LawyerListResultViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.galvorio.user.app.ui.contract.LawyerMatchContract;
import com.galvorio.user.app.ui.presenter.LawyerInfoPresenter;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lawyer search results by name. Results arrive through showLawyerMatchList, which parses the body for
 * "lawyerInfoList" and "totalNum". Pages hold 20 rows, and a refresh goes back to page 1.
 */
public class LawyerSearchResultActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter>
        implements LawyerMatchContract.LawyerMatchView, OnRefreshListener {
    @BindView(R.id.layerMatchList)
    EasyRecyclerView layerMatchList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.topView)
    View topView;
    /**
     * Backs the list; it also owns the single count header and the load-more and no-more footers.
     */
    private RecyclerArrayAdapter<LawyerMatchListBean> adapter;
    /**
     * True only when the last page came back full, which is the sign that another page may exist.
     */
    private boolean hasMore;
    /**
     * One-based page index sent to the server as a string; reset to 1 by every refresh.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * When true the next answer replaces the adapter contents and header; when false it is
     * appended as a further page.
     */
    private boolean firstPage = true;
    /**
     * These three header views are set only when the header is bound, so they stay null until the
     * first non-empty page is shown.
     */
    TextView headerTitleView;
    TextView tipsView;
    TextView countView;
    private List<LawyerSearchHistoryBean> searchHistory;
    private String lawyerName;
    /**
     * Tells the search tracking event whether the query came from history; it is cleared after the
     * first answer, so later pages and refreshes report false.
     */
    private boolean isHistory;

    /**
     * Puts a term at the front of the stored history, keeping at most four. An empty term does
     * nothing. A term already stored keeps its place and nothing is written. Otherwise the list is
     * rewritten: with a,b,c,d stored, searching e saves e,a,b,c.
     */
    private void saveSearchHistory(String history) {
        if (TextUtils.isEmpty(history)) {
            return;
        }
        // Reloads from the database each time, so the field mirrors the table instead of carrying
        // state between calls.
        searchHistory = DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(searchHistory));
        if (!ListUtils.isEmpty(searchHistory)) {
            boolean exist = false;
            for (LawyerSearchHistoryBean bean : searchHistory) {
                if (!ListUtils.isEmptyText(history) && bean.getHistory().equals(history)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                // Index 0 makes the newest term first, and the four-entry cut below keeps those
                // first four.
                searchHistory.add(0, new LawyerSearchHistoryBean(history));
                // Rewrite the stored history, keeping at most the first four entries
                DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().insertInTx(searchHistory.size() > 4 ? searchHistory.subList(0, 4) : searchHistory);
            }
        } else {
            // With no stored history a single insert is enough and no trimming is needed.
            searchHistory.add(new LawyerSearchHistoryBean(history));
            DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().insert(new LawyerSearchHistoryBean(history));
        }
    }

    /**
     * Requests page pageNum for the current name. A blank name sends nothing, so the refresh
     * indicator and loading state stay as they are.
     */
    private void loadLawyerList() {
        if (!ListUtils.isEmptyText(lawyerName)) {
            // Only page-one loads are tracked, so paging deeper does not repeat the event.
            if (firstPage)
                EventTracker.trackSearchResultListClick("搜索律师", isHistory, lawyerName);
            // The empty first argument and the "lawyer" type select a name search of lawyers.
            mPresenter.getLawyerMatchList("", lawyerName, "lawyer", pageNum + "", pageSize + "");
        }
    }

    /**
     * Stops the refresh spinner and swaps in the shared empty layout, with a two-colour HTML
     * message and a search illustration.
     */
    private void showEmptyState() {
        mRefreshLayout.finishRefresh();
        layerMatchList.setEmptyView(R.layout.case_center_empty_layout);
        layerMatchList.showEmpty();
        View emptyView = layerMatchList.getEmptyView();
        TextView emptyTextView = emptyView.findViewById(R.id.emptyTv);
        ImageView emptyImageView = emptyView.findViewById(R.id.emptyIv);
        emptyTextView.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyImageView.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public void showLawyerMatchList(String json) {
        // Runs first on every path, so the pull-to-refresh header never stays open whatever the
        // answer.
        mRefreshLayout.finishRefresh();
        isHistory = false;
        if (!ListUtils.isEmptyText(json)) {
            // Reads the "lawyerInfoList" array out of the body; a missing or empty array goes to
            // the empty and no-more branches below.
            ArrayList<LawyerMatchListBean> datas = (ArrayList<LawyerMatchListBean>) GsonHolder.parseList(json, "lawyerInfoList", LawyerMatchListBean.class);
            if (!ListUtils.isEmpty(datas)) {
                if (firstPage) {
                    // Clearing both rows and headers before adding keeps a refresh from stacking a
                    // second count header over the old one.
                    adapter.clear();
                    adapter.removeAllHeader();
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

                        @Override
                        public View onCreateView(ViewGroup viewGroup) {
                            return LayoutInflater.from(LawyerSearchResultActivity.this).inflate(R.layout.header_lawyer_match_list, null);
                        }

                        @Override
                        public void onBindView(View view) {
                            headerTitleView = view.findViewById(R.id.headerTitle);
                            countView = view.findViewById(R.id.count);
                            tipsView = view.findViewById(R.id.tips);

                            // Reads from the JSON captured by this call, so the count shown is the
                            // one sent with page one; a missing value shows 0.
                            String total = GsonHolder.getString(json, "totalNum");
                            countView.setText(TextUtils.isEmpty(total) ? "0" : total);

                            headerTitleView.setText("律师列表");
                            tipsView.setText("根据您的需求，为您搜索到如下律师");
                        }
                    });
                }
                adapter.addAll(datas);
                // A full page of 20 rows allows another load, while for example 13 rows ends
                // paging.
                hasMore = datas.size() == pageSize;
            } else if (firstPage) {
                showEmptyState();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        } else {
            showEmptyState();
        }
        // Saved after every answer, including empty ones, so even a search with no hits goes into
        // history.
        saveSearchHistory(lawyerName);
    }


    /**
     * The remaining contract callbacks serve other screens of the shared presenter and do nothing
     * here.
     */
    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> caseTypes) {

    }

    @Override
    public void showLawyerVideos(BaseBodyBean<LawyerVideoReps> body) {

    }

    @Override
    public void showLawyerSuccess(Object data) {

    }

    @Override
    public void showLawyerDeleted(Object data) {

    }

    @Override
    public void showLawyerMatchSaved(Object data) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps reps) {

    }

    @Override
    public void showLawyerAdvFields(ArrayList<AdvFiledReps> tags) {

    }

    @Override
    public void showHistoryLawFirm(String lawFirm) {

    }

    /**
     * Shows the loading overlay, then starts page one. The refresh callback ignores its argument,
     * so a null layout is acceptable.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        onRefresh(null);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_search_lawyer_result;
    }

    /**
     * ButterKnife.bind has to run first, because every step below uses the bound views.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration pairs with the unregister in onDestroy; without it onMessageEvent would
        // never fire.
        EventBus.getDefault().register(this);
        lawyerName = getIntent().getStringExtra("lawyerName");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layerMatchList.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Sets the header height in the refresh layout's own unit.
        mRefreshLayout.setHeaderHeight(48);
        layerMatchList.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<LawyerMatchListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerListResultViewHolder(parent, LawyerSearchResultActivity.this);
            }
        });
        // Fires when the footer becomes visible. It advances pageNum only while hasMore holds;
        // otherwise it switches to the no-more footer set below.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    firstPage = false;
                    pageNum++;
                    loadLawyerList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Clicking the footer only marks the state as past page one; the next request
                // still comes from onMoreShow.
                firstPage = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            // Negative positions are skipped. The bundle passes the lawyer id, a fixed type of
            // "1", and two flags made by comparing the auth flag and settle status with fixed
            // values.
            if (position > -1) {
                LawyerMatchListBean lawermatch = adapter.getItem(position);
                LogUtil.log(GsonHolder.getGson().toJson(lawermatch));
                EventTracker.trackSearchResultDetailView("搜索律师", false, lawyerName);
                if (lawermatch != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerType", "1");
                    bundle.putString("lawyerId", lawermatch.getLawyerInfoJsonBean().getLawyerId());
                    bundle.putBoolean("isAuthen", "已认证".equals(lawermatch.getLawyerInfoJsonBean().getAuthFlag()));
                    bundle.putBoolean("isSettleStatus", "1".equals(lawermatch.getLawyerInfoJsonBean().getSettleStatus()));
                    readyGo(LawyerMatchDetailActivity.class, bundle);
                }
            }
        });

        // Fades the top bar in over the first 40px of scrolling
        layerMatchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll, kept inside the listener and never reset when the
            // list reloads.
            int scrollY = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollY += dy;
                if (scrollY <= 0) {
                    topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("");
                } else if (scrollY > 0 && scrollY <= 40) {
                    topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    float scale = (float) scrollY / 40;
                    float alpha = (255 * scale);
                    topBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    topBar.setTv_middle("");
                } else {
                    // Past 40 px the bar is fully opaque and shows the title, which the faded
                    // states clear.
                    topBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("律师列表");
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any LawyerMatchDetailBean posted on the bus reloads page one on the main thread; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchDetailBean acy) {
        LogUtil.log("律师认领成功后 刷新列表");
        pageNum = 1;
        firstPage = true;
        loadLawyerList();
    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        return new LawyerInfoPresenter(this, this);
    }

    /**
     * Resetting both pageNum and firstPage makes the answer replace the list instead of adding to
     * it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        firstPage = true;
        loadLawyerList();
    }

    /**
     * The null checks let a network error arrive before views or adapter exist; otherwise it
     * closes the refresh header and stops load-more.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.stopMore();
        }
    }

}
