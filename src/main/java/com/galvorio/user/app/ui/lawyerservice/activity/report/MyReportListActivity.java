/*
 * Shows the user's downloaded reports and contract templates as a paged list with pull-to-refresh,
 * filtered by a record type chosen from a drop-down menu. The presenter delivers each page to
 * showCreditReportList. That method replaces or extends the list and collects every entry whose
 * status is "0" or "1" into pendingIds and pendingPositions. A Handler then runs PollReportTask
 * after three seconds, and showReportStateInfo writes finished entries back into the list,
 * re-posting the task while any remain pending. Row actions arrive through
 * CreditDownloadItemViewHolder.ItemActionListener, and deletion completes in showCreditDeleted
 * using the row saved in deletePosition.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.decoration.VerticalItemDecoration;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.CreditDownloadItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.ReportTypeViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyReportTypeBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.dialog.CustomDialogFragment;

import java.util.ArrayList;

/**
 * 我的报告下载列表
 **/

public class MyReportListActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView, OnRefreshListener, CreditDownloadItemViewHolder.ItemActionListener {


    /**
     * The views below are injected by ButterKnife.bind in initView, so they are null before that
     * call.
     */
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;

    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;

    @BindView(R.id.reportRecycler)
    EasyRecyclerView reportRecycler;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Dimming overlay shown while the filter popup is open and hidden again by the popup's dismiss
     * listener.
     */
    @BindView(R.id.trans_bg)
    View transBg;

    /**
     * Sent with every list request; a reply of exactly this many rows is taken as the sign that
     * another page exists.
     */
    private final int pageSize = 20;
    /**
     * One-based page index, reset to 1 on refresh or filter change and incremented by load-more.
     */
    private int page = 1;
    /**
     * Tells showCreditReportList whether a reply replaces the list (true) or is appended (false),
     * so it must be set before each loadReports call.
     */
    private boolean isRefresh = true;
    private boolean hasMore = false;

    /**
     * The activity's copy of every loaded entry, kept index-aligned with the adapter rows so that
     * one position addresses both.
     */
    private ArrayList<CreditReportBean> reports = new ArrayList<>();
    /**
     * Ids of entries still in status "0" or "1"; the whole list is sent on each poll.
     */
    private ArrayList<Long> pendingIds = new ArrayList<>();
    /**
     * Parallel to pendingIds: element k is the index in reports of the entry whose id is element k
     * of pendingIds, so both lists are always added to and removed from together.
     */
    private ArrayList<Integer> pendingPositions = new ArrayList<>();
    /**
     * Created while the activity is constructed, so posted tasks run on that thread's looper; set
     * to null in onDestroy.
     */
    private Handler handler = new Handler();
    private PollReportTask pollTask = new PollReportTask();

    /**
     * Does not reschedule itself; showCreditReportList and showReportStateInfo post it again with
     * a three-second delay while pending entries exist.
     */
    class PollReportTask implements Runnable {

        @Override
        public void run() {
            // Each run sends the whole pendingIds list in one request. The reply is taken in
            // showReportStateInfo.
            LogUtil.log("---ReportDownloadBeanTask---开始请求数据");
            //需要轮询的下载记录列表接口
            mPresenter.queryReportStateInfo(pendingIds);
        }
    }

