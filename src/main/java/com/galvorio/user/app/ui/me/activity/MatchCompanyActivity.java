/*
 * Lets the user type a company name, searches for matching companies through the presenter once
 * typing pauses, and hands either the typed text or a tapped result back to the caller. Each text
 * change cancels and reposts one shared SearchTask on the Handler with a 500 ms delay. That task,
 * the keyboard search key, a history tag tap and pull-to-refresh all end in doSearch, which
 * records lastQuery and asks the presenter to query. When showEciResult receives the JSON reply,
 * it stores lastQuery in the search history kept through DatabaseFacade, then fills the list or
 * shows an empty state. initView must bind the views and build the adapter before initData or the
 * text watcher touch them.
 */
package com.galvorio.user.app.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.CompanySearchHistoryBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for typing a company name and picking a match. The chosen name goes back to the caller as
 * the "companyName" extra with RESULT_OK. Of the ClaimsView callbacks, only showEciResult and
 * showNetWorkError do anything here.
 */
public class MatchCompanyActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener {

    /**
     * Used only to delay and cancel SearchTask. onDestroy sets it to null after removing any
     * pending task.
     */
    private Handler handler = new Handler();
    /**
     * A single reusable Runnable, so removeCallbacks can cancel the one pending search before the
     * next one is posted.
     */
    private MatchCompanyActivity.SearchTask searchTask = new SearchTask();

    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.companyRecycler)
    EasyRecyclerView companyRecycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;
    @BindView(R.id.historyContent)
    TagFlowLayout historyContent;
    /**
     * Built in setupRecycler. It is cleared when the input becomes empty and when an empty state
     * is shown.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;


    /**
     * In-memory copy of the stored history rows and the data behind the tag adapter. Tag taps
     * index into it by position, so its order must match the tags on screen.
     */
    private List<CompanySearchHistoryBean> historyList;
    /**
     * The untrimmed text of the last query sent. It is written to history only when a reply
     * arrives, so a search that ends in a network error is not recorded.
     */
    private String lastQuery;

    /**
     * Reloads the list from storage, then adds the text only if no stored entry has equal text. In
     * memory the new entry goes to the front, while its position after a later reload depends on
     * the order loadAll returns. For example, with history ["A","B"], the text "B" changes nothing
     * and "C" gives ["C","A","B"].
     */
    private void saveSearchHistory(String historyText) {
        historyList = DatabaseFacade.getWritableUserSession().getCompanySearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        if (ListUtils.isEmpty(historyList) == false) {
            //之前有历史，需要判重
            boolean isContainThis = false;//是否包含这次搜索
            for (CompanySearchHistoryBean item : historyList) {
                if (ListUtils.isEmptyText(historyText) == false) {
                    if (item.getHistory().equals(historyText)) {
                        isContainThis = true;
                        break;
                    }
                }
            }
            if (isContainThis == false) {
                //如果之前的历史不包含这次，仍然从第一个开始添加
                historyList.add(0, new CompanySearchHistoryBean(historyText));
                DatabaseFacade.getWritableUserSession().getCompanySearchHistoryDao().insert(new CompanySearchHistoryBean(historyText));
            }
        } else {
            // No earlier history, so the entry is both the first list item and the first stored
            // row.
            historyList.add(new CompanySearchHistoryBean(historyText));
            DatabaseFacade.getWritableUserSession().getCompanySearchHistoryDao().insert(new CompanySearchHistoryBean(historyText));
        }
        // The tags are rebuilt from historyList so a newly added entry shows up.
        refreshHistoryTags();
    }


    @OnClick({com.netease.nim.uikit.R.id.close, R.id.clear_btn, R.id.sureSearch, R.id.clearHistory})
    public void onViewClicked(View view) {
        // Clicks that ClickUtils treats as too quick are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.netease.nim.uikit.R.id.close:
                finish();
                break;


            // Returns the raw typed text, untrimmed, without needing it to match any search
            // result.
            case R.id.sureSearch:
                if (!TextUtils.isEmpty(et_search_info.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("companyName", et_search_info.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    showKeyboard(false);
                    MatchCompanyActivity.this.finish();
                } else {
                    ToastUtil.show("请填写公司名");
                    return;
                }

                break;
            // Asks for confirmation only when there is history. On confirm it empties both the
            // in-memory list and the stored rows, then redraws the tags.
            case R.id.clearHistory:
                if (!ListUtils.isEmpty(historyList)) {
                    DialogUtils.showConfirmDialog(this, "", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismiss();
                            historyList.clear();
                            DatabaseFacade.getWritableUserSession().getCompanySearchHistoryDao().deleteAll();
                            refreshHistoryTags();
                        }
                    });
                }
                break;
            case R.id.clear_btn:
                // Setting empty text fires the text watcher with length 0, which hides the results
                // and may show the history.
                et_search_info.setText("");
                break;
            default:
                break;
        }

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (companyRecycler != null) {
            mRefreshLayout.finishRefresh();
        }
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }


    /**
     * Runs on the handler's thread 500 ms after the last edit. Before searching it copies the
     * current text into AppConfig.pushToken, which onDestroy later resets to "".
     */
    class SearchTask implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---MonitorSearchTask---开始查询");
            AppConfig.pushToken = et_search_info.getText().toString();
            doSearch();
        }
    }


    @Override
    protected void initData() {
        super.initData();
        historyList = DatabaseFacade.getWritableUserSession().getCompanySearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));

        refreshHistoryTags();
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                et_search_info.setText(historyList.get(position).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());
                doSearch();
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        // Binding has to come first, because setupRecycler and setupSearchInput both use the bound
        // views.
        ButterKnife.bind(this);
        showKeyboard(true);
        setupRecycler();
        setupSearchInput();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showKeyboard(false);
        AppConfig.pushToken = "";
        if (handler != null && searchTask != null)
            handler.removeCallbacks(searchTask);
        handler = null;
        searchTask = null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_match_company;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        doSearch();
    }

    @Override
    public void showResultWithMessage(Object tag, String msg) {

    }

    @Override
    public void showStatusResult(Object isSucess) {

    }

    @Override
    public void showMonitorCount(String message) {

    }

    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenterImpl(this, this);
    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> items) {

    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> items) {

    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> items) {

    }

    @Override
    public void showEciResult(String result) {
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        saveSearchHistory(lastQuery);
        EciBean bean = GsonHolder.getGson().fromJson(result, new TypeToken<EciBean>() {
        }.getType());
        if (bean != null) {
            if (!ListUtils.isEmpty(bean.getResult())) {
                companyAdapter.clear();
                companyAdapter.addAll(bean.getResult());
                companyRecycler.scrollToPosition(0);
            } else {
                showEmptyState();
            }
        } else {
            showEmptyState();
        }
    }


    /**
     * Does nothing for empty text. It keeps the untrimmed text in lastQuery but sends the trimmed
     * text, so " Acme " is saved to history as " Acme " and queried as "Acme".
     */
    private void doSearch() {
        if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
            lastQuery = et_search_info.getText().toString();
            mPresenter.queryECI(lastQuery.trim());
        }
    }

    /**
     * Opens the soft keyboard on the field, then installs the debounce watcher and the keyboard
     * search-action handler.
     */
    private void setupSearchInput() {
        showSoftInputFromWindow(et_search_info);
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the results and the clear button, and shows the history block
                // only if there is history. Any other text hides the history and shows the list.
                // Both cases repost the delayed task, and doSearch ignores empty text.
                if (s.length() == 0) {
                    companyAdapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    if (ListUtils.isEmpty(historyList)) {
                        rl_history.setVisibility(View.GONE);
                    } else {
                        rl_history.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_history.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.VISIBLE);
                    companyRecycler.showRecycler();
                }
                // debounce: search 500 ms after the last change
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isComplete = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 当按了搜索之后关闭软键盘
                    // Searches at once, without waiting for the debounce delay.
                    if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                        AppConfig.pushToken = et_search_info.getText().toString();
                        doSearch();
                    }
                    showKeyboard(false);
                    isComplete = true;
                }
                // Returning true consumes only the search action. Other editor actions keep their
                // default handling.
                return isComplete;
            }

        });
    }

    /**
     * Sets up the result list with a refresh header. A tapped row returns that company's name to
     * the caller, and any change in scroll state hides the keyboard.
     */
    private void setupRecycler() {
        LinearLayoutManager lim = new LinearLayoutManager(this);
        companyRecycler.setLayoutManager(lim);
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        mRefreshLayout.setHeaderHeight(48);
        companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, MatchCompanyActivity.this);
            }
        };
        // EasyRecyclerView shows its progress view until data is set.
        companyRecycler.setAdapterWithProgress(companyAdapter);
        companyAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("companyName", companyAdapter.getItem(position).getName());
            setResult(Activity.RESULT_OK, intent);
            showKeyboard(false);
            MatchCompanyActivity.this.finish();
        });
        companyRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds a new TagAdapter over the current historyList each time, inflating one history_tv
     * TextView for each entry.
     */
    private void refreshHistoryTags() {
        historyContent.setAdapter(new TagAdapter<CompanySearchHistoryBean>(historyList) {

            @Override
            public View getView(FlowLayout parent, int position, CompanySearchHistoryBean bean) {
                TextView tv = (TextView) LayoutInflater.from(MatchCompanyActivity.this).inflate(R.layout.history_tv,
                        historyContent, false);
                tv.setText(bean.getHistory());
                return tv;
            }
        });
    }


    /**
     * Stops the spinner, clears the rows and installs the empty layout again on each call. It then
     * fills the layout's text with a two-line styled message and sets the search image.
     */
    private void showEmptyState() {
        mRefreshLayout.finishRefresh();
        companyAdapter.clear();
        companyRecycler.setEmptyView(R.layout.case_center_empty_layout);
        companyRecycler.showEmpty();
        View emptyView = companyRecycler.getEmptyView();
        TextView tvEmpty = emptyView.findViewById(R.id.textView);
        ImageView iv_empty = emptyView.findViewById(R.id.emptyIv);
        tvEmpty.setText(Html.fromHtml("<strong><font " + "color='#242A32'" + ">没有搜索到内容<br></font></strong>" + "<font " + "color='#8B97A4'" + ">换个关键词，搜索看看吧</font>"));
        iv_empty.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> datas) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean bean) {

    }

    @Override
    public void showMonitor(MonitorBean bean) {

    }

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> dynamicInfoArrayList) {

    }
}
