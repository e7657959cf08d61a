/*
 * Shows a paged, searchable list of monitored companies and persons, with a header that counts
 * each kind, and lets each row switch its monitoring on or off. Pull-to-refresh, the debounced
 * search box, the search key and the load-more footer all set page and refreshing, then call
 * loadData, which asks the presenter for one page. The presenter answers through showMonitorList,
 * showMonitorCount and showResultWithMessage. The pending fields carry the tapped row from
 * onMonitorAction to showResultWithMessage, so the action must come before its result. EventBus
 * events from elsewhere trigger a fresh reload.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorDetailActivity;
import com.galvorio.user.app.ui.main.activity.PersonMonitorDetailActivity;
import com.galvorio.user.app.ui.main.adapter.MonitorItemViewHolder;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean2;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 监控tab
 */
public class MonitorListFragment extends BaseFragment<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener, MonitorItemViewHolder.OnMonitorActionListener {
    /**
     * Set in bindViews and released in onDestroyView, which clears every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.monitorRecycler)
    EasyRecyclerView monitorRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.count)
    TextView count;

    /**
     * Holds the rows on screen; showMonitorList either replaces its contents or appends to them,
     * depending on refreshing.
     */
    private RecyclerArrayAdapter<MonitorBean> adapter;

    /**
     * True only when the last page came back with exactly pageSize rows; 20 rows means page 2 is
     * asked for on the next scroll, while 13 rows ends paging.
     */
    private boolean hasMore;
    /**
     * Null until the first search; it is sent with every load, so load-more pages keep the last
     * keyword even if the box has changed since.
     */
    private String searchKeyword;
    private int page = 1;
    private final int pageSize = 20;
    /**
     * True when the next result should replace the list (refresh or new search), false when it
     * should be appended (load more).
     */
    private boolean refreshing = true;
    /**
     * The row awaiting a status change from the server; set in onMonitorAction and read when
     * showResultWithMessage arrives.
     */
    private MonitorBean pendingBean;
    private int pendingPosition;
    private String pendingStatus;
    /**
     * Runs the debounced search; it is nulled in onDestroyView and rebuilt in bindViews.
     */
    private Handler handler = new Handler();
    private MonitorSearchTask searchTask = new MonitorSearchTask();
    /**
     * These counts come from showMonitorCount and are decremented locally when a row is cancelled,
     * so the header text can change without a reload.
     */
    private int companyCount;
    private int humanCount;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_list;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Binding must come before setupRecycler and bindSearchListeners, which use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; both onMessageEvent overloads receive on the
        // main thread.
        EventBus.getDefault().register(this);
        setupRecycler();
        // After a previous onDestroyView nulled these, a rebuilt view needs them again, or the
        // text watcher's postDelayed would fail.
        if (handler == null) {
            handler = new Handler();
            searchTask = new MonitorSearchTask();
        }
        bindSearchListeners();

    }

    /**
     * Stops the refresh spinner and replaces the list with the shared empty layout, filled with
     * this tab's message and an add button that opens the relationship search with enterType 1.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        monitorRecyclerView.setEmptyView(R.layout.common_empty_layout);
        monitorRecyclerView.showEmpty();
        View errorView = monitorRecyclerView.getEmptyView();
        TextView emptyTv = (TextView) errorView.findViewById(R.id.emptyTv);
        TextView txtBtn = (TextView) errorView.findViewById(R.id.txt_btn);
        ((ImageView) errorView.findViewById(R.id.emptyIv)).setImageResource(R.mipmap.queshengye_tynr);
        emptyTv.setText("您还没有添加监测企业，添加后帮\n" +
                "您及时监测企业信息变动");
        txtBtn.setText("添加监测企业");
        txtBtn.setVisibility(View.VISIBLE);
        txtBtn.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 1);
            readyGo(SearchRelationshipAcy.class, bundle);
        });
    }

    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        monitorRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48f);
        // A transparent 12dp divider only spaces the rows; drawing it after the last row also
        // leaves a gap above the footer.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        dividerDecoration.setDrawLastItem(true);
        monitorRecyclerView.addItemDecoration(dividerDecoration);
        adapter = new RecyclerArrayAdapter<MonitorBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder gets this fragment as its listener, so row buttons reach
                // onMonitorAction.
                return new MonitorItemViewHolder(parent, getActivity(), 1, MonitorListFragment.this);
            }
        };

        monitorRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer is shown when the user scrolls to the end; without more pages it
                // stops, so no request for an empty page is made.
                if (hasMore) {
                    refreshing = false;
                    // The page is raised before loading, e.g. 1 to 2, and refreshing is false, so
                    // the reply is appended.
                    ++page;
                    loadData();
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
        // Rows of type "0" open the company detail with id, name, key and the whole bean; every
        // other type opens the person detail with name and key only.
        adapter.setOnItemClickListener((position) -> {
            if (position > -1) {
                MonitorBean bean = adapter.getItem(position);

                Bundle bundle = new Bundle();
                if ("0".equals(bean.getType())) {

                    // The id is put only when present, so a missing id never reaches putLong.
                    if (null != bean.getId()) {
                        bundle.putLong("id", bean.getId());
                    }
                    bundle.putString("companyName", bean.getMonitorCompName());
                    bundle.putString("entityId", bean.getMonitorKeyno());
                    bundle.putSerializable("bean", bean);
                    readyGo(ClaimsMonitorDetailActivity.class, bundle);
                } else {
                    bundle.putString("operName", bean.getMonitorCompName());
                    bundle.putString("entityId", bean.getMonitorKeyno());
                    readyGo(PersonMonitorDetailActivity.class, bundle);
                }
            }
        });
        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, so scrolling the results dismisses
                // the search input.
                showKeyboard(false);
            }
        });
    }

    @Override
    protected void lazyLoad(boolean isFragmentVisible) {
        super.lazyLoad(isFragmentVisible);
        LogUtil.log("onFragmentVisibleChange isVisible: " + isFragmentVisible);
        if (isFragmentVisible) {
            if (mRefreshLayout != null) {
                // autoRefresh starts the refresh animation, which calls onRefresh and loads page 1
                // each time the tab becomes visible.
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Cancels a search still waiting in the 500 ms delay, so it cannot run after the views are
        // released.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }


    /**
     * 清空输入框
     */
    @OnClick(R.id.clear_btn)
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.clear_btn:
                // Emptying the box fires the text watcher, which clears the list and schedules a
                // search with an empty keyword.
                et_search_info.setText("");
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorBean event) {
        // Ignored until the first list has arrived, since isPrepared is set in showMonitorList;
        // the refresh runs 20 ms later on the main thread.
        if (isPrepared && mRefreshLayout != null) {
            ToastUtil.postDelayed(() -> {
                mRefreshLayout.autoRefresh();
            }, 20L);

        }
    }

    @Override
    public ClaimsContract.ClaimsPresenter createPresenter() {
        return new ClaimsMonitorPresenterImpl(getActivity(), this);
    }

    @Override
    public void showMonitorCount(String message) {
        // Parses the JSON into the two counts and keeps them for local decrements; on any
        // exception, such as malformed JSON, the header shows zero for both. The header is made
        // visible either way.
        try {
            Type type = new TypeToken<MonitorBean.MonitorCountBean>() {
            }.getType();
            MonitorBean.MonitorCountBean bean = GsonHolder.getGson().fromJson(message, type);
            humanCount = bean.getHumanCount();
            companyCount = bean.getCompanyCount();
            count.setText(Html.fromHtml("正在为您监测<font color='#0265D9'>" + bean.getCompanyCount() + "</font>家企业，以及<font color='#0265D9'>" + bean.getHumanCount() + "</font>位人员"));
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            count.setText(Html.fromHtml("正在为您监测<font color='#0265D9'>0</font>家企业，以及<font color='#0265D9'>0</font>位人员"));
        }
        count.setVisibility(View.VISIBLE);
    }


    private void loadData() {

        // This is the only path to the list request; when logged out it stops the spinner and
        // opens login instead, so no request is sent.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            presenter.queryClaimsList(searchKeyword, page, pageSize);
        } else {
            mRefreshLayout.finishRefresh();
            LoginActivity.startFromActivity(getActivity());
        }

    }

    /**
     * Debounced search: takes the box text at run time and reloads from page 1, replacing the
     * list.
     */
    class MonitorSearchTask implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---MonitorSearchTask---开始查询");
            searchKeyword = et_search_info.getText().toString();
            refreshing = true;
            page = 1;
            loadData();
        }
    }

    private void bindSearchListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty box clears the rows at once and hides the clear button; typed text
                // shows the list again.
                if (charSequence.length() == 0) {
                    adapter.clear();
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }
                // Each keystroke cancels the pending search and reschedules it, so typing "abc"
                // quickly sends one search for "abc" 500 ms after the last key.
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only non-empty text sets the keyword; the refresh it starts loads page 1
                    // through onRefresh. The keyboard is hidden and the action is consumed in both
                    // cases.
                    if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                        searchKeyword = et_search_info.getText().toString();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.autoRefresh();
                        }
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> result) {

    }

    @Override
    public void showStatusResult(Object result) {

    }

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> result) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops the spinner and the load-more footer so neither keeps spinning, and drops any
        // pending search.
        if (monitorRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> result) {

    }

    @Override
    public void showEciResult(String result) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean result) {

    }

    @Override
    public void showMonitor(MonitorBean result) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> result) {
        // Marks the list as loaded, which lets the EventBus handlers trigger refreshes from now
        // on.
        isPrepared = true;
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmptyList(result)) {
            // On a refresh the old rows are dropped first; on load-more the page is appended.
            if (refreshing) {
                adapter.clear();
            }
            adapter.addAll(result);
            if (result.size() == pageSize) {
                hasMore = true;
            } else {
                hasMore = false;
            }
        } else {
            // An empty first page shows the empty view; an empty later page only stops the footer
            // and keeps the rows already shown.
            if (refreshing) {
                adapter.clear();
                hasMore = false;
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }

    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> result) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so the reply replaces the list with page 1 for the current searchKeyword.
        refreshing = true;
        page = 1;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean2 event) {
        // A company added elsewhere refreshes at once, but only after the first list has loaded.
        if (isPrepared && mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showResultWithMessage(Object result, String message) {
        // Applies the status chosen in onMonitorAction and redraws the row before the row can be
        // removed below.
        pendingBean.setStatus(pendingStatus);
        adapter.update(pendingBean, pendingPosition);
        // The message selects the outcome: "0" cancels, "1" starts, "2" resumes.
        switch (message) {
            case "0":
                //取消
                EventBus.getDefault().post(new AddCompanyBean(1, pendingBean.getMonitorCompName()));
                ToastUtil.show("您已取消监测");
                adapter.remove(pendingPosition);
                // A result of "0" marks a company, anything else a person; e.g. with 3 companies
                // and 2 persons, cancelling a company shows 2 and 2.
                if ("0".equals(result)) {
                    //企业
                    companyCount--;
                } else {
                    //人员
                    humanCount--;
                }
                count.setText(Html.fromHtml("正在为您监测<font color='#0265D9'>" + companyCount + "</font>家企业，以及<font color='#0265D9'>" + humanCount + "</font>位人员"));
                count.setVisibility(View.VISIBLE);
                // Cancelling the last row switches to the empty view without a reload.
                if (adapter.getCount() == 0) {
                    showEmptyView();
                }
                break;
            case "1":
                //开启监测
                ToastUtil.show("您已开启监测");
                break;
            case "2":
                //恢复监测
                ToastUtil.show("您已重新开启监测");
                break;
        }
    }

    @Override
    public void onMonitorAction(MonitorBean bean, int position) {
        // A row without a status gets only an error toast; no request is sent and the pending
        // fields keep their old values.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            pendingBean = bean;
            pendingPosition = position;
            pendingStatus = bean.getStatus();
            // The loading overlay is shown before the request goes out.
            HudManager.showLoading(getActivity());
            // Statuses "1" and "2" send flag 0 and the row becomes "0"; status "0" sends flag 1
            // and the row becomes "1". The new status is kept here and applied to the bean in
            // showResultWithMessage.
            switch (bean.getStatus()) {
                case "1":
                    //开启监测
                    presenter.updateMonitorStatus(0, bean.getId(), bean.getStatus(), bean.getType());
                    pendingStatus = "0";
                    break;
                case "2":
                    //恢复监测
                    presenter.updateMonitorStatus(0, bean.getId(), bean.getStatus(), bean.getType());
                    pendingStatus = "0";
                    break;
                case "0":
                    //取消
                    presenter.updateMonitorStatus(1, bean.getId(), bean.getStatus(), bean.getType());
                    pendingStatus = "1";
                    break;
            }

        } else {
            ToastUtil.show("服务器出错了");
        }
    }
}
