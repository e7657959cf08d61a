/*
 * Searches the user's cases by free text or by a case status name, and pages through the results.
 * Typing schedules a delayed SearchTask on a Handler, while the keyboard search action and the
 * search button run the same steps at once. Each path reads the input, turns a known status name
 * into a status-code filter with an empty keyword, resets to page one and calls fetchCases. The
 * presenter answers through showCaseInfos and showCaseCount. The refreshing and loadingMore flags
 * set before each request decide whether a reply replaces or extends the list, and hasMore gates
 * further pages. Replies also record the query in a local search-history table shown as tags.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStatusBean;
import com.galvorio.user.app.ui.casecenter.bean.RefreshCaseListBean;
import com.galvorio.user.app.ui.casecenter.bean.SearchCaseHistoryBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSearchCasesActivity
        extends BaseActivity<CaseTeamContract.Presenter>
        implements CaseTeamContract.View2, OnRefreshListener {

    /**
     * One-based page number sent to the presenter. It is reset to 1 by every new search or
     * pull-to-refresh and incremented only when the load-more footer shows while hasMore is set.
     */
    private int pageIndex = 1;

    /**
     * Expected page length. A reply of exactly 20 items sets hasMore, so a final page of exactly
     * 20 still allows one more request. fetchCases sends the literal "20", so the two must change
     * together.
     */
    private final int pageSize = 20;

    /**
     * True when the next reply should replace the list instead of appending to it. It starts true
     * so the first reply replaces.
     */
    private boolean refreshing = true;

    private boolean loadingMore;

    /**
     * Set from the size of each non-empty reply and cleared when a load-more reply comes back
     * empty.
     */
    private boolean hasMore;

    private ArrayList<CaseCenterBean> caseList = new ArrayList<>();

    private RecyclerArrayAdapter<CaseCenterBean> adapter;


    private ArrayList<CaseStatusBean> statusList;

    /**
     * List type from the intent extra "type": 1, 0 or 2 pick the set of status codes in
     * fetchCases, and any other value, including the default -1, makes fetchCases send no request.
     * It also decides whether the detail screen gets "ing" or "end".
     */
    private int statusType = 1;

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;

    @BindView(R.id.tv_keyword)
    TextView tv_keyword;

    @BindView(R.id.et_search_info)
    EditText et_search_info;

    @BindView(R.id.tv_result_count)
    TextView tv_result_count;

    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.statusContent)
    TagFlowLayout statusContent;

    @BindView(R.id.clear_btn)
    ImageView clear_btn;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private String keyword;//关键词

    @Override
    protected int initContentView() {
        return R.layout.activity_new_search_cases;
    }

    private Handler handler = new Handler();

    /**
     * One reusable task, so removeCallbacks can cancel a pending search before the next one is
     * posted. This limits typing to one search, 500 ms after the last change.
     */
    private SearchTask searchTask = new SearchTask();

    class SearchTask implements Runnable {

        @Override
        public void run() {
            LogUtil.log("---SearchTask---开始查询");
            // Empty input starts no search and leaves the current results as they are.
            if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                keyword = et_search_info.getText().toString();
                // A query equal to a known status name becomes a status-code filter with an empty
                // keyword. The search then lists cases in that status instead of matching the
                // text.
                if (AppHelper.isCaseStatusKnown(keyword)) {
                    caseCodeFilter = AppHelper.getCaseStatusCodeByName(keyword);
                    keyword = "";
                } else {
                    caseCodeFilter = "";
                }
                refreshing = true;
                loadingMore = false;
                pageIndex = 1;
                fetchCases();
            }
        }
    }

    @Override
    protected void initData() {
        statusType = getIntent().getIntExtra("type", -1);
        // History is loaded from the user-session database before its tag view is built. Tag
        // clicks index into this same list, so it must stay in step with the adapter given to
        // historyContent.
        historyList = DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        refreshHistoryView();
        statusList = AppHelper.getCaseStatusList(statusType);
        refreshStatusView();
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                // Setting the text fires the text watcher, which schedules the debounced search.
                // No search is started here directly.
                et_search_info.setText(historyList.get(position).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());
                return true;
            }
        });

        statusContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Picking a status tag puts its name in the input, which the search triggers then
                // turn into a status-code filter.
                et_search_info.setText(statusList.get(position).getStatusName());
                et_search_info.setSelection(et_search_info.getText().length());
                return true;
            }
        });
    }

    private List<SearchCaseHistoryBean> historyList;

    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;

    private void refreshHistoryView() {
        // A new TagAdapter is built over the current list each time, so callers rerun this after
        // the list changes.
        historyContent.setAdapter(new TagAdapter<SearchCaseHistoryBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchCaseHistoryBean o) {
                TextView tv = (TextView) LayoutInflater.from(NewSearchCasesActivity.this).inflate(R.layout.tabflow_tv,
                        historyContent, false);
                tv.setText(o.getHistory());
                return tv;
            }
        });
    }

    private void refreshStatusView() {
        statusContent.setAdapter(new TagAdapter<CaseStatusBean>(statusList) {
            @Override
            public View getView(FlowLayout parent, int position, CaseStatusBean o) {
                TextView tv = (TextView) LayoutInflater.from(NewSearchCasesActivity.this).inflate(R.layout.tabflow_tv,
                        statusContent, false);
                tv.setText(o.getStatusName());
                return tv;
            }
        });
    }

    @Override
    protected void initView() {
        // Views are bound before any of the listener setup below touches them, and the EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
        caseRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);
        adapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, NewSearchCasesActivity.this);
            }
        };

        caseRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // While hasMore holds, each showing of the footer requests the next page in append
                // mode. Otherwise the footer is stopped and no request is made.
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    pageIndex++;
                    fetchCases();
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
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Every value is read from caseList by adapter position, so caseList must hold the
                // same rows as the adapter.
                bundle.putString("caseId", caseList.get(position).getCaseId());
                bundle.putString("lawyerType", caseList.get(position).getLawyerType());
                bundle.putString("fragmentType", statusType == 1 ? "ing" : "end");
                bundle.putSerializable("caseCenterBean", caseList.get(position));

                // Rows whose lawyer type is either of the two listed role strings open
                // CaseDetailInfoActivity, and every other type opens CaseDetailInfoActivity2.
                if (caseList.get(position).getLawyerType().equals("授权用户") || caseList.get(position).getLawyerType().equals("客户")) {
                    readyGo(CaseDetailInfoActivity.class, bundle);
                } else {
                    readyGo(CaseDetailInfoActivity2.class, bundle);
                }
            }
        });
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the soft keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the input drops the results, shows the history again and cancels any
                // pending search, so a stale query cannot refill the list.
                if (s.length() == 0) {
                    adapter.clear();
                    caseList.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                    handler.removeCallbacks(searchTask);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);

                    // The previous header and count are hidden until the next reply shows them
                    // again.
                    tv_keyword.setVisibility(View.GONE);
                    tv_result_count.setVisibility(View.GONE);
                    caseRecyclerView.showRecycler();

                    handler.removeCallbacks(searchTask);
                    // Each keystroke pushes the search back by 500 ms. For example, typing three
                    // characters 200 ms apart runs one search, 500 ms after the third.
                    handler.postDelayed(searchTask, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                        keyword = et_search_info.getText().toString();
                        if (AppHelper.isCaseStatusKnown(keyword)) {
                            caseCodeFilter = AppHelper.getCaseStatusCodeByName(keyword);
                            keyword = "";
                        } else {
                            caseCodeFilter = "";
                        }
                        refreshing = true;
                        loadingMore = false;
                        pageIndex = 1;
                        fetchCases();
                    }
                    // The keyboard is hidden even when the input is empty and no search is sent.
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });

        showSoftInputFromWindow(et_search_info);
    }

    /**
     * Set together with keyword by each search trigger. A non-empty code limits fetchCases to that
     * single status.
     */
    private String caseCodeFilter;

    // Without a status filter, query every status code that belongs to the list type
    private void fetchCases() {
        // The status argument is a parenthesised list of quoted codes: with filter code 3 it
        // becomes ('3'), and without a filter the full set for the list type is sent. The page
        // number is passed as a string.
        if (statusType == 1) {
            mPresenter.getCaseInfos(!TextUtils.isEmpty(caseCodeFilter) ? "('" + caseCodeFilter + "')"
                    : "('1','2','3','4','5','A','B','C','D','E','F','G')", keyword, "" + pageIndex, "20");
        } else if (statusType == 0) {
            mPresenter.getCaseInfos(!TextUtils.isEmpty(caseCodeFilter) ? "('" + caseCodeFilter + "')"
                    : "('0','8','9')", keyword, "" + pageIndex, "20");
        } else if (statusType == 2) {
            mPresenter.getCaseInfos(!TextUtils.isEmpty(caseCodeFilter) ? "('" + caseCodeFilter + "')"
                    : "('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')", keyword, "" + pageIndex, "20");
        }
    }

    @Override
    protected void onDestroy() {
        // The pending search is removed first, so it cannot run after the activity is destroyed.
        handler.removeCallbacks(searchTask);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        showKeyboard(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCaseListBean message) {
        LogUtil.print("-----------RefreshCaseList-------------");
        // The event's case gets the event's team id. The first listed entry with the same case id
        // is replaced in the adapter, and an id that is not in the current results is ignored.
        CaseCenterBean caseCenterBean = message.caseCenterBean;
        caseCenterBean.setTeamId(message.teamId);
        int position = -1;
        for (int i = 0; i < caseList.size(); i++) {
            if (caseCenterBean.getCaseId().equals(caseList.get(i).getCaseId())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            adapter.update(caseCenterBean, position);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns the last search from page one, keeping the current keyword and
        // filter.
        refreshing = true;
        loadingMore = false;
        pageIndex = 1;
        fetchCases();
    }

    @OnClick({R.id.ll_back, R.id.tv_search_info, R.id.clear_btn, R.id.clearHistory})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped by ClickUtils before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search_info:
                if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                    keyword = et_search_info.getText().toString();
                    if (AppHelper.isCaseStatusKnown(keyword)) {
                        caseCodeFilter = AppHelper.getCaseStatusCodeByName(keyword);
                        keyword = "";
                    } else {
                        caseCodeFilter = "";
                    }
                    refreshing = true;
                    loadingMore = false;
                    pageIndex = 1;
                    fetchCases();
                }
                showKeyboard(false);
                break;
            case R.id.clear_btn:
                // Clearing the text goes through the text watcher, which resets the views and
                // cancels any pending search.
                et_search_info.setText("");
                break;
            case R.id.clearHistory:
                // The confirm dialog opens only when there is history. Confirming clears the
                // in-memory list, deletes every stored row and redraws the tags.
                if (!ListUtils.isEmpty(historyList)) {
                    DialogUtils.showConfirmDialog(this, "", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            historyList.clear();
                            DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().deleteAll();
                            refreshHistoryView();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public CaseTeamContract.Presenter initPresenter() {
        return new CaseTeamPresenter(this, this);
    }

    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> data) {
        // Stops the pull-to-refresh animation whether or not this reply came from a pull.
        mRefreshLayout.finishRefresh();
        ll_history.setVisibility(View.GONE);
        // History is saved on every reply, later pages included. The text returned by
        // AppHelper.filterStatusName is stored, an empty result stores nothing, and duplicates are
        // skipped.
        saveSearchHistory(AppHelper.filterStatusName(et_search_info.getText().toString()));
        tv_keyword.setText("显示『" + et_search_info.getText().toString() + "』的搜索结果");
        if (!ListUtils.isEmpty(data)) {
            // On a refresh, the reply becomes caseList and fills the cleared adapter. On load
            // more, it is appended to both.
            if (refreshing) {
                adapter.clear();
                caseList.clear();
                caseList = data;
            } else if (loadingMore) {
                caseList.addAll(data);
            }
            adapter.addAll(data);
            adapter.notifyDataSetChanged();
            // Only a full page keeps paging open: 20 items allow another request, while 7 items
            // end paging.
            hasMore = data.size() == pageSize;
        } else {
            // An empty first page shows the search-empty layout with its message and image. An
            // empty later page only ends paging.
            if (refreshing) {
                adapter.clear();
                caseList.clear();
                caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                caseRecyclerView.showEmpty();
                final View emptyView = caseRecyclerView.getEmptyView();
                TextView tv = (TextView) emptyView.findViewById(R.id.tv);
                ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
                tv.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                emptyIv.setImageResource(R.mipmap.queshengye_search);
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
        tv_keyword.setVisibility(View.VISIBLE);
    }

    private void saveSearchHistory(String keywords) {
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        // Reloads from the database before checking, so duplicates are judged against the stored
        // rows and not the in-memory list.
        historyList = DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        if (!ListUtils.isEmpty(historyList)) {
            boolean hasThis = false;
            for (SearchCaseHistoryBean caseHistoryBean :
                    historyList) {
                // Compares stored entries against the exact text, so queries that differ only by
                // case or spacing are saved separately.
                if (!ListUtils.isEmptyText(keywords))
                    if (caseHistoryBean.getHistory().equals(keywords)) {
                        hasThis = true;
                        break;
                    }
            }
            if (!hasThis) {
                // A new entry is shown first in the tags and also inserted as a database row.
                historyList.add(0, new SearchCaseHistoryBean(keywords));
                DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().insert(new SearchCaseHistoryBean(keywords));
            }
        } else {
            historyList.add(new SearchCaseHistoryBean(keywords));
            DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().insert(new SearchCaseHistoryBean(keywords));
        }
        // Redraws the tags from the reloaded list, so the history view matches the database.
        refreshHistoryView();
    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    @Override
    public void showAliOssToken(AliOssResponse response) {

    }

    @Override
    public void onTeamCreated(String teamId) {

    }


    @Override
    public void showCaseDetail(CaseDetailBean caseDetailBean) {

    }

    @Override
    public void showPersonnel(CasePersonnelBean casePersonnelBean) {

    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocs) {

    }

    @Override
    public void onMessagesRead(Object response) {

    }

    @Override
    public void onFeedbackSubmitted(Object response) {

    }

    @Override
    public void onPersonnelCancelled(int newPersonCount) {

    }

    @Override
    public void showCaseCount(String num) {
        // Shown on its own whenever the presenter reports a total, separate from the result list.
        tv_result_count.setText("全部" + num + "条案件");
        tv_result_count.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check covers a call before the views are bound. Otherwise it ends any refresh
        // animation and stops the load-more footer after a failed request.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showEmptyState() {

    }

}