    private RecyclerArrayAdapter<CreditReportBean> reportAdapter;
    private RecyclerArrayAdapter<MyReportTypeBean> typeAdapter;
    private PopupDialog popupWindow;
    private ArrayList<MyReportTypeBean> reportTypes;
    /**
     * Row index of the latest confirmed delete, read back by showCreditDeleted when the server
     * answers.
     */
    private int deletePosition;
    /**
     * Filter sent with each list request: null for all types, or the 0 or 1 carried by the menu
     * items built in initData.
     */
    private Integer reportType = null;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_credit_download;
    }

    @Override
    protected void initData() {
        super.initData();
        // Three filter options, with the null-type "all" item checked first; the menu later
        // matches items by their name.
        reportTypes = new ArrayList<>();
        reportTypes.add(new MyReportTypeBean(null, "全部", true));
        reportTypes.add(new MyReportTypeBean(0, "报告", false));
        reportTypes.add(new MyReportTypeBean(1, "合同模板", false));
        // The first request uses reportType null, page 1 and pageSize 20, and isRefresh starts
        // true, so the reply replaces the empty list.
        mPresenter.getCreditReportsList(reportType, "" + page, "" + pageSize);
    }

    @Override
    protected void initView() {
        // Binding must come before any injected view is touched, so it precedes setupRecycler.
        ButterKnife.bind(this);
        tvCenter.setText("我的下载");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.ic_report_shuaixuan);
        setupRecycler();
    }

    /**
     * Wires pull-to-refresh, the item adapter, the load-more footer and the long-press delete for
     * the report list.
     */
    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        reportRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        reportRecycler.addItemDecoration(new VerticalItemDecoration());
        reportAdapter = new RecyclerArrayAdapter<CreditReportBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The activity is passed both as context and as ItemActionListener, so row buttons
                // call confirmDelete, shareReport, showEmailDialog, openOrderDetail and
                // openReportFile here.
                return new CreditDownloadItemViewHolder(parent, MyReportListActivity.this, MyReportListActivity.this);
            }
        };
        // Shows a progress view in place of the list until the first data is added.
        reportRecycler.setAdapterWithProgress(reportAdapter);
        // onMoreShow fires when the footer scrolls into view; for example, if the last page held
        // 20 rows, hasMore is true and page 2 is requested as an append.
        reportAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    page++;
                    loadReports();
                } else {
                    // With no more pages, the footer switches to the no-more layout registered
                    // just below.
                    reportAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh = false;

            }
        });
        reportAdapter.setNoMore(R.layout.view_nomore);

        // Long-press gives the same delete flow as confirmDelete but always with the report
        // wording; the listener returns false.
        reportAdapter.setOnItemLongClickListener(position -> {
            DialogUtils.showConfirmDialog(this, "温馨提示", "删除后，报告也一并删除。\n您确定要删除吗？", "删除", "取消", false, false, () -> {
                DialogUtils.dismiss();

                String id = reportAdapter.getItem(position).getId();
                // Integer.parseInt throws NumberFormatException if a non-empty id is not a decimal
                // integer.
                if (!TextUtils.isEmpty(id)) {
                    deletePosition = position;
                    HudManager.showLoading(this);
                    mPresenter.deleteReport(Integer.parseInt(reportAdapter.getItem(position).getId()));
                }
            });
            return false;
        });
    }

    /**
     * Requests the current page with the current filter; the caller sets page and isRefresh first.
     */
    private void loadReports() {
        mPresenter.getCreditReportsList(reportType, "" + page, "" + pageSize);
    }

    /**
     * Replaces the list with an empty-state layout and image, and ends any refresh animation.
     */
    private void showEmptyState() {
        //做一些清理动作
        handler.removeCallbacks(pollTask);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (reportRecycler != null) {
            reportRecycler.setEmptyView(R.layout.case_center_empty_layout);
            reportRecycler.showEmpty();
            View emptyView = reportRecycler.getEmptyView();
            TextView tv = emptyView.findViewById(R.id.emptyTv);
            ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
            emptyIv.setVisibility(View.VISIBLE);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            tv.setText("您还没有相关下载内容~");
        }
    }

    /**
     * 显示报告排序菜单
     */
    private void showSortPopup() throws WindowManager.BadTokenException {
        View view;
        transBg.setVisibility(View.VISIBLE);
        if (popupWindow == null) {
            view = LayoutInflater.from(this).inflate(R.layout.pop_report_sort_layout, null);
            // The builder's showAsDropDown returns the dialog, which is stored so later calls skip
            // the build branch.
            popupWindow = new PopupDialog.PopupBuilder(this)
                    .setView(view)
                    .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> transBg.setVisibility(View.GONE))
                    .create()
                    .showAsDropDown(rl_title_bar);
            RecyclerView recyclerType = view.findViewById(R.id.reportRecycler);
            LinearLayoutManager typeManager = new LinearLayoutManager(this);
            recyclerType.setLayoutManager(typeManager);
            typeAdapter = new RecyclerArrayAdapter<MyReportTypeBean>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ReportTypeViewHolder(parent, MyReportListActivity.this);
                }
            };
            // Choosing a type restarts at page 1 as a refresh with that filter; for example,
            // picking the "报告" item sets reportType to 0.
            typeAdapter.setOnItemClickListener(position -> {
                if (position > -1) {
                    MyReportTypeBean item = typeAdapter.getItem(position);
                    isRefresh = true;
                    page = 1;
                    reportType = item.getReportType();
                    loadReports();
                    // Exactly the item whose name matches the chosen one is checked and all others
                    // are cleared.
                    for (MyReportTypeBean i : reportTypes) {
                        if (item.getTypeName().equals(i.getTypeName())) {
                            i.setCheck(true);
                        } else {
                            i.setCheck(false);
                        }
                    }
                    // Clearing and re-adding the same list forces the rows to rebind so the check
                    // marks redraw.
                    typeAdapter.clear();
                    typeAdapter.addAll(reportTypes);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            recyclerType.setAdapter(typeAdapter);
            // Fills the menu the first time it is built.
            typeAdapter.clear();
            typeAdapter.addAll(reportTypes);
        } else {
            popupWindow.showAsDropDown(rl_title_bar);
        }
    }

    /**
     * Receives one page of entries for either a refresh or a load-more.
     */
    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> reports) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (ListUtils.isEmpty(reports)) {
            // An empty reply shows the empty page on refresh; on load-more it only marks the end
            // of the list.
            if (isRefresh) {
                showEmptyState();
            } else {
                hasMore = false;
                reportAdapter.stopMore();
            }
        } else {
            if (isRefresh) {
                pendingIds.clear();
                pendingPositions.clear();
                reportAdapter.clear();
                // After the clear, the field points at the reply list itself, and later pages are
                // appended into that same list.
                this.reports.clear();
                this.reports = reports;
            } else {
                this.reports.addAll(reports);
            }

            reportAdapter.addAll(reports);
            reportAdapter.notifyDataSetChanged();
            // For example, a page of 20 rows keeps load-more active, while 13 rows ends it.
            hasMore = reports.size() == pageSize;
            //进入当前页，初次遍历
            pendingIds.clear();
            pendingPositions.clear();
            for (int i = 0; i < this.reports.size(); i++) {
                //找出待处理的情况记录id
                if (this.reports.get(i).getStatus().equals("0") || this.reports.get(i).getStatus().equals("1")) {
                    pendingIds.add(Long.valueOf(this.reports.get(i).getId()));
                    pendingPositions.add(i);
                }
            }
            //如果有待处理的记录，则开始轮询
            for (CreditReportBean item : this.reports) {
                if (item.getStatus().equals("0") || item.getStatus().equals("1")) {
                    // Removing any earlier post first keeps at most one poll scheduled at a time.
                    handler.removeCallbacks(pollTask);
                    handler.postDelayed(pollTask, 3 * 1000);
                    break;
                }
            }
        }
    }

    /**
     * Matches reply entry j to pendingPositions element j, so it relies on the reply having the
     * same order and length as the pendingIds just sent.
     */
    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> reports) {
        if (!ListUtils.isEmpty(reports)) {
            try {
                boolean goPoll = false;
                // Walking backwards means removing index j never shifts an index still to be
                // visited; with pending [3, 25] and both finished, row 25 is updated and removed
                // first, then row 3.
                for (int j = reports.size() - 1; j >= 0; j--) {
                    CreditReportBean creditReportBean = reports.get(j);
                    if (creditReportBean.getStatus().equals("0") || creditReportBean.getStatus().equals("1")) {
                        // At least one entry is still being prepared, so another poll is needed.
                        goPoll = true;
                    } else {
                        // A finished entry replaces the stored copy and its adapter row at the
                        // same position, then leaves both pending lists.
                        this.reports.set(pendingPositions.get(j), reports.get(j));
                        reportAdapter.update(reports.get(j), pendingPositions.get(j));
                        pendingIds.remove(j);
                        pendingPositions.remove(j);
                    }
                }
                //需要重新轮询
                if (goPoll) {
                    handler.removeCallbacks(pollTask);
                    handler.postDelayed(pollTask, 3 * 1000);
                }
            } catch (Exception e) {
                // Any exception is only logged, and no new poll is posted in that case.
                LogUtil.log(e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending post stops PollReportTask from calling the presenter after the
        // activity is gone.
        super.onDestroy();
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
        handler = null;
        pollTask = null;
    }

    @Override
    public void showCreditLoadError(Throwable throwable, String message) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Only a signed-in user reloads page 1; otherwise the refresh animation is ended and the
        // login screen opens.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            isRefresh = true;
            page = 1;
            loadReports();
        } else {
            mRefreshLayout.finishRefresh();
            //跳转到登录页面
            LoginActivity.startFromActivity(this);
        }
    }

    @OnClick({R.id.ll_title_left, R.id.iv_title_right})
    public void onViewClicked(View view) {
        // Taps that come in too quickly are dropped, so the popup and finish are not triggered
        // twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.iv_title_right:
                // reportTypes is filled in initData; the toast covers the case where it is empty.
                if (!ListUtils.isEmpty(reportTypes)) {
                    showSortPopup();
                } else {
                    ToastUtil.show("数据初始化失败，请重试~");
                }
                break;
        }
    }


    @Override
    public void showCreditSuccess(Object s) {

    }

    @Override
    public void showEciSearchResult(String desc) {

    }

    @Override
    public void showNetWorkError() {
        // On a network error polling stops, and it starts again only when a later list reply finds
        // pending entries.
        super.showNetWorkError();
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean data) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> data) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean bean) {

    }

    @Override
    public void showCreditUpdated(Object data) {

    }

    /**
     * Runs after the server confirms the delete of the row stored in deletePosition.
     */
    @Override
    public void showCreditDeleted(Object data) {
        ToastUtil.show("报告删除成功");
        //尝试删除本地文件
        String tempFilePath = FileUtils.getDownloadPath();
        // The local file name is the last path segment of the URL; for example, ".../files/r.pdf"
        // deletes download path plus "r.pdf".
        int start = reports.get(deletePosition).getReportUrl().lastIndexOf("/") + 1;
        FileUtils.deleteFile(tempFilePath + reports.get(deletePosition).getReportUrl().substring(start));

        // The entry is removed from reports first, so the rescan below yields positions that match
        // the adapter after its own removal.
        reports.remove(deletePosition);
        pendingIds.clear();
        pendingPositions.clear();
        //重新遍历一次
        for (int i = 0; i < reports.size(); i++) {
            //找出待处理的情况记录id
            if (reports.get(i).getStatus().equals("0") || reports.get(i).getStatus().equals("1")) {
                pendingIds.add(Long.valueOf(reports.get(i).getId()));
                pendingPositions.add(i);
            }
        }
        reportAdapter.remove(deletePosition);
        if (reports.size() == 0) {
            //报告已经删完了，显示空页面
            showEmptyState();
        }
    }

    @Override
    public void sendReportByEmailSuccess(Object data) {
        ToastUtil.show("已发送报告至您的邮箱");
    }

    /**
     * Confirmation text depends on recordType: 0 gives the report wording, and any other value
     * gives the template wording.
     */
    @Override
    public void confirmDelete(int position, CreditReportBean item) {
        DialogUtils.showConfirmDialog(this, "温馨提示", item.getRecordType() == 0 ? "删除后，报告也一并删除。\n您确定要删除吗？" :
                "删除后，合同模板也一并删除。\n您确定要删除吗？", "删除", "取消", false, false, () -> {
            DialogUtils.dismiss();

            String id = item.getId();
            if (!TextUtils.isEmpty(id)) {
                deletePosition = position;
                HudManager.showLoading(this);
                // As with long-press, the id is parsed as an int and deletePosition is saved
                // before the request, so showCreditDeleted can find the row.
                mPresenter.deleteReport(Integer.parseInt(item.getId()));
            }
        });
    }

    /**
     * Each validation failure shows a toast and keeps the dialog open; only an address that is
     * non-empty and passes ListUtils.isEmail, with a non-empty id, closes it and sends the report
     * URL.
     */
    @Override
    public void showEmailDialog(CreditReportBean bean) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        CustomDialogFragment df = new CustomDialogFragment((dialog, mInputEmail) -> {
            if (TextUtils.isEmpty(mInputEmail)) {
                ToastUtil.show(bean.getRecordType() == 0 ? "请输入接收报告的邮箱" : "请输入接收合同模板的邮箱");
            } else {
                if (ListUtils.isEmail(mInputEmail)) {
                    String id = bean.getId();
                    if (!TextUtils.isEmpty(id)) {
                        dialog.dismiss();
                        mPresenter.sendReportByEmail(mInputEmail, Integer.parseInt(bean.getId()), bean.getReportUrl());
                    } else {
                        ToastUtil.show("服务参数有误");
                    }
                } else {
                    ToastUtil.show("邮箱不符合规则");
                }

            }
        });

        df.show(fragmentManager, "customD");
    }

    @Override
    public void openOrderDetail(CreditReportBean bean) {
        // A missing bean or empty orderId shows a toast instead of opening the order screen;
        // otherwise the order id is passed under the key "orderId".
        if (bean != null && !TextUtils.isEmpty(bean.getOrderId())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", bean.getOrderId());
            readyGo(MyOrderDetailActivity.class, bundle);
        } else {
            ToastUtil.show("服务器开小差，请稍后重试~");
        }
    }

    /**
     * recordType 0 shares a viewer link for the report file, with title and description picked by
     * reportType; any other recordType shares a contract template link built from contractId.
     */
    @Override
    public void shareReport(CreditReportBean report) {
        if (report != null) {
            String link = "https://m.app.example/wx-mobile/pdfjs/web/viewer.html?file=" + report.getReportUrl();
            String title = "";
            String desc = "";
            if (report.getRecordType() == 0) {
                // Title and description are chosen only when both company name and report URL are
                // present; otherwise both stay empty.
                if (!TextUtils.isEmpty(report.getCompName()) && !TextUtils.isEmpty(report.getReportUrl())) {
                    // Generic description kept by the codes that set only a title ("22", "24",
                    // "25").
                    desc = "多维度综合查询";
                    switch (report.getReportType()) {
                        case "0":
                            desc = "全面呈现企业实力，交易更放心";
                            title = report.getCompName() + "资信调查报告（专业版），请查收！";
                            break;
                        case "1":
                            desc = "反馈最新案件进展";
                            title = report.getCompName() + "案件进度报告，请查收！";
                            break;
                        case "2":
                            desc = "层层挖掘债权关系，偿债能力综合判断";
                            title = report.getCompName() + "债权债务穿透分析报告，请查收！";
                            break;
                        case "3":
                            desc = "智能监测，实时掌握";
                            title = report.getCompName() + "动态监测报告，请查收！";
                            break;
                        case "4":
                            desc = "智能、个性化的律师匹配服务";
                            title = report.getCompName() + "律师匹配报告，请查收！";
                            break;
                        case "5":
                            desc = "侧重交易对象履债能力的企业资信调查（基础版）";
                            title = report.getCompName() + "资信调查报告--基础版，请查收！";
                            break;
                        case "6":
                            desc = "全方位了解企业“老板”实力";
                            title = report.getCompName() + "权益及风险分析报告，请查收！";
                            break;
                        case "7":
                            desc = "可视化图表呈现律师专业水平";
                            title = report.getCompName() + "律师信息分析报告，请查收！";
                            break;
                        case "8":
                            desc = "帮您的案件智能匹配执行措施";
                            title = "关于" + report.getCompName() + "债务人案件“可执行”诊断报告，请查收！";
                            break;
                        case "9":
                            desc = "查看您的案件转机";
                            title = "关于" + report.getCompName() + "案件托管报告，请查收！";
                            break;

                        case "10":
                            desc = "深度挖掘财产信息，专业匹配建议措施";
                            title = "关于" + report.getCompName() + "财产信息分析报告，请查收！";
                            break;

                        case "11":
                            desc = "大数据诊断债务人履债能力";
                            title = "关于" + report.getCompName() + "账款风险评估报告，请查收！";
                            break;

                        case "12":
                            desc = "一键评估，多维度分析识别合作风险";
                            title = "关于" + report.getCompName() + "交易风险评估报告，请查收！";
                            break;

                        case "14":
                            desc = "查询工商信息、股权信息等";
                            title = report.getCompName() + "公司企业信息报告，请查收！";
                            break;

                        case "15":
                            desc = "智能匹配各项执行措施";
                            title = report.getCompName() + "执行措施报告，请查收！";
                            break;

                        case "17":
                            desc = "满足多种诉讼需求，智能匹配诉讼措施";
                            title = report.getCompName() + "诉讼方案报告，请查收！";
                            break;

                        case "18":
                            desc = "大数据分析案情，全方位仲裁信息";
                            title = report.getCompName() + "仲裁方案报告，请查收！";
                            break;

                        case "19":
                            desc = "助力解决企业债务问题，针对性执行措施";
                            title = report.getCompName() + "执行方案报告，请查收！";
                            break;

                        case "20":
                            desc = "提供多样化标准服务内容";
                            // The title text depends on UserUtils.isLegalProfessional.
                            title = report.getCompName() + (UserUtils.isLegalProfessional() ? "法律顾问服务方案报告，请查收！" : "法律事务规划方案，请查收！");
                            break;
                        case "21":
                            // This code uses the same text for both description and title.
                            desc = title = "合规体检报告";
                            break;
                        case "22":
                            title = "企业高级查询";
                            break;
                        case "24":
                            title = "企业查询";
                            break;
                        case "25":
                            title = "成员企业";
                            break;
                        default:
                            // An unlisted code gets an empty description, and its title stays
                            // empty.
                            desc = "";
                            break;
                    }
                    // The share-click event is recorded only when the type switch ran.
                    EventTracker.trackShareClick("报告列表", "微信", "链接", title);
                }
                // Type "22" is shared through an online document viewer link even when the company
                // name is empty.
                if ("22".equals(report.getReportType())) {
                    link = "https://view.officeapps.live.com/op/view.aspx?src=" + report.getReportUrl();
                }
            } else {
                link = "https://m.app.example/wx-mobile/contactTemplate/index.html?type=share&isOpen=1&id=" + report.getContractId();
                title = "【青岚】" + report.getContractFirstLevel();
                desc = "多种类型合同尽在青岚";
            }
            // The share board opens for every non-null report, even when title or description is
            // empty.
            ShareUtils.showWechatShareBoard(this, new ShareCallback(this), "链接", link, desc, title, "https://oss.app.example/shareImg/logo256x256.png");
            ShareUtils.openShareBoard();
        } else {
            ToastUtil.show("系统参数有误");
        }
    }

    @Override
    public void openReportFile(CreditReportBean bean) {
        // Nothing happens when the report URL is null or empty.
        String link = bean.getReportUrl();
        if (ListUtils.isNullOrEmpty(link)) {
            return;
        }
        //打开报告
        int begin = link.lastIndexOf("/");
        String fileName = link.substring(begin + 1);

        // Templates (recordType 1) open in a web view whose address carries the session id,
        // contract id and app version name; other records open the file reader with the full URL
        // and its last path segment as the file name.
        if (bean.getRecordType() == 1) {
            String link1 = "https://m.app.example/wx-mobile/contactTemplate/index.html?&sessionId=" + UserInfoManager.getInstance().getSessionId()
                    + "&id=" + bean.getContractId() + "&version=" + AppConfig.getVersionName() + "&noFooter=1";
            CommonWebViewActivity.start(this, link1 , "");
        } else {
            //打开文件
            Intent viewFileIntent = new Intent(this, OnlineFileReaderActivity.class);
            viewFileIntent.putExtra("filePath", link);
            viewFileIntent.putExtra("fileName", fileName);
            startActivity(viewFileIntent);
        }
    }
}
