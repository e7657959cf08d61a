/*
 * Lets the user search companies by name, tick results and submit them for monitoring. Typing in
 * the search field is debounced through a Handler: each change cancels and reposts a 500 ms task
 * that copies the text into AppConfig.pushToken and asks the presenter to query, while the
 * keyboard search action and pull-to-refresh query without waiting. The presenter's answer arrives
 * in showEciList, which refills claimsList and the adapter together; rows are built with this
 * activity as their ClaimsItemListener, so selection changes come back through updateCheckedState.
 * Tapping add gathers the checked names into selectedNames for the presenter, and success lands in
 * showStatusResult; onDestroy resets the shared AppConfig values.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.main.adapter.ECIClaimsItemViewHolder;
import com.galvorio.user.app.ui.main.adapter.ECIClaimsItemViewHolder.ClaimsItemListener;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.NotificationUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * One instance serves as the presenter's view, the refresh listener and the row listener, so
 * callbacks from all three land here and share the same list and handler.
 */
public class AddClaimsCompanyActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener, ClaimsItemListener {


    /**
     * These fields are set by AddClaimsCompanyActivity_ViewBinding when ButterKnife.bind runs in
     * initView and cleared again by its unbind, so they are null outside that window.
     */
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

    @BindView(R.id.add)
    TextView add;

    private RecyclerArrayAdapter<ClaimsECIBean> adapter;
    /**
     * Kept in the same order as the adapter's items, so a row position reported to
     * updateCheckedState indexes both.
     */
    private ArrayList<ClaimsECIBean> claimsList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every add tap; its size is what the success toast reports.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();


    // 延迟执行的搜索任务
    class MonitorSearchTask implements Runnable {

        @Override
        public void run() {
            // Runs even after the field was emptied; pushToken then becomes empty and
            // searchCompany sends nothing.
            LogUtil.log("---MonitorSearchTask---开始查询");
            AppConfig.pushToken = et_search_info.getText().toString();
            searchCompany();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the search task touches views safely.
     */
    private Handler handler = new Handler();
    private MonitorSearchTask searchTask = new MonitorSearchTask();

    @Override
    protected int initContentView() {
        return R.layout.activity_add_claims_company;
    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        monitorRecyclerView.setLayoutManager(layoutManager);

        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        mRefreshLayout.setHeaderHeight(48);

        adapter = new RecyclerArrayAdapter<ClaimsECIBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ECIClaimsItemViewHolder(parent, AddClaimsCompanyActivity.this, AddClaimsCompanyActivity.this);
            }
        };

        // The empty layout used by showEmptyView is set later, on the first empty result.
        monitorRecyclerView.setAdapterWithProgress(adapter);

