/*
 * Runs the screen where a user searches for companies by name and picks one to add to monitoring.
 * Typing in the search box is debounced through a Handler and a SearchTask, which sends the query
 * to the presenter; results come back through showEciList and fill the adapter. When the box is
 * empty, the screen shows either recommendations based on the stored law firm name or a panel
 * asking the user to authenticate. Picking a row calls addMonitorCompany, and showStatusResult
 * then finishes the screen or asks the user to enable notifications. The certification is read
 * from SpUtil in initData and read again when a LocalUserInfo event arrives.
 */
package com.galvorio.user.app.ui.main.activity;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.main.adapter.ECIClaimsItemViewHolder;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean2;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.NotificationUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the pull-to-refresh listener and as the listener for row
 * selection.
 */
public class NewAddClaimsCompanyActivity extends BaseActivity<ClaimsContract.ClaimsPresenter>
        implements ClaimsContract.ClaimsView, OnRefreshListener, ECIClaimsItemViewHolder.ClaimsItemListener {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recommendTv)
    TextView recommendTv;
    @BindView(R.id.ll_unAuthen)
    LinearLayout ll_unAuthen;//认证律师信息
    /**
     * Its rows are replaced wholesale both by recommendations and by search results.
     */
    private RecyclerArrayAdapter<ClaimsECIBean> claimsAdapter;

    /**
     * Holds the latest search results in adapter order; updateCheckedState indexes into this list,
     * so its positions must match the rows shown.
     */
    private ArrayList<ClaimsECIBean> claimsList = new ArrayList<>();
    /**
     * Together with searchTask, this delays a search until typing pauses; onDestroy sets both to
     * null, and later users check for null first.
     */
    private Handler searchHandler = new Handler();
    private SearchTask searchTask = new SearchTask();

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        monitorRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        claimsAdapter = new RecyclerArrayAdapter<ClaimsECIBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ECIClaimsItemViewHolder(parent, NewAddClaimsCompanyActivity.this, NewAddClaimsCompanyActivity.this, true);
            }
        };
        // Shows the progress view until the adapter receives data.
        monitorRecyclerView.setAdapterWithProgress(claimsAdapter);
        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard on every scroll state change, so any drag of the list closes
                // it.
                showKeyboard(false);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Does nothing for empty text, so a debounced run after clearing the box sends no request;
     * otherwise the trimmed text goes to the presenter and the result arrives in showEciList.
     */
    private void doSearch() {
        if (!ListUtils.isEmptyString(et_search_info.getText().toString())) {

            mPresenter.queryClaimsECI(et_search_info.getText().toString().trim());
        }

    }

    private void initSearchListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the rows and then either asks for recommendations or shows the
                // authentication panel, using the same certification check as initData.
                if (s.length() == 0) {
                    claimsAdapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    if (lawyerCertify != null && lawyerCertify.lawyerStatus.equals("2") && lawyerCertify.userType.equals("0") && !TextUtils.isEmpty(lawyerCertify.lawfirmName)) {
                        mPresenter.queryRecommendECI(lawyerCertify.lawfirmName);
                    } else {
                        ll_unAuthen.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }

                // Each change cancels the pending task and schedules it again, so only a pause of
                // 500 ms starts a query; typing "abc" quickly results in a single search for
                // "abc".
                searchHandler.removeCallbacks(searchTask);
                searchHandler.postDelayed(searchTask, 500);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action id 3 is consumed here; returning false for other actions
                // leaves them to the default handling.
                if (actionId == 3) {
                    if (!ListUtils.isEmptyString(et_search_info.getText().toString())) {
                        // Stores the raw text in the shared AppConfig.pushToken, as SearchTask
                        // does; onDestroy resets it to an empty string.
                        AppConfig.pushToken = et_search_info.getText().toString();

                        doSearch();
                    }

                    showKeyboard(false);

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Remembered only so that showStatusResult can pass the chosen name to the tracking call.
     */
    private String monitorCompanyName;

    @Override
    public void onCompanySelected(String companyName) {
        // addMonitorCompany takes a list, so the single chosen name is wrapped in one; the success
        // path continues in showStatusResult.
        ArrayList<String> companyNames = new ArrayList<>();
        companyNames.add(companyName);
        monitorCompanyName = companyName;
        HudManager.showLoading(this);
        mPresenter.addMonitorCompany(companyNames);

    }

    /**
     * Loaded in initData, replaced in onMessageEvent, and passed on when the authentication page
     * is opened.
     */
    private UserLawyerCertifyBean lawyerCertify;

    @Override
    protected void initData() {
        super.initData();
        lawyerCertify = SpUtil.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
        // The authentication panel shows when there is no stored certification, or when the status
        // is not "2", or the type is not "0", or when there is no law firm name.
        if (lawyerCertify == null || !"2".equals(lawyerCertify.lawyerStatus) || !"0".equals(lawyerCertify.userType) || TextUtils.isEmpty(lawyerCertify.lawfirmName)) {
            ll_unAuthen.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            mPresenter.queryRecommendECI(lawyerCertify.lawfirmName);
        }
    }

    @Override
    protected void initView() {
        // Binding must come first, because every step below uses the bound views; the EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("添加监测");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        initRecyclerView();
        initSearchListeners();
        showSoftInputFromWindow(et_search_info);
        // Setting the text fires onTextChanged, so a name passed in the "compName" extra is
        // searched after the 500 ms delay; the cursor is then placed at the end.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("compName"))) {
            et_search_info.setText(getIntent().getStringExtra("compName"));
            et_search_info.setSelection(getIntent().getStringExtra("compName").length());
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_add_claims_company;
    }

    /**
     * These view callbacks are empty because this screen does not use them.
     */
    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> dynamicList) {

    }

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> list) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the shared AppConfig values that this screen sets during searches.
        AppConfig.sourceType = -1;
        AppConfig.pushToken = "";
        showKeyboard(false);
        // Cancels any pending search so it cannot run after destruction and touch the unbound
        // views.
        if (searchHandler != null && searchTask != null)
            searchHandler.removeCallbacks(searchTask);
        searchHandler = null;
        searchTask = null;
    }

    @Override
    public void showMonitorCount(String text) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean monitorBean) {

    }

    @Override
    public void showMonitor(MonitorBean monitor) {

    }

    @Override
    public void showResultWithMessage(Object data, String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo info) {
        // Waits 800 ms before reading the stored certification again, then repeats the check from
        // initData.
        new Handler().postDelayed(() -> {
            lawyerCertify = SpUtil.getObject("key_user_lawyer_certify", new UserLawyerCertifyToken(NewAddClaimsCompanyActivity.this).getType());
            if (lawyerCertify != null && lawyerCertify.lawyerStatus.equals("2") && lawyerCertify.userType.equals("0") && !TextUtils.isEmpty(lawyerCertify.lawfirmName)) {
                mPresenter.queryRecommendECI(lawyerCertify.lawfirmName);
            } else {
                ll_unAuthen.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        }, 800);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With empty text no search will run, so the refresh ends here; otherwise it ends in
        // showEciList, showEmptyView or showNetWorkError.
        if (ListUtils.isEmptyString(et_search_info.getText().toString())) {
            refreshLayout.finishRefresh();
        }
        doSearch();
    }

    @OnClick({R.id.ll_title_left, R.id.clear_btn, R.id.goAuthen})
    public void onViewClicked(View view) {
        // Ignores clicks that ClickUtils counts as too fast, on top of the debounce in the bound
        // listeners.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.goAuthen:
                UserUtils.openCertifyPage(this, lawyerCertify, "");
                EventTracker.trackEventWithProperty("authentication_start", "source_page_name", "添加监测页");
                break;
            case R.id.clear_btn:
                // Clearing the text fires onTextChanged with length 0, which resets the list and
                // restores the recommendations or the authentication panel.
                et_search_info.setText("");
                break;
        }
    }

    @Override
    public void showStatusResult(Object data) {
        // Runs after addMonitorCompany succeeds; the AddCompanyBean2 event is posted for
        // subscribers elsewhere before the notification check.
        EventTracker.trackMonitorCompanyAdd("动态监测搜索结果页", monitorCompanyName);
        EventBus.getDefault().post(new AddCompanyBean2());
        // With notifications on, the screen shows a toast, posts a second event and opens
        // ClaimsMonitorActivity only when the "jumpToList" extra is non-empty, then finishes. With
        // notifications off, it shows a dialog whose confirm action finishes the screen and opens
        // the notification settings.
        if (NotificationUtils.isNotificationEnabled((Context) this)) {
            ToastUtil.show("您已成功监测1家企业");
            EventBus.getDefault().post(new CreditReportDetailInfoBean());
            if (!TextUtils.isEmpty(getIntent().getStringExtra("jumpToList"))) {
                readyGo(ClaimsMonitorActivity.class);
            }
            finish();
        } else {
            DialogUtils.showConfirmDialog(this,
                    "温馨提示",
                    "已监测成功，目前推送消息尚未开启，将无法收到实时推送消息，请到“设置”里打开推送权限",
                    "去设置", "取消",
                    getResources().getColor(R.color.color_1775), getResources().getColor(R.color.color_1775),
                    false,
                    false,
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            finish();
                            NotificationUtils.openNotificationSetting(NewAddClaimsCompanyActivity.this);
                        }
                    });
        }

    }


    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenterImpl(this, this);
    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> data) {
        // With no recommendations, the panel is hidden and the list area is shown, but the adapter
        // keeps whatever rows it already had.
        if (ListUtils.isEmpty(data)) {

            ll_unAuthen.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            recommendTv.setVisibility(View.VISIBLE);
            ll_unAuthen.setVisibility(View.GONE);
            // Each recommendation becomes a row holding only its name, and these rows replace all
            // current rows.
            ArrayList<ClaimsECIBean> list = new ArrayList<>();
            for (MonitorBean bean : data) {
                list.add(new ClaimsECIBean(bean.getName()));
            }
            claimsAdapter.removeAll();
            claimsAdapter.addAll(list);
        }

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> data) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops the refresh spinner, hides the panel and cancels any pending search after a failed
        // request.
        if (monitorRecyclerView != null) {
            mRefreshLayout.finishRefresh();
        }
        ll_unAuthen.setVisibility(View.GONE);
        if (searchHandler != null && searchTask != null)
            searchHandler.removeCallbacks(searchTask);
    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> list) {
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        recommendTv.setVisibility(View.GONE);
        ll_unAuthen.setVisibility(View.GONE);
        AppConfig.sourceType = -1;
        // A non-empty result replaces both the adapter rows and claimsList, keeping their
        // positions aligned, and scrolls back to the top. An empty result shows the empty view.
        if (!ListUtils.isEmpty(list)) {
            claimsAdapter.removeAll();
            claimsList.clear();
            claimsList.addAll(list);
            claimsAdapter.addAll(claimsList);
            monitorRecyclerView.scrollToPosition(0);
        } else {
            showEmptyView();
            claimsList.clear();
        }
    }

    @Override
    public void showEciResult(String result) {

    }

    /**
     * 选择方法
     */
    @Override
    public void updateCheckedState(int position, int mLastPosition) {
        // A mLastPosition of -1 means nothing was selected before. For example, with a last
        // position of 2 and a new position of 5, row 5 is checked, row 2 is unchecked and both are
        // redrawn; when both positions are equal, nothing changes.
        if (position != mLastPosition) {
//           当前被选择状态
            claimsList.get(position).setChecked(true);
            claimsAdapter.update(claimsList.get(position), position);
        }
        if (position != mLastPosition && -1 != mLastPosition) {
//            之前选中的被取消
            claimsList.get(mLastPosition).setChecked(false);
            claimsAdapter.update(claimsList.get(mLastPosition), mLastPosition);
        }
    }

    /**
     * 空状态
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        // Sets the empty layout on each call and then fills its tip text and image, so the layout
        // must contain empty_tips and emptyIv.
        monitorRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        monitorRecyclerView.showEmpty();
        View view = monitorRecyclerView.getEmptyView();
        TextView textView = view.findViewById(R.id.empty_tips);
        ImageView imageView = view.findViewById(R.id.emptyIv);
        textView.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        imageView.setImageResource(R.mipmap.queshengye_search);
    }

    /**
     * Reads the current text when it runs, not when it was scheduled, so the query uses whatever
     * was typed last.
     */
    class SearchTask implements Runnable {

        @Override
        public void run() {
            LogUtil.debug("---MonitorSearchTask---开始查询");
            AppConfig.pushToken = et_search_info.getText().toString();
            doSearch();
        }

    }
}
