/*
 * Shows the logged-in user's case deposit reports in a paged, pull-to-refresh list and keeps the
 * status of pending reports current. loadReports asks the presenter for a page, and the presenter
 * answers through showCreditReportList. That method either replaces or extends the list, then
 * rebuilds two parallel lists of reports whose status is "0" or "1" and schedules a poll 3 seconds
 * later. ReportDownloadTask sends the pending ids, and showReportStateInfo updates the rows that
 * have finished and reschedules while any remain pending. Row actions (open, delete, email, share,
 * order detail) come back from CreditDownloadItemViewHolder through the ItemActionListener
 * methods.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.decoration.VerticalItemDecoration;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.lawyerservice.adapter.CreditDownloadItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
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
 * @description: 我的托管报告
 */
public class MyDepositReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView, OnRefreshListener, CreditDownloadItemViewHolder.ItemActionListener {
    @BindView(R.id.reportRecycler)
    EasyRecyclerView reportRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.ll_root)
    RelativeLayout ll_root;

    /**
     * Adapter position of the report whose deletion is in flight, set just before deleteReport and
     * read by showCreditDeleted; starting a second delete before the first answer arrives
     * overwrites it.
     */
    private int deletePosition;
    /**
     * One-based page number for the next request; onRefresh resets it to 1 and the load-more
     * listener increments it.
     */
    private int pageNum = 1;
    /**
     * A response holding exactly this many items is taken to mean another page may exist.
     */
    private final int pageSize = 20;
    /**
     * Tells showCreditReportList whether to replace the list (true) or append to it (false).
     */
    private boolean isRefreshing = true;
    private boolean hasMore = false;
    private RecyclerArrayAdapter<CreditReportBean> reportAdapter;
    /**
     * Mirrors the adapter's items, so its indexes match adapter positions, which reportIndexes and
     * deletePosition rely on.
     */
    private ArrayList<CreditReportBean> reports = new ArrayList<>();

    /**
     * reportIds and reportIndexes stay parallel: entry k holds the id and list position of the
     * k-th pending report. For example, statuses ["2","0","1"] give reportIds [id1, id2] and
     * reportIndexes [1, 2].
     */
    private ArrayList<Long> reportIds = new ArrayList<>();
    private ArrayList<Integer> reportIndexes = new ArrayList<>();
    /**
     * Created when the activity is constructed, so its posts run on that thread's looper; it
     * drives the status poll.
     */
    private Handler handler = new Handler();
    private ReportDownloadTask pollTask = new ReportDownloadTask();

    /**
     * Null means the filter is absent; initData maps the -1 defaults of the intent extras to null.
     */
    private Integer reportType = null;
    private Long trustId = null;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_credit_download;
    }

    @Override
    protected void initView() {
        // Must run before any bound view field is touched below.
        ButterKnife.bind(this);

        tvCenter.setText("案件托管报告");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);

        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        reportRecycler.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        reportRecycler.addItemDecoration(new VerticalItemDecoration());
        // Assigns reportAdapter inside the call, so the field is already set when setMore and the
        // listeners below use it.
        reportRecycler.setAdapterWithProgress(reportAdapter = new RecyclerArrayAdapter<CreditReportBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CreditDownloadItemViewHolder(parent, MyDepositReportActivity.this, MyDepositReportActivity.this);
            }
        });
        // The footer callback fires when the load-more view shows; with hasMore it requests the
        // next page in append mode, otherwise it ends the footer.
        reportAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    pageNum++;
                    loadReports();
                } else {
                    reportAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        reportAdapter.setNoMore(R.layout.view_nomore);
        // A long press opens the same confirmation as confirmDelete and returns false.
        reportAdapter.setOnItemLongClickListener(position -> {
            DialogUtils.showConfirmDialog(this, "温馨提示", "删除后，报告也一并删除。\n您确定要删除吗？",
                    "删除", "取消", false, false,
                    () -> {
                        DialogUtils.dismissDialog();
                        // Reports with an empty id are not deleted; the id string is parsed with
                        // Integer.parseInt for the request.
                        if (!TextUtils.isEmpty(reportAdapter.getItem(position).getId())) {
                            deletePosition = position;
                            HudManager.showLoading(this);
                            mPresenter.deleteReport(Integer.parseInt(reportAdapter.getItem(position).getId()));
                        }
                    });
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Missing extras come back as -1 and become null just below.
        reportType = getIntent().getIntExtra("reportType", -1);
        trustId = getIntent().getLongExtra("trustId", -1L);
        if (-1 == reportType) {
            reportType = null;
        }
        if (-1L == trustId) {
            trustId = null;
        }
        // onRefresh does not read its parameter, so passing null here starts the first page load.
        onRefresh(null);
    }

    private void loadReports() {
        // Page number and size are sent as strings.
        mPresenter.loadCreditReportPage(reportType, trustId, pageNum + "", pageSize + "");
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any queued poll so it cannot run after destroy; the handler and task fields are
        // nulled afterwards.
        handler.removeCallbacks(pollTask);
        handler = null;
        pollTask = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When logged out, nothing is loaded: the spinner stops and the login screen opens
        // instead.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            isRefreshing = true;
            pageNum = 1;
            loadReports();
        } else {
            mRefreshLayout.finishRefresh();
            LoginActivity.startFromActivity(this);
        }
    }

    @OnClick(R.id.ll_title_left)
    public void onViewClicked(View view) {
        // Fast repeated taps are ignored.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public void openReportFile(CreditReportBean bean) {
        // The file name is the text after the last slash: ".../a/b.pdf" gives "b.pdf". With no
        // slash, lastIndexOf returns -1, so index 0 keeps the whole URL.
        int index = bean.getReportUrl().lastIndexOf("/") + 1;
        String fileName = bean.getReportUrl().substring(index);
        Intent openFile = new Intent(this, OnlineFileReaderActivity.class);
        openFile.putExtra("filePath", bean.getReportUrl());
        openFile.putExtra("fileName", fileName);
        startActivity(openFile);
    }

    @Override
    public void showCreditSuccess(Object data) {

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> data) {
        if (null != mRefreshLayout)
            mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmpty(data)) {
            // On refresh, the pending lists, adapter and reports are cleared, and then the
            // response list itself becomes the backing list.
            if (isRefreshing) {
                reportIds.clear();
                reportIndexes.clear();
                reportAdapter.clear();
                reports.clear();

                reports = data;
            } else {
                reports.addAll(data);
            }
            reportAdapter.addAll(data);
            reportAdapter.notifyDataSetChanged();
            // A page of 20 sets hasMore to true; a page of 7 sets it false, so the next footer
            // show stops loading.
            hasMore = data.size() == pageSize;

            // the pending list is rebuilt from all loaded reports
            reportIds.clear();
            reportIndexes.clear();
            // Rebuilt from every loaded report, not just the new page, so positions stay correct
            // after appends.
            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i).getStatus().equals("0") || reports.get(i).getStatus().equals("1")) {
                    reportIds.add(Long.valueOf(reports.get(i).getId()));
                    reportIndexes.add(i);
                }
            }

            // Only the first pending report matters: any queued poll is removed and one poll is
            // queued, so at most one is waiting.
            for (CreditReportBean report : reports) {
                if (report.getStatus().equals("0") || report.getStatus().equals("1")) {
                    handler.removeCallbacks(pollTask);
                    handler.postDelayed(pollTask, 3000L);
                    return;
                }
            }
        } else {
            // An empty answer shows the empty view on refresh; on load-more it only ends paging.
            if (isRefreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                reportAdapter.stopMore();
            }
        }
    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> data) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean data) {

    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean bean) {

    }

    @Override
    public void showEmailDialog(CreditReportBean bean) {
        FragmentManager fm = getSupportFragmentManager();
        // Invalid input keeps the dialog open with a toast; only a non-empty, well-formed address
        // and a non-empty report id dismiss it and send the report.
        CustomDialogFragment customDialogFragment = new CustomDialogFragment((customDialogFragment1, content) -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请输入接收报告的邮箱");
            } else if (!ListUtils.isEmail(content)) {
                ToastUtil.show("邮箱不符合规则");
            } else {
                if (!TextUtils.isEmpty(bean.getId())) {
                    customDialogFragment1.dismiss();
                    mPresenter.sendReportByEmail(content, Integer.parseInt(bean.getId()), bean.getReportUrl());
                } else {
                    ToastUtil.show("服务参数有误");
                }
            }
        });
        customDialogFragment.show(fm, "customD");
    }

    @Override
    public void showCreditDeleted(Object data) {
        ToastUtil.show("报告删除成功");
        // The local copy is removed by joining the download directory with the file name derived
        // as in openReportFile.
        String path = FileUtils.getDownloadDir();
        int index = reports.get(deletePosition).getReportUrl().lastIndexOf("/") + 1;
        String fileName = reports.get(deletePosition).getReportUrl().substring(index);
        FileUtils.deleteFile(path + fileName);

        // The report is removed before the pending lists are rebuilt, so the stored positions
        // shift. For example, pending rows at [1, 3] minus row 1 become [2].
        reports.remove(deletePosition);
        reportIds.clear();
        reportIndexes.clear();
        for (int i = 0; i < reports.size(); i++) {
            if (reports.get(i).getStatus().equals("0") || reports.get(i).getStatus().equals("1")) {
                reportIds.add(Long.valueOf(reports.get(i).getId()));
                reportIndexes.add(i);
            }
        }
        // Keeps the adapter aligned with reports by removing the same position.
        reportAdapter.remove(deletePosition);
        // Removing the last report shows the empty view, which also cancels polling.
        if (reports.size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void showCreditUpdated(Object data) {

    }

    @Override
    public void showEciSearchResult(String json) {

    }

    @Override
    public void showCreditLoadError(Throwable e, String msg) {

    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> data) {
        // Reads the result by position: entry i of data is matched with reportIds and
        // reportIndexes entry i, in the order the poll sent them.
        if (!ListUtils.isEmpty(data)) {
            boolean hasActive = false;
            try {
                // walk backwards so removing finished entries keeps the remaining indexes aligned
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (data.get(i).getStatus().equals("0") || data.get(i).getStatus().equals("1")) {
                        hasActive = true;
                    } else {
                        // A finished entry replaces its row at the stored position and is dropped
                        // from both lists. For example, reportIndexes [1, 4] with statuses
                        // ["2","0"]: i=1 stays pending, and i=0 updates row 1 and leaves [4].
                        reportAdapter.update(data.get(i), reportIndexes.get(i));
                        reportIds.remove(i);
                        reportIndexes.remove(i);
                    }
                }
                // A new poll is queued only while some report is still pending.
                if (hasActive) {
                    handler.removeCallbacks(pollTask);
                    handler.postDelayed(pollTask, 3000L);
                }
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
            }
        }
    }

    @Override
    public void sendReportByEmailSuccess(Object data) {
        ToastUtil.show("已发送报告至您的邮箱");
    }

    @Override
    public void confirmDelete(int position, CreditReportBean bean) {
        // Same flow as the long-press delete, but uses the position and bean passed in by the row.
        DialogUtils.showConfirmDialog(this, "温馨提示", "删除后，报告也一并删除。\n您确定要删除吗？",
                "删除", "取消", false, false,
                () -> {
                    DialogUtils.dismissDialog();
                    if (!TextUtils.isEmpty(bean.getId())) {
                        deletePosition = position;
                        HudManager.showLoading(this);
                        mPresenter.deleteReport(Integer.parseInt(bean.getId()));
                    }
                });
    }

    @Override
    public void shareReport(CreditReportBean bean) {
        // Sharing needs a bean, a company name and a report URL; otherwise a toast is shown.
        if (bean != null && !TextUtils.isEmpty(bean.getCompName()) && !TextUtils.isEmpty(bean.getReportUrl())) {
            // The shared page is a web PDF viewer with the report URL appended as its file
            // parameter.
            String path = "https://m.reports.example/wx-mobile/pdfjs/web/viewer.html?file=" + bean.getReportUrl();
            String shareTitle = "";
            String shareDesc = "";
            String shareType = bean.getReportType();
            // The title and description are picked by report type code "0" to "12"; any other code
            // leaves both empty.
            switch (shareType) {
                case "0":
                    shareTitle = bean.getCompName() + "资信调查报告（专业版），请查收！";
                    shareDesc = "全面呈现企业实力，交易更放心";
                    break;
                case "1":
                    shareTitle = bean.getCompName() + "案件进度报告，请查收！";
                    shareDesc = "反馈最新案件进展";
                    break;
                case "2":
                    shareTitle = bean.getCompName() + "债权债务穿透分析报告，请查收！";
                    shareDesc = "层层挖掘债权关系，偿债能力综合判断";
                    break;
                case "3":
                    shareTitle = bean.getCompName() + "动态监测报告，请查收！";
                    shareDesc = "智能监测，实时掌握";
                    break;
                case "4":
                    shareTitle = bean.getCompName() + "律师匹配报告，请查收！";
                    shareDesc = "智能、个性化的律师匹配服务";
                    break;
                case "5":
                    shareTitle = bean.getCompName() + "资信调查报告--基础版，请查收！";
                    shareDesc = "侧重交易对象履债能力的企业资信调查（基础版）";
                    break;
                case "6":
                    shareTitle = bean.getCompName() + "权益及风险分析报告，请查收！";
                    shareDesc = "全方位了解企业“老板”实力";
                    break;
                case "7":
                    shareTitle = bean.getCompName() + "律师信息分析报告，请查收！";
                    shareDesc = "可视化图表呈现律师专业水平";
                    break;
                case "8":
                    shareTitle = "关于" + bean.getCompName() + "债务人案件“可执行”诊断报告，请查收！";
                    shareDesc = "帮您的案件智能匹配执行措施";
                    break;
                case "9":
                    shareTitle = "关于" + bean.getCompName() + "案件托管报告，请查收！";
                    shareDesc = "查看您的案件转机";
                    break;
                case "10":
                    shareTitle = "关于" + bean.getCompName() + "财产信息分析报告，请查收！";
                    shareDesc = "深度挖掘财产信息，专业匹配建议措施";
                    break;
                case "11":
                    shareTitle = "关于" + bean.getCompName() + "账款风险评估报告，请查收！";
                    shareDesc = "大数据诊断债务人履债能力";
                    break;
                case "12":
                    shareTitle = "关于" + bean.getCompName() + getString(R.string.string_trade_report) + "报告，请查收！";
                    shareDesc = "一键评估，多维度分析识别合作风险";
                    break;
                default:
                    break;
            }
            String imgPath = "https://oss.reports.example/shareImg/logo256x256.png";
            // The WeChat board is configured first and then opened, and the share click is tracked
            // under this list's name.
            ShareUtils.showWechatShareBoard(this, new ShareCallback(this), "链接", path, shareDesc, shareTitle, imgPath);
            ShareUtils.openShareBoard();
            EventTracker.trackShareClick("案件托管报告列表", "微信", "链接", shareTitle);
        } else {
            ToastUtil.show("系统参数有误");
        }
    }

    @Override
    public void openOrderDetail(CreditReportBean bean) {
        // Opening the order detail needs a non-empty orderId, which is passed in the bundle.
        if (bean != null && !TextUtils.isEmpty(bean.getOrderId())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", bean.getOrderId());
            readyGo(MyOrderDetailActivity.class, bundle);
        } else {
            ToastUtil.show("服务器开小差，请稍后重试~");
        }
    }

    /**
     * Each run makes one status request; the next one is queued by showCreditReportList or
     * showReportStateInfo, not by the task itself.
     */
    class ReportDownloadTask implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---ReportDownloadBeanTask---开始请求数据");
            // Polls with every id still pending. showReportStateInfo reads the result by position
            // against this list.
            mPresenter.queryReportStateInfo(reportIds);
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A network error stops polling until a later list load queues it again.
        handler.removeCallbacks(pollTask);
    }

    private void showEmptyView() {
        // Polling stops because no pending rows remain to query.
        handler.removeCallbacks(pollTask);
        if (null != mRefreshLayout)
            mRefreshLayout.finishRefresh();
        if (null != reportRecycler) {
            // The empty layout is set each time, and its text and image are filled after
            // showEmpty.
            reportRecycler.setEmptyView(R.layout.case_center_empty_layout);
            reportRecycler.showEmpty();
            View ev = reportRecycler.getEmptyView();
            TextView tv = (TextView) ev.findViewById(R.id.emptyTv);
            ImageView iv = (ImageView) ev.findViewById(R.id.emptyIv);

            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.queshengye_tynr);
            tv.setText("暂无托管的报告哦~");
        }
    }
}