        // list点击事件
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any scroll state change, including the start of a drag, hides the keyboard so it
                // does not cover the list.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void searchCompany() {
        // Empty text is never sent; the presenter receives the trimmed text.
        if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
            mPresenter.queryClaimsECI(et_search_info.getText().toString().trim());
        }
    }


    private void initListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 延迟操作
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text resets the screen: list cleared, and the clear button, add button and
                // whole refresh area hidden until the next result makes it visible again.
                if (s.length() == 0) {
                    adapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    add.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    // Switches the recycler back from a previously shown empty view to the list.
                    monitorRecyclerView.showRecycler();
                }
                // Debounce: typing "abc" quickly posts three tasks, but each keystroke cancels the
                // one before, so only one query runs, 500 ms after the last key.
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning true consumes only the search action; other actions fall through to the
        // default handling.
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                    AppConfig.pushToken = et_search_info.getText().toString();
                    searchCompany();
                }
                showKeyboard(false);
                return true;
            }
            return false;
        });
    }


    @Override
    protected void initView() {
        // Must run first, since everything below uses the bound views.
        ButterKnife.bind(this);
        tvCenter.setText("添加监测");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        showKeyboard(true);

        // The adapter must exist before the watcher is attached, because onTextChanged clears it.
        initRecyclerView();

        initListeners();

        // 传入 : companyName
        if (!TextUtils.isEmpty(getIntent().getStringExtra("companyName"))) {
            et_search_info.setText(getIntent().getStringExtra("companyName"));
            et_search_info.setSelection(getIntent().getStringExtra("companyName").length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared AppConfig values this screen set, so later screens do not see its last
        // search text.
        AppConfig.sourceType = -1;
        AppConfig.pushToken = "";
        showKeyboard(false);
        // Cancels any pending search so it cannot run against a destroyed screen; the handler and
        // task are then nulled, which the null checks in showNetWorkError rely on.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();

        // 页面被销毁
        if (monitorRecyclerView != null) {
            mRefreshLayout.finishRefresh();
        }

        // A failed request also drops any queued search so it is not retried automatically.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }


    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenterImpl(this, this);
    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> result) {
        // Made visible here because empty input hides the whole refresh area.
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        AppConfig.sourceType = -1;
        // A non-empty result replaces the old list in both claimsList and the adapter and scrolls
        // to the top; an empty one clears both and shows the empty view.
        if (!ListUtils.isEmptyList(result)) {
            add.setVisibility(View.VISIBLE);
            adapter.removeAll();
            claimsList.clear();
            claimsList.addAll(result);
            adapter.addAll(claimsList);
            monitorRecyclerView.scrollToPosition(0);
        } else {
            adapter.removeAll();
            showEmptyView();
            claimsList.clear();
        }
    }

    /**
     * The empty layout is assigned on each call and its image and text set afterwards, so they are
     * in place before the view is looked up.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        monitorRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        monitorRecyclerView.showEmpty();
        View emptyView = monitorRecyclerView.getEmptyView();
        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyTv.setText("暂无结果");
    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean result) {

    }

    @Override
    public void showStatusResult(Object result) {
        // The AddCompanyBean event tells subscribers elsewhere that monitored companies changed,
        // posted before either branch below.
        EventBus.getDefault().post(new AddCompanyBean());

        if (NotificationUtils.isNotificationEnabled(this)) {
            ToastUtil.show("您已成功监测" + selectedNames.size() + "家企业");
            EventBus.getDefault().post(new CreditReportDetailInfoBean());
            finish();
        } else {
            // Without notification permission the screen stays open behind a dialog; only the
            // confirm action closes it and opens the system notification settings.
            DialogUtils.showConfirmDialog(this, "温馨提示",
                    "已监测成功，目前推送消息尚未开启，将无法收到实时推送消息，请到“设置”里打开推送权限"
                    , "去设置", "取消"
                    , getResources().getColor(R.color.color_1775)
                    , getResources().getColor(R.color.color_1775), false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            AddClaimsCompanyActivity.this.finish();
                            NotificationUtils.openNotificationSetting(AddClaimsCompanyActivity.this);
                        }
                    });
        }
    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> result) {

    }


    @Override
    public void showResultWithMessage(Object result, String message) {

    }


    @Override
    public void showEciResult(String result) {

    }

    @Override
    public void showMonitor(MonitorBean result) {

    }

    @Override
    public void showMonitorCount(String errorMsg) {

    }

    public void showTip(String msg) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-runs the current query; with empty text nothing is sent.
        searchCompany();
    }


    @OnClick({R.id.ll_title_left, R.id.clear_btn, R.id.add})
    public void onViewClicked(View view) {
        // Taps for which ClickUtils.isFastClick reports true are ignored.
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.clear_btn:
                    // Emptying the text triggers the watcher, which clears the list and hides the
                    // related views.
                    et_search_info.setText("");
                    break;
                case R.id.add:
                    selectedNames.clear();
                    // Reads checked flags from claimsList, which holds the same objects shown in
                    // the list.
                    for (ClaimsECIBean bean : claimsList) {
                        if (bean.isChecked()) {
                            selectedNames.add(bean.getCompanyName());
                        }
                    }
                    LogUtil.log(GsonHolder.getGson().toJson(selectedNames));

                    if (!ListUtils.isEmptyList(selectedNames)) {
                        // The loading indicator is shown before the request.
                        HudManager.showLoading(AddClaimsCompanyActivity.this);
                        mPresenter.addMonitorCompany(selectedNames);
                    } else {
                        ToastUtil.show("请至少选择一个监测企业");
                    }

                    break;
            }
        }
    }

    /**
     * Moves the check from one row to another: for previous 2 and current 5, row 5 is checked and
     * redrawn, then row 2 is unchecked and redrawn; equal positions change nothing.
     */
    @Override
    public void updateCheckedState(int currentChecked, int previousChecked) {
        if (currentChecked != previousChecked) {
            claimsList.get(currentChecked).setChecked(true);
            adapter.update(claimsList.get(currentChecked), currentChecked);
        }

        // A previous position of -1 means no row was checked before, so there is nothing to
        // uncheck.
        if (currentChecked != previousChecked && -1 != previousChecked) {
            claimsList.get(previousChecked).setChecked(false);
            adapter.update(claimsList.get(previousChecked), previousChecked);
        }
    }

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> result) {

    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> monitorBeanList) {

    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> dynamicBeanList) {

    }
}
