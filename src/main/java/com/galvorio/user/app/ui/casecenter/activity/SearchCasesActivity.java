/*
 * Provides a case search screen: the user types a keyword or taps a saved one, and the presenter
 * is asked for one page of matching cases from either the in-progress or the ended status set.
 * Results arrive in showCaseInfos, which saves the keyword to the local history table, then
 * replaces or extends the list according to the refreshing and loadingMore flags and sets hasMore
 * from the page size. Pull-to-refresh, the list's load-more footer, history tags, the keyboard
 * search key and the tab buttons each reset or advance pageNo and these flags before calling
 * searchCases, so the flags must be set before each request. Case updates posted on EventBus
 * replace matching rows in place.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.galvorio.user.app.ui.casecenter.bean.RefreshCaseListBean;
import com.galvorio.user.app.ui.casecenter.bean.SearchCaseHistoryBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCasesActivity extends BaseActivity<CaseTeamContract.Presenter> implements
    CaseTeamContract.View2, OnRefreshListener {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;

    /**
     * 1-based page requested next; reset to 1 by every new search, refresh or tab switch, and
     * incremented only by the load-more footer.
     */
    private int pageNo = 1;
    /**
     * Must match the page size literal sent in searchCases, since receiving exactly this many rows
     * is what sets hasMore.
     */
    private final int pageSize = 20;
    /**
     * refreshing means the next result replaces the list, loadingMore means it is appended,
     * hasMore says whether the last page was full; refreshing starts true so the first result
     * replaces the empty list.
     */
    private boolean refreshing = true;
    private boolean loadingMore;
    private boolean hasMore;

    /**
     * Mirror of the adapter's rows, indexed by adapter position for item clicks and for event
     * updates.
     */
    private ArrayList<CaseCenterBean> caseList = new ArrayList<>();
    private RecyclerArrayAdapter<CaseCenterBean> caseAdapter;
    /**
     * In-memory copy of the stored search keywords; tag positions index into this list.
     */
    private List<SearchCaseHistoryBean> historyList;
    /**
     * 1 selects the in-progress status set, 2 the ended set; searchCases treats any value other
     * than 1 as ended.
     */
    private int caseStatus = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_search_cases;
    }

    /**
     * 保存搜索历史记录到数据库
     */
    private void saveSearchHistory(String history) {
        // Reloads from the table on each call so the duplicate check sees every stored keyword;
        // matching is exact string equality and is only tried for non-empty text.
        historyList = DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        if (!ListUtils.isEmpty(historyList)) {
            boolean result = false;
            for (final SearchCaseHistoryBean his : historyList) {
                if (!ListUtils.isEmptyText(history)) {
                    if (his.getHistory().equals(history)) {
                        result = true;
                        break;
                    }
                }

            }
            if (!result) {
                // A new keyword goes to the front of the in-memory list so it shows first among
                // the tags, while a separate bean is inserted into the table.
                historyList.add(0, new SearchCaseHistoryBean(history));
                DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().insert(new SearchCaseHistoryBean(history));

            }
        } else {
            // With no stored history the list starts with this keyword alone.
            historyList.add(new SearchCaseHistoryBean(history));
            DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().insert(new SearchCaseHistoryBean(history));
        }
        //刷新历史标签
        refreshHistoryTags();
    }

    /**
     * Underlines the first tab and highlights its text, then searches; callers set caseStatus,
     * pageNo and refreshing first because searchCases reads them.
     */
    private void showInProgressTab() {
        xian1.setVisibility(View.VISIBLE);
        xian2.setVisibility(View.GONE);
        text_1.setTextColor(getResources().getColor(R.color.color_1775));
        text_2.setTextColor(getResources().getColor(R.color.app_text_color_2));
        searchCases();
    }

    /**
     * Same as showInProgressTab with the highlight moved to the second tab.
     */
    private void showEndedTab() {
        xian1.setVisibility(View.GONE);
        xian2.setVisibility(View.VISIBLE);
        text_1.setTextColor(getResources().getColor(R.color.app_text_color_2));
        text_2.setTextColor(getResources().getColor(R.color.color_1775));
        searchCases();
    }

    /**
     * Sends the current text, even when empty, with the page number as a string; for example
     * caseStatus 2 and pageNo 3 asks for the third page of 20 from the ended status set.
     */
    private void searchCases() {
        String searchStr = et_search_info.getText().toString();
        if (caseStatus == 1) {
            // 在进行中
            mPresenter.getCaseInfos("('1','2','3','4','5','A','B','C','D','E','F','G')", searchStr, pageNo + "", "20");
        } else {
            // 已结束
            mPresenter.getCaseInfos("('0','8','9')", searchStr, pageNo + "", "20");
        }
    }

    /**
     * Builds a new TagAdapter over historyList on every call, so the tags reflect the list after
     * each change; each tag is a history_tv TextView showing one keyword.
     */
    private void refreshHistoryTags() {
        historyContent.setAdapter(new TagAdapter<SearchCaseHistoryBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchCaseHistoryBean person) {
                TextView view = (TextView) LayoutInflater.from(SearchCasesActivity.this)
                    .inflate(R.layout.history_tv, historyContent, false);
                view.setText(person.getHistory());
                return view;
            }
        });
    }

    @Override
    protected void initData() {
        // Loads stored keywords before any search so the history panel is filled when the screen
        // opens.
        historyList = DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        refreshHistoryTags();
        // 历史标签点击
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires the TextWatcher, which hides the history panel and shows
                // the result area before the search is sent.
                et_search_info.setText(historyList.get(position).getHistory());
                // Places the cursor after the inserted keyword.
                et_search_info.setSelection(et_search_info.getText().length());
                refreshing = true;
                pageNo = 1;
                searchCases();
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        // Views must be bound before any of them is configured below; the EventBus registration is
        // undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Opens the keyboard so the user can type straight away.
        showKeyboard(true);
        text_1.setText("进行中");
        text_2.setText("已结束");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(layoutManager);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // Each row is drawn by CaseCenterItemViewHolder; the adapter keeps its own row list, which
        // showCaseInfos fills alongside caseList.
        caseAdapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, SearchCasesActivity.this);
            }
        };

        caseRecyclerView.setAdapterWithProgress(caseAdapter);
        // The footer calls onMoreShow when it scrolls into view; it requests the next page only
        // while the last page was full, otherwise it stops the footer.
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    pageNo++;
                    searchCases();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A tap on the footer only marks the next result as not a refresh; it sends no
                // request.
                refreshing = false;
            }
        });
        caseAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped case and which tab it came from; the two lawyer types named
                // below open CaseDetailInfoActivity and any other type opens
                // CaseDetailInfoActivity2.
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseList.get(position).getCaseId());
                bundle.putString("lawyerType", caseList.get(position).getLawyerType());
                bundle.putString("fragmentType", caseStatus == 1 ? "ing" : "end"); // 是进行中的案件还是已结束的案件
                bundle.putSerializable("caseCenterBean", (Serializable) caseList.get(position));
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
                // Any change of scroll state hides the keyboard so it does not cover the results.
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
                // Empty text returns to the history view and clears the rows; ll_content hidden
                // here is shown again only by showCaseInfos.
                if (s.length() == 0) {
                    caseAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /**
         * 软件盘搜索事件
         */
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; a blank keyword sends no request but the
                // keyboard is still hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                        refreshing = true;
                        pageNo = 1;
                        searchCases();
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this activity and delivering further events to
        // it.
        EventBus.getDefault().unregister(this);
        showKeyboard(false);
    }

    /**
     * Runs on the main thread because it touches the adapter; the event's bean takes the event's
     * team id and replaces the row with the same case id, and an event for a case not in the list
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCaseListBean msg) {
        LogUtil.logTitle("-----------RefreshCaseList-------------");
        CaseCenterBean cbean = msg.caseCenterBean;
        cbean.setTeamId(msg.teamId);
        int index = -1;
        for (int i = 0; i < caseList.size(); i++) {
            if (cbean.getCaseId().equals(caseList.get(i).getCaseId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            caseList.set(index, cbean);
            caseAdapter.update(cbean, index);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 and clears loadingMore so the result replaces the
        // list.
        refreshing = true;
        loadingMore = false;
        pageNo = 1;
        searchCases();
    }

    @OnClick({R.id.back, R.id.tv_search, R.id.clear_btn, R.id.clearHistory, R.id.rl_1, R.id.rl_2})
    public void onViewClicked(View view) {
        // Drops a tap that ClickUtils reports as coming too soon after the previous one.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clear_btn:
                // Emptying the field triggers the TextWatcher, which shows the history panel
                // again.
                et_search_info.setText("");
                break;
            case R.id.tv_search:
                if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                    refreshing = true;
                    pageNo = 1;
                    searchCases();
                }
                showKeyboard(false);
                break;
            case R.id.clearHistory:
                // Clears both the in-memory list and the table, then rebuilds the tags so none
                // remain.
                historyList.clear();
                DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().deleteAll();
                refreshHistoryTags();
                break;
            case R.id.rl_1:
                // Tab switches reset paging and mark the request as a refresh before the tab
                // method searches.
                caseStatus = 1;
                pageNo = 1;
                refreshing = true;
                showInProgressTab();
                break;
            case R.id.rl_2:
                caseStatus = 2;
                pageNo = 1;
                refreshing = true;
                showEndedTab();
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops the refresh header and the load-more footer so neither keeps spinning after a
        // failed request; the null check skips this while the views are not bound.
        if (caseRecyclerView != null) {
            //停止刷新
            mRefreshLayout.finishRefresh();
            //停止加载更多
            caseAdapter.stopMore();
        }
    }

    @Override
    public CaseTeamContract.Presenter initPresenter() {
        // The presenter is given this activity in both arguments; its responses come back through
        // the View2 callbacks below.
        return new CaseTeamPresenter(this, this);
    }

    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> beans) {
        // Runs for every response, refresh or not, switching from history to results.
        mRefreshLayout.finishRefresh();
        ll_content.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);

        //保存历史记录
        saveSearchHistory(et_search_info.getText().toString());
        // Example: a refresh returning 20 rows replaces the list and sets hasMore, so the footer
        // will ask for page 2; if page 2 returns 7 rows they are appended, hasMore becomes false,
        // and the next footer show calls stopMore.
        if (!ListUtils.isEmpty(beans)) {
            //下拉都要进行刷新
            if (refreshing) {
                caseAdapter.clear();
                caseList.clear();
                // caseList now shares the list object the presenter passed in, and later pages are
                // appended to that same object.
                caseList = beans;

            } else if (loadingMore) {
                caseList.addAll(beans);
            }
            // The adapter receives the new rows in both modes, after its clear when refreshing.
            caseAdapter.addAll(beans);
            caseAdapter.notifyDataSetChanged();
            hasMore = beans.size() == pageSize;
        } else {
            //刷新时没有数据，显示空布局
            if (refreshing) {
                // An empty first page shows the empty layout, filled with a styled two-line
                // message and a search image.
                caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                caseRecyclerView.showEmpty();
                View emptyView = caseRecyclerView.getEmptyView();
                TextView textView = (TextView) emptyView.findViewById(R.id.emptyTv);
                ImageView imageView = (ImageView) emptyView.findViewById(R.id.emptyIv);
                textView.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong>" +
                    "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                imageView.setImageResource(R.mipmap.queshengye_search);
            } else {
                // An empty later page means the end of the results was reached.
                hasMore = false;
                caseAdapter.stopMore();
            }
        }
    }

    /**
     * These remaining View2 callbacks do nothing on this screen.
     */
    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> list) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showCaseCount(String caseCount) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseInfoResponseBean) {

    }

    @Override
    public void showPersonnel(CasePersonnelBean personnelBean) {

    }

    @Override
    public void onPersonnelCancelled(int applyId) {

    }

    @Override
    public void onTeamCreated(String teamId) {

    }

    @Override
    public void onMessagesRead(Object object) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean caseDetailBean) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void onFeedbackSubmitted(Object d) {

    }

}
