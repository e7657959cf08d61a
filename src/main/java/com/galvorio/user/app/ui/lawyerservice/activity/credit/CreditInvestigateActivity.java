/*
 * Company search screen. Typing in the search box schedules a delayed query through the presenter.
 * The JSON reply fills a result list, and tapping a result or a saved history entry opens the
 * detail screen with the company name. initData fills the history adapter that initHistoryRecycler
 * creates in initView, so initView must run first. Picking a result also records its name in a
 * local history table, which is rewritten with at most five entries. The handler and searchTask
 * are shared by the text watcher, showNetWorkError and onDestroy; onDestroy cancels pending
 * searches and sets both to null.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyHistoryItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditSearchHistoryBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CreditInvestigateActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView, OnRefreshListener {

    /**
     * Views assigned by ButterKnife.bind in initView; each is null until that call has run.
     */
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.rl_default)
    RelativeLayout rl_default;
    @BindView(R.id.monitorRecycler)
    EasyRecyclerView monitorRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.historyContent)
    EasyRecyclerView historyContent;
    /**
     * Result rows shown in monitorRecyclerView; showEciSearchResult refills it and the text
     * watcher clears it when the box becomes empty.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> resultAdapter;
    private RecyclerArrayAdapter<CreditSearchHistoryBean> historyAdapter;
    /**
     * In-memory copy of the saved history, reloaded from the database in initData and
     * saveSearchHistory; the clear-history button offers to clear only when this is non-empty.
     */
    private List<CreditSearchHistoryBean> historyList = new ArrayList<>();
    /**
     * Runs searchTask after a pause in typing; onDestroy sets it to null, so any later use needs a
     * null check, as in showNetWorkError.
     */
    private Handler handler = new Handler();
    private SearchTask searchTask = new SearchTask();

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_investigage;
    }

    /**
     * Puts a name at the front of the saved history unless an entry with the same text exists,
     * then refreshes the history list. For example, with five stored names a sixth new name is
     * inserted first and the oldest, last name is dropped. Empty input returns at once.
     */
    private void saveSearchHistory(String history) {
        if (TextUtils.isEmpty(history)) return;
        historyList = DatabaseFacade.getWritableUserSession().getCreditSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(historyList));
        if (!ListUtils.isEmptyList(historyList)) {
            boolean isExistsHistory = false;
            for (CreditSearchHistoryBean historyBean : historyList) {
                if (ListUtils.isEmptyText(history)) continue;
                // Duplicates are matched by exact text, so names that differ only in case or
                // spacing are stored separately.
                if (historyBean.getHistory().equals(history)) {
                    isExistsHistory = true;
                    break;
                }
            }
            if (!isExistsHistory) {
                historyList.add(0, new CreditSearchHistoryBean(history));
                // Emptying the table before the batch insert keeps the stored order the same as
                // the list, newest first, and removes anything past five.
                DatabaseFacade.getWritableUserSession().getCreditSearchHistoryDao().deleteAll();
                if (historyList.size() > 5) {
                    DatabaseFacade.getWritableUserSession().getCreditSearchHistoryDao().insertInTx(historyList.subList(0, 5));
                } else {
                    DatabaseFacade.getWritableUserSession().getCreditSearchHistoryDao().insertInTx(historyList);
                }
            }
        } else {
            // No saved history yet, so the single entry is inserted directly.
            historyList.add(new CreditSearchHistoryBean(history));
            DatabaseFacade.getWritableUserSession().getCreditSearchHistoryDao().insert(new CreditSearchHistoryBean(history));
        }
        // Runs even when the name already existed, so the shown list is refreshed from the
        // just-loaded table. The in-memory list can hold six items after an add, so only the first
        // five are shown.
        historyAdapter.clear();
        historyAdapter.addAll(historyList.size() > 5 ? historyList.subList(0, 5) : historyList);
    }

    @Override
    public ReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    /**
     * The contract's report callbacks from here on are left empty; this screen acts only on
     * showEciSearchResult and showNetWorkError.
     */
    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> list) {
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> list) {

    }

    @Override
    public void showCreditSuccess(Object object) {
    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean paramString) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean paramString) {

    }

    @Override
    public void showCreditUpdated(Object object) {

    }

    @Override
    public void showCreditDeleted(Object object) {

    }

    @Override
    public void showCreditLoadError(Throwable t, String errorMessage) {

    }

    @Override
    public void sendReportByEmailSuccess(Object object) {

    }

    /**
     * Sets up the results list inside the pull-to-refresh layout; pulling down reruns the current
     * query through onRefresh.
     */
    private void initMonitorRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        monitorRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(mClassicsHeader);
        mRefreshLayout.setHeaderHeight(48);
        resultAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, CreditInvestigateActivity.this);
            }
        };
        monitorRecyclerView.setAdapterWithProgress(resultAdapter);
        // Opens the detail screen with the company name under the key companyName, then records
        // that name in the search history.
        resultAdapter.setOnItemClickListener(position -> {
            EciBean.ResultBean resultBean = resultAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("companyName", resultBean.getName());
            readyGo(CreditInvestigateDetailActivity.class, bundle);
            saveSearchHistory(resultBean.getName());
        });
        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // Any scroll state change hides the keyboard, so dragging the results dismisses it.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }
        });
    }

    private void initHistoryRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyContent.setLayoutManager(manager);
        historyAdapter = new RecyclerArrayAdapter<CreditSearchHistoryBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyHistoryItemViewHolder(parent, CreditInvestigateActivity.this);
            }
        };
        historyContent.setAdapterWithProgress(historyAdapter);
        // History taps open the detail screen the same way but do not re-save or reorder the
        // history.
        historyAdapter.setOnItemClickListener(position -> {
            CreditSearchHistoryBean historyBean = historyAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("companyName", historyBean.getHistory());
            readyGo(CreditInvestigateDetailActivity.class, bundle);
        });
    }

    /**
     * Sends a query only when the box holds more than one character. The length check uses the
     * untrimmed text, while the query itself is trimmed.
     */
    private void searchCompany() {
        if (!ListUtils.isEmptyText(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
            mPresenter.queryECI(et_search_info.getText().toString().trim());
        }
    }

    private void initSearchListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box clears the results, hides the results area and shows the default
                // panel instead.
                if (s.length() == 0) {
                    resultAdapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    rl_default.setVisibility(View.VISIBLE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }
                // Each edit cancels the pending search and schedules a new one 500 ms later.
                // Typing three letters quickly therefore yields a single query, sent once typing
                // stops.
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard search action queries at once, without waiting for the delay. It always
        // consumes the action and hides the keyboard, even when the text is too short to search.
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ListUtils.isEmptyText(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
                    AppConfig.pushToken = et_search_info.getText().toString();
                    searchCompany();
                }
                showKeyboard(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Stops the refresh animation and installs the empty layout, then sets that layout's image and
     * tip text.
     */
    private void showEmptyResult() {
        mRefreshLayout.finishRefresh();
        monitorRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        monitorRecyclerView.showEmpty();
        View view = monitorRecyclerView.getEmptyView();
        TextView tips = view.findViewById(R.id.emptyTv);
        ImageView emptyIv = view.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        tips.setText("暂无结果");
    }

    /**
     * Loads the saved history into the list; historyAdapter must already have been created by
     * initView.
     */
    @Override
    protected void initData() {
        super.initData();
        historyList = DatabaseFacade.getWritableUserSession().getCreditSearchHistoryDao().loadAll();
        if (!ListUtils.isEmptyList(historyList)) {
            historyAdapter.addAll(historyList);
        }
    }

    /**
     * Binding must come first, because every later call here touches the bound views.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("资信调查");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        showKeyboard(true);
        initMonitorRecycler();
        initHistoryRecycler();
        initSearchListeners();
    }

    /**
     * Resets the shared AppConfig values this screen sets and cancels any queued search before
     * dropping the handler and task, so no search runs after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.sourceType = -1;
        AppConfig.pushToken = "";
        showKeyboard(false);
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    /**
     * Reruns the query when the text is longer than one character; otherwise ends the refresh at
     * once so the header does not stay open.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!ListUtils.isEmptyText(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
            searchCompany();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Rapid repeat taps are ignored through ClickUtils.isFastClick. After confirmation, clearing
     * history empties the list, the table and the adapter together so all three stay in step.
     */
    @OnClick({R.id.ll_title_left, R.id.clear_btn, R.id.clearHistory})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        int id = view.getId();
        if (id == com.minevan.base.R.id.ll_title_left) {
            finish();
        } else if (id == R.id.clear_btn) {
            et_search_info.setText("");
        } else if (id == R.id.clearHistory) {
            if (!ListUtils.isEmptyList(historyList)) {
                DialogUtils.showConfirmDialog(this,
                        "温馨提示",
                        "是否清空历史搜索",
                        "清空",
                        "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                historyList.clear();
                                DatabaseFacade.getWritableUserSession().getCreditSearchHistoryDao().deleteAll();
                                historyAdapter.clear();
                            }
                        });
            }
        }
    }

    /**
     * After a network failure, ends the refresh animation and cancels any queued search. The null
     * checks cover a call that arrives before binding or after onDestroy.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (monitorRecyclerView != null) {
            mRefreshLayout.finishRefresh();
        }
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }

    /**
     * This receives the search response as JSON. It replaces the shown results,
     * or shows the empty view when parsing yields null or an empty result list.
     */
    @Override
    public void showEciSearchResult(String credit) {
        // The results area is shown before parsing, so even an empty or unparsable reply ends on
        // the empty view rather than the default panel.
        rl_default.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        // The shared sourceType value is reset as soon as any reply arrives.
        AppConfig.sourceType = -1;
        EciBean eciBean = GsonHolder.getGson().fromJson(credit, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            if (!ListUtils.isEmptyList(eciBean.getResult())) {
                resultAdapter.clear();
                resultAdapter.addAll(eciBean.getResult());
                // Scrolls back to the top so a new result set is not shown at the old scroll
                // position.
                monitorRecyclerView.scrollToPosition(0);
            } else {
                showEmptyResult();
            }
        } else {
            showEmptyResult();
        }
    }

    // Runs the company search once the input has been idle for the debounce delay
    class SearchTask implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---CompanySearchTask---开始查询");
            // Repeats the length check because the text may have changed during the delay; one
            // character or less sends nothing.
            if (!ListUtils.isEmptyText(et_search_info.getText().toString()) && et_search_info.getText().toString().length() > 1) {
                AppConfig.pushToken = et_search_info.getText().toString();
                searchCompany();
            }
        }
    }
}
