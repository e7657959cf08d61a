/*
 * Lets the user look up companies by name and opens the tapped company's relationship graph in a
 * web view. Typing is debounced through a main-thread Handler and CompanySearchTask, while the
 * keyboard's search action and pull-to-refresh search at once, and all three paths end in
 * searchCompany, which calls the presenter's queryECI. The presenter answers through
 * showEciResult, which parses the JSON into EciBean and either fills the adapter or shows an empty
 * page. The current query is also copied into the shared AppConfig.pushToken, and onDestroy resets
 * that and AppConfig.sourceType.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CheckCompanyListActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener {
    /**
     * Created during field initialisation on the activity's thread, so it posts to the main
     * looper; the single searchTask instance is reused so removeCallbacks can cancel a pending
     * search by identity.
     */
    private Handler searchHandler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.monitorRecycler)
    EasyRecyclerView monitorRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;

    /**
     * Must run before bindSearchInput, because the text watcher calls companyAdapter.clear() and
     * the adapter is created here.
     */
    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        monitorRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new CompanyItemViewHolder(viewGroup, CheckCompanyListActivity.this);
            }
        };
        // setAdapterWithProgress shows a progress view until the adapter is filled or another
        // state such as the empty view is shown.
        monitorRecyclerView.setAdapterWithProgress(companyAdapter);
        // Opens the graph page for the tapped company; the name goes through Uri.encode so spaces
        // and non-ASCII characters stay one query parameter, and the user's session id and app
        // version are appended alongside it.
        companyAdapter.setOnItemClickListener(position -> {
                    EciBean.ResultBean resultBean = companyAdapter.getItem(position);
                    CommonWebViewActivity.startWithVisibility(CheckCompanyListActivity.this,
                            "https://m.company.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                                    + "&companyName=" + Uri.encode(resultBean.getName())
                                    + "&version=" + AppUtils.getVersion(), "债权关系图谱", View.GONE);
                }
        );
        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }
        });
    }

    /**
     * Queries only when the box holds at least two characters: a single "a" just ends any
     * pull-to-refresh spinner and returns, while "ab" calls queryECI("ab").
     */
    private void searchCompany() {
        if (ListUtils.isEmpty(et_search_info.getText().toString()) || et_search_info.getText().length() <= 1) {
            mRefreshLayout.finishRefresh();
            return;
        }
        mPresenter.queryECI(et_search_info.getText().toString().trim());
    }

    private void bindSearchInput() {
        showSoftInputFromWindow(et_search_info);
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty box resets the screen to the default panel, with the list emptied and
                // hidden and the clear button gone; the search is still scheduled below, but
                // CompanySearchTask rechecks the length and does nothing.
                if (charSequence.length() == 0) {
                    companyAdapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    ll_default.setVisibility(View.VISIBLE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }
                // debounce: search runs 500 ms after the last change
                searchHandler.removeCallbacks(searchTask);
                // Removing the pending task first means that typing "ab" and then "abc" within 500
                // ms yields a single search, for "abc".
                searchHandler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyboard's search key skips the delay and searches at once under the same
        // two-character rule; it returns true to consume every IME_ACTION_SEARCH, even when the
        // text is too short to search.
        et_search_info.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!(ListUtils.isEmpty(et_search_info.getText().toString()) || et_search_info.getText().length() <= 1)) {
                    AppConfig.pushToken = et_search_info.getText().toString();
                    searchCompany();
                }
                showKeyboard(false);// 隐藏键盘
                return true;
            } else return false;
        });
    }

    /**
     * R.layout.case_center_empty_layout has to provide emptyTv and emptyIv, which this method
     * fills with a two-line HTML-styled message and a search icon after ending the refresh
     * spinner.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        this.monitorRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        this.monitorRecyclerView.showEmpty();
        View emptyView = this.monitorRecyclerView.getEmptyView();
        TextView textView = emptyView.findViewById(R.id.emptyTv);
        ImageView imageView = emptyView.findViewById(R.id.emptyIv);
        textView.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        imageView.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenterImpl(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_check_company_list;
    }

    @Override
    protected void initView() {
        // Binding comes first because setupRecycler and bindSearchInput both use the bound fields.
        ButterKnife.bind(this);
        tvCenter.setText("债权关系");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        showKeyboard(true);
        setupRecycler();
        bindSearchInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared AppConfig values this screen writes, so later screens do not see its
        // last query, and cancels a pending search so it cannot run after the activity is
        // destroyed.
        AppConfig.sourceType = -1;
        AppConfig.pushToken = "";
        showKeyboard(false);
        if (searchHandler != null && searchTask != null) {
            searchHandler.removeCallbacks(searchTask);
        }
        searchHandler = null;
        searchTask = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the search for the current text; searchCompany ends the spinner
        // itself when the text is too short, and otherwise showEciResult or showNetWorkError ends
        // it.
        searchCompany();
    }

    @OnClick({R.id.ll_title_left, R.id.clear_btn})
    public void onViewClicked(View view) {
        // isFastClick returns early on a rapid repeat tap; for clear_btn, setting empty text fires
        // onTextChanged with length zero, which resets the list and panels.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.clear_btn:
                et_search_info.setText("");
                break;
        }
    }

    /**
     * An inner class, so it reads et_search_info when it runs rather than when posted: the query
     * is the text as it stands 500 ms after the last edit.
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---AddCompanySearchTask---开始查询");
            if (!(ListUtils.isEmpty(et_search_info.getText().toString()) || et_search_info.getText().length() <= 1)) {
                AppConfig.pushToken = et_search_info.getText().toString();
                CheckCompanyListActivity.this.searchCompany();
            }
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // After a network failure, ends the refresh spinner and drops any pending debounced
        // search.
        if (monitorRecyclerView != null) mRefreshLayout.finishRefresh();
        if (searchHandler != null && searchTask != null) {
            searchHandler.removeCallbacks(searchTask);
        }
    }

    @Override
    public void showStatusResult(Object object) {

    }

    @Override
    public void showResultWithMessage(Object object, String msg) {

    }

    @Override
    public void showEciResult(String response) {
        // A reply that arrives after the box was cleared is dropped, so the default panel shown by
        // onTextChanged stays up.
        if (ListUtils.isEmpty(et_search_info.getText().toString())) {
            mRefreshLayout.finishRefresh();
            return;
        }
        ll_default.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        AppConfig.sourceType = -1;
        // TypeToken gives Gson the target type; when fromJson yields null, the else branch below
        // treats it the same as an empty result.
        Type type = new TypeToken<EciBean>() {
        }.getType();
        EciBean eciBean = GsonHolder.getGson()
                .fromJson(response, type);
        if (eciBean != null) {
            if (ListUtils.isEmpty(eciBean.getResult())) {
                showEmptyView();
            } else {
                // A non-empty result replaces the previous list rather than appending to it, then
                // scrolls to the top so the first match is visible.
                companyAdapter.clear();
                companyAdapter.addAll(eciBean.getResult());
                monitorRecyclerView.scrollToPosition(0);
            }
        } else {
            showEmptyView();
        }

    }

    @Override
    public void showMonitorCount(String msg) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean bean) {

    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> monitorBeans) {

    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> monitorBeans) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitorBeans) {

    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> dList) {

    }

    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> monitorBeans) {

    }
}
