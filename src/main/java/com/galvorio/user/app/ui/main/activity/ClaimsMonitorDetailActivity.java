/*
 * Shows one monitored company's header details and a paged feed of its monitoring dynamics.
 * initView reads companyName, entityId and rtaId from the launching Intent and builds the list
 * adapter. initData asks the presenter for the company header, which comes back in showMonitor,
 * and starts a pull-to-refresh whose onRefresh loads page 1. Later pages load when the adapter's
 * load-more footer appears, and showDynamicList merges each page according to isRefresh.
 * isRefresh, pageNo and hasMore are shared by the refresh, load-more, error and EventBus paths,
 * which can also reload page 1 or close the screen.
 */
package com.galvorio.user.app.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateClaimsMonitorReportActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.galvorio.user.app.ui.lawyerservice.adapter.DynamicItemViewHolder;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 债权监控详情
 */

public class ClaimsMonitorDetailActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener {
    /**
     * These view fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.companyName)
    TextView companyNameTv;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.detailRecycler)
    EasyRecyclerView detailRecycler;
    /**
     * Holds the dynamics shown in the list; a refresh clears it and each load-more page is
     * appended to it.
     */
    private RecyclerArrayAdapter<NewDynamicInfoBean> dynamicAdapter;

    /**
     * Identify the company in both presenter queries; read from the Intent extras in initView, so
     * they are null if those extras are absent.
     */
    private String companyName, entityId;
    /**
     * Set in showDynamicList: true only when the last non-empty page held exactly pageSize items,
     * which lets the next footer appearance request another page.
     */
    private boolean hasMore;
    /**
     * One-based page of the latest request; incremented before a load-more and decremented again
     * if that load fails, so a retry asks for the same page.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    /**
     * Tells showDynamicList and showNetWorkError whether the pending request reloads page 1
     * (replace the list) or is a load-more (append to it).
     */
    private boolean isRefresh = true;
    /**
     * Sent with every list query and passed as radarId to the report screen; replaced by the
     * Intent extra in initView and then by the first item of each non-empty page.
     */
    private String rtaId = "";

    /**
     * Company header from showMonitor; it stays null until that arrives, and the report button
     * ignores taps while it is null.
     */
    private MonitorBean monitorInfo;

    @Override
    protected int initContentView() {
        return R.layout.activity_claims_monitor_detail;
    }

    /**
     * Uses companyName and entityId read in initView. autoRefresh shows the refresh header and,
     * through the listener set in initRecycler, reaches onRefresh to load page 1.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.queryClaimsMonitorInfo(companyName, entityId);
        mRefreshLayout.autoRefresh();
    }

    /**
     * The right title button starts hidden and is shown only once showDynamicList receives a
     * non-empty page. Registering with EventBus lets both onMessageEvent handlers receive posts
     * until onDestroy unregisters.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("动态详情");
        tvTitleRight.setText("生成报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        initRecycler();
        Intent intent = getIntent();
        companyName = intent.getStringExtra("companyName");
        entityId = intent.getStringExtra("entityId");
        rtaId = intent.getStringExtra("rtaId");
    }

    /**
     * Unregisters to match the register call in initView, so posted events stop reaching this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenterImpl(this, this);
    }

    /**
     * Connects the refresh layout to onRefresh and sets up the adapter with load-more and no-more
     * footers plus an item click that opens the dynamic in a web view.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        detailRecycler.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        // SmartRefreshLayout takes this height in dp.
        mRefreshLayout.setHeaderHeight(48);
        dynamicAdapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DynamicItemViewHolder(parent, ClaimsMonitorDetailActivity.this);
            }
        };
        detailRecycler.setAdapter(dynamicAdapter);
        // onMoreShow runs when the footer scrolls into view: with hasMore it moves to the next
        // page and loads it; otherwise stopMore ends the loading footer.
        dynamicAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    pageNo++;
                    loadDynamicList();
                } else {
                    dynamicAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode; no request is sent from here.
                isRefresh = false;
            }
        });
        dynamicAdapter.setNoMore(R.layout.view_nomore);
        // Items without a route are ignored. For the rest, the page address is built from the
        // item's route, tn, rowkey and id, plus the session id, an isVip flag and
        // fromBusiness=dynamic.
        dynamicAdapter.setOnItemClickListener((RecyclerArrayAdapter.OnItemClickListener) position -> {
            if (ListUtils.isNullOrEmpty(dynamicAdapter.getItem(position).getRoute()))
                return;
            // isVip is Y only when vipSign equals the string 0; any other value, null included,
            // gives N.
            String vipSign = "0".equals(UserInfoManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
            CommonWebViewActivity.start(this, "https://m.app.example/wx-mobile/newMobile/#/" + dynamicAdapter.getItem(position).getRoute() + "?tn="
                    + dynamicAdapter.getItem(position).getTn() + "&rowkey=" + dynamicAdapter.getItem(position).getRowkey()
                    + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + dynamicAdapter.getItem(position).getId()
                    + "&isVip=" + vipSign + "&fromBusiness=dynamic", "");
        });
    }

    /**
     * Sends rtaId, the company, pageNo and pageSize; the reply reaches showDynamicList or
     * showNetWorkError, which read isRefresh, so callers set isRefresh and pageNo first.
     */
    private void loadDynamicList() {
        mPresenter.queryClaimsDynamicListV8(rtaId, null, companyName, entityId, 10, pageNo, pageSize);
    }

    // 显示空白页
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        // The empty layout is set before showEmpty and getEmptyView, so the icon and text lookups
        // find views inside it.
        detailRecycler.setEmptyView(R.layout.case_center_empty_layout);
        detailRecycler.showEmpty();
        View emptyView = detailRecycler.getEmptyView();
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.emptyTv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyTv.setText("暂无此公司的监测动态");
    }

    /**
     * This and the other empty contract callbacks have no effect on this screen.
     */
    @Override
    public void showMonitorCount(String msg) {

    }

    @Override
    public void showResultWithMessage(Object object, String msg) {

    }

    /**
     * After the base handling, stops the refresh animation. A failed load-more rolls pageNo back:
     * a failed page 3 returns pageNo to 2, and the next footer appearance increments it to 3
     * again.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        mRefreshLayout.finishRefresh();
        if (!isRefresh) {
            pageNo--;
            dynamicAdapter.stopMore();
        }
    }

    @Override
    public void showEciResult(String result) {

    }

    @Override
    public void showStatusResult(Object object) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean object) {

    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> list) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitorList) {

    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> list) {
    }

    /**
     * A non-empty page replaces the list on refresh or is appended on load-more; an empty page on
     * refresh clears the list, shows the empty view and hides the report button, while on
     * load-more it just ends paging.
     */
    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> dynamicList) {
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(dynamicList)) {
            tvTitleRight.setVisibility(View.VISIBLE);
            if (isRefresh) {
                dynamicAdapter.clear();
            }
            dynamicAdapter.addAll(dynamicList);
            // With pageSize 20, a full page of 20 means more may follow, and 19 or fewer ends
            // paging; a total that is an exact multiple of 20 costs one extra request that returns
            // empty.
            hasMore = dynamicList.size() == pageSize ? true : false;

            // The loop exits after its first pass, so only the first item's rtaId is kept.
            for (NewDynamicInfoBean item : dynamicList) {
                rtaId = item.getRtaId();
                break;
            }
        } else {
            if (isRefresh) {
                dynamicAdapter.clear();
                hasMore = false;
                showEmptyView();
                tvTitleRight.setVisibility(View.GONE);
            } else {
                hasMore = false;
                dynamicAdapter.stopMore();
            }
        }

    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> dynamicList) {

    }

    /**
     * Quick repeat taps are dropped by ClickUtils. The company name opens the enterprise detail
     * with compName and keyNo; the right title button opens the report screen.
     */
    @OnClick({R.id.ll_title_left, R.id.tv_title_right, R.id.companyName})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.companyName:
                Bundle bundle = new Bundle();
                bundle.putString("compName", companyName);
                bundle.putString("keyNo", entityId);
                readyGo(EnterpriseDetailActivity.class, bundle);
                break;
            case R.id.tv_title_right:
                Bundle reportBundle = new Bundle();
                // Needs monitorInfo from showMonitor; the tap is ignored until it is set.
                if (monitorInfo == null)
                    break;
                reportBundle.putString("companyName", monitorInfo.getMonitorCompName());
                // The concatenation always yields a String, even when rtaId is null.
                reportBundle.putString("radarId", "" + rtaId);
                reportBundle.putString("corporation", monitorInfo.getOperName());
                readyGo(CreateClaimsMonitorReportActivity.class, reportBundle);
                EventTracker.trackReportExportPageView("监测报告", "动态详情");
                break;
        }
    }

    /**
     * Both pull-to-refresh and autoRefresh arrive here: back to page 1 in replace mode.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNo = 1;
        loadDynamicList();
    }

    /**
     * A null bean is ignored, which leaves the previous header and monitorInfo unchanged. The logo
     * address is built from the monitored company's keyNo, with a default drawable as placeholder.
     */
    @Override
    public void showMonitor(MonitorBean monitorBean) {
        if (null == monitorBean) return;
        monitorInfo = monitorBean;
        ImageLoader2.loadImage(this, "https://oss.app.example/bigdata/companyLogo/" + monitorInfo.getMonitorKeyno() + ".jpg", img, R.drawable.icon_company_default);
        companyNameTv.setText(monitorInfo.getMonitorCompName());

        // A yyyy-MM-dd HH:mm:ss value is cut to its yyyy-MM-dd part; if parsing fails the raw
        // string is shown, and an empty date leaves the field as it was.
        if (!TextUtils.isEmpty(monitorInfo.getStartDate())) {
            try {
                time.setText(DateUtils.convertFormat(monitorInfo.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
                time.setText(monitorInfo.getStartDate());
            }
        }
        faren.setText(monitorInfo.getOperName());
        money.setText(monitorInfo.getRegistCapi());
        // The status label is shown only when there is a status to show.
        if (!TextUtils.isEmpty(monitorInfo.getEciStatus())) {
            type.setText(monitorInfo.getEciStatus());
            type.setVisibility(View.VISIBLE);
        } else {
            type.setVisibility(View.GONE);
        }
    }

    /**
     * Only codes 8 and 9 are handled: with isUse it stops any running refresh and reloads page 1
     * in replace mode; without it the screen closes. A null event or any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean event) {
        if (null != event && (event.getAcyCode() == 8 || event.getAcyCode() == 9)) {
            if (event.isUse()) {
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishRefresh();
                    isRefresh = true;
                    pageNo = 1;
                    loadDynamicList();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Here only code 8 with isUse reloads page 1; code 8 without isUse and every other code close
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean event) {
        if (event.getAcyCode() == 8) {
            if (event.isUse()) {
                isRefresh = true;
                pageNo = 1;
                loadDynamicList();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
