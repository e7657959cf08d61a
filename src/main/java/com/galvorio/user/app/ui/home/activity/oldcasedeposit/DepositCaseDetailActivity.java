/*
 * Shows the detail screen of one deposited case, identified by the "trustId" intent extra:
 * initData asks the presenter for the detail, and showDepositDetail renders it into the
 * ButterKnife-bound views. The dynamic list and the shixiao row are shown or replaced by a VIP
 * prompt according to vipSign in the stored UserLawyerCertifyBean, which is read again on each
 * render and each click. While the diagnosis is still running, showDiagnoseDetail re-queries it
 * every 3 seconds through RefreshRunnable, and ProgressRunnable with progressHandler animates a
 * percentage. The result appears either at once or, if the bar is mid-run, when the bar reaches
 * 100. Taps open other screens, and their answers come back through onActivityResult, presenter
 * callbacks and EventBus events, several of which reload the detail.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.SpUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.adapter.DepositDynamicItemViewHolder;
import com.galvorio.user.app.ui.home.adapter.DepositSolutionItemViewHolder;
import com.galvorio.user.app.ui.home.bean.DepositAmtBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.main.adapter.DebtorItemViewHolder;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.bean.ReportDetails;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view: DepositPresenter answers the requests started here through the
 * show callbacks below. showDepositAmtResult and showDepositTimeResult end by reloading the
 * detail, and several callbacks that this screen does not need are left empty.
 */
public class DepositCaseDetailActivity extends BaseActivity<DepositContract.DepositPresenterApi> implements DepositContract.DepositView {

    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_pinggu_ing)
    LinearLayout llPingguIng;
    @BindView(R.id.ll_diagnose_result)
    LinearLayout llDiagnoseResult;
    @BindView(R.id.scope)
    TextView scope;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.diagnoseResult)
    TextView diagnoseResult;
    @BindView(R.id.ivMoreSolution)
    ImageView ivMoreSolution;
    @BindView(R.id.debCount)
    TextView debCount;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.creditorName)
    TextView creditorName;
    @BindView(R.id.debtorName)
    TextView debtorName;
    @BindView(R.id.caseType)
    TextView caseType;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.interestAmt)
    TextView interestAmt;
    @BindView(R.id.delayAmt)
    TextView delayAmt;
    @BindView(R.id.capitalAmt)
    TextView capitalAmt;
    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.moreSolution)
    TextView moreSolution;
    @BindView(R.id.rl_solution)
    RelativeLayout rl_solution;
    @BindView(R.id.solutionList)
    EasyRecyclerView solutionList;//方案列表
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    @BindView(R.id.takeReport)
    TextView takeReport;
    @BindView(R.id.shixiao)
    TextView shixiao;
    @BindView(R.id.setShixiao)
    TextView setShixiao;
    @BindView(R.id.tt)
    TextView tt;
    @BindView(R.id.dynamic_hide_desc)
    TextView dynamic_hide_desc;
    @BindView(R.id.shixiao_hide_desc)
    TextView shixiao_hide_desc;
    @BindView(R.id.ll_dynamic_hide)
    LinearLayout llDynamicHide;
    @BindView(R.id.ll_shixiao_hide)
    LinearLayout llShixiaoHide;
    @BindView(R.id.ll_more_solution)
    LinearLayout ll_more_solution;
    @BindView(R.id.dynamicRecycler)
    EasyRecyclerView dynamicRecycler;//动态列表
    @BindView(R.id.diagnoseReport)
    TextView diagnoseReport;
    @BindView(R.id.showAllDynamic)
    TextView showAllDynamic;
    @BindView(R.id.historyReport)
    TextView historyReport;
    @BindView(R.id.ll_shixiao)
    RelativeLayout ll_shixiao;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_null_report)
    LinearLayout ll_null_report;


    /**
     * Read from the "trustId" extra and -1 when the extra is absent; the first detail request, the
     * report, history and more-info actions use it, while most other actions use the trustId
     * inside depositDetail.
     */
    private int trustId;
    /**
     * Set only when the debtor name splits into more than one part; the debCount click opens the
     * popup only when this list is non-empty.
     */
    private List<DebtorInfoBean> debtorList;
    private RecyclerArrayAdapter<ClaimsDynamicBean> dynamicAdapter;
    private RecyclerArrayAdapter<DepositCaseDetailBean.SolutionListBean> solutionAdapter;
    /**
     * Null until showDepositDetail receives a non-null bean, which is why most click branches
     * check it: a tap can arrive before the first load returns.
     */
    private DepositCaseDetailBean depositDetail;
    /**
     * Holds the latest diagnose response, so that progressHandler can show it when the bar reaches
     * 100 while polling is true.
     */
    private DiagnoseListResposeBean diagnoseResponse;
    /**
     * Calculator input sent as queryData. Each detail load replaces it with getCaseAmtJson, and
     * each DepositAmtBean event replaces it with the returned amounts. If it is empty at tap time,
     * it is built from the case amount.
     */
    private String amtJson = "";
    private String remark = "";
    /**
     * Created on the thread that builds the activity. It reruns refreshTask 3 seconds after each
     * diagnose response still in status 0, and showNetWorkError and onDestroy cancel the pending
     * run.
     */
    private Handler refreshHandler = new Handler();
    private RefreshRunnable refreshTask = new RefreshRunnable();

    /**
     * Percent last fed to the progress bar. It only grows, so once it is above zero a later status
     * 0 response does not start the bar again.
     */
    private int progressValue = 0;
    /**
     * Set when a finished diagnosis arrives while the bar is between 0 and 100. It shortens the
     * bar's steps from 1000 ms to 300 ms and makes the bar show diagnoseResponse when it reaches
     * 100.
     */
    private boolean polling = false;

    /**
     * Created lazily in initView and used directly by requestReport and createReportOrder, rather
     * than going through the presenter.
     */
    private UserInfoService userInfoService;


    @Override
    protected int initContentView() {
        return R.layout.activity_deposit_case_detail;
    }

    /**
     * Shows the loading HUD and asks the presenter for the detail, whose answer arrives in
     * showDepositDetail; trustId must already have been read from the intent by this point.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        mPresenter.getDepositDetailInfo(trustId);
    }

    @Override
    protected void initView() {
        // Binding comes first because the following steps touch bound views; the EventBus
        // registration is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("托管详情");
        trustId = getIntent().getIntExtra("trustId", -1);
        initDynamicList();
        initSolutionList();

        if (userInfoService == null) {
            userInfoService = ServiceFactory.getInstance().create(UserInfoService.class);
        }
    }

    /**
     * Sets up the dynamic list, whose rows are filled by showDepositDetail and open a web page
     * when tapped.
     */
    private void initDynamicList() {
        // Vertical scrolling is turned off on the list itself, so its rows move only with the
        // layout around it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dynamicRecycler.setLayoutManager(layoutManager);
        dynamicRecycler.setFocusable(false);
        dynamicAdapter = new RecyclerArrayAdapter<ClaimsDynamicBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositDynamicItemViewHolder(parent, DepositCaseDetailActivity.this);
            }
        };
        dynamicRecycler.setAdapterWithProgress(dynamicAdapter);
        // The position check skips taps reported with a negative index.
        dynamicAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                String bigType = "";
                // Compares the item's infoType, as text, with each case type id and stops at the
                // first match.
                for (ProvinceBean bean : AppHelper.getAllCaseTypes()) {
                    String t = String.valueOf(dynamicAdapter.getItem(position).getInfoType());
                    if (t.equals(bean.id)) {
                        bigType = bean.province;
                        break;
                    }
                }
                // The page address carries the item's url path, bizId, dynamicId and infoType,
                // plus the current session id, as query parameters.
                String dynamicUrl = "https://m.app.example/wx-mobile/newCreditorDynamic/#/" + dynamicAdapter.getItem(position).getUrl()
                                    + "?bizId=" + dynamicAdapter.getItem(position).getBizId()
                                    + "&dynamicId=" + dynamicAdapter.getItem(position).getDynamicId()
                                    + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                                    + "&infoType=" + dynamicAdapter.getItem(position).getInfoType();
                CommonWebViewActivity.start(this, dynamicUrl, "");
            }
        });
    }

    /**
     * Sets up the solution list, which shows at most three rows until the moreSolution toggle
     * expands it.
     */
    private void initSolutionList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        solutionList.setLayoutManager(layoutManager);
        solutionList.setFocusable(false);
        // A 1-pixel light gray divider is drawn between rows, but not after the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#E7E7E7"), 1, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        solutionList.addItemDecoration(dividerDecoration);
        solutionAdapter = new RecyclerArrayAdapter<DepositCaseDetailBean.SolutionListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositSolutionItemViewHolder(parent, DepositCaseDetailActivity.this);
            }
        };
        solutionList.setAdapterWithProgress(solutionAdapter);
        solutionAdapter.setOnItemClickListener(position -> {
            DepositCaseDetailBean.SolutionListBean solutionBean = solutionAdapter.getItem(position);
            // The detail's debtor list is attached to the bean before it is serialized into the
            // bundle, so the detail screen gets both. depositDetail is non-null here because only
            // showDepositDetail and the moreSolution toggle fill this adapter, and both take the
            // rows from it.
            solutionBean.setDebtorInfoBeans(depositDetail.getDebtorDTOList());
            Bundle bundle = new Bundle();
            bundle.putString("title", solutionBean.getTitle());
            bundle.putString("desc", solutionBean.getDesc());
            bundle.putSerializable("data", solutionBean);
            readyGo(DepositSolutionDetailActivity.class, bundle);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results without an Intent.
        if (Activity.RESULT_OK == resultCode && data != null) {
            // Codes 10036 and 10037 come from the setShixiao branch, for trust types 2 and 1. Both
            // screens return "date" and "timeLong" (-1 when missing), and the save ends in
            // showDepositTimeResult, which reloads the detail.
            if (requestCode == 10036 || requestCode == 10037) {
                String upType = data.getStringExtra("date");
                int upNum = data.getIntExtra("timeLong", -1);
                HudManager.showLoading(this);
                mPresenter.setDepositTime(upType, upNum, depositDetail.getTrustId());
            } else if (requestCode == 10099) {
                HudManager.showLoading(this);
                mPresenter.getDepositDetailInfo(depositDetail.getTrustId());
            }
        }
    }

    /**
     * Single handler for every clickable view on the screen. The fast-double-click guard drops
     * repeated taps, and the lawyer certificate is read from SpUtil again on each accepted tap, so
     * a changed vipSign takes effect without reloading.
     */
    @OnClick({R.id.ll_dynamic_hide, R.id.ll_shixiao_hide, R.id.ivTitleLeft, R.id.moreInfo, R.id.debCount, R.id.diagnoseReport,
            R.id.moreSolution, R.id.setAmt, R.id.revokeDeposit, R.id.setShixiao, R.id.rl_more_solution, R.id.showAllDynamic,
            R.id.historyReport, R.id.takeReport
    })
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastDoubleClick()) {
            UserLawyerCertifyBean userLawyerCertify = (UserLawyerCertifyBean) SpUtil.getObject("key_user_lawyer_certify",
                                                                         new TypeToken<UserLawyerCertifyBean>() {}.getType());
            switch (view.getId()) {
                case R.id.ll_dynamic_hide:
                case R.id.ll_shixiao_hide:
                    // Throughout this class, a missing certificate, an empty vipSign or vipSign
                    // "1" leads to BuyVipDialogAcy instead of the gated content; for these two
                    // rows, any other vipSign does nothing.
                    if (userLawyerCertify == null || TextUtils.isEmpty(userLawyerCertify.vipSign) || "1".equals(userLawyerCertify.vipSign)) {
                        readyGo(BuyVipDialogAcy.class);
                    }
                    break;
                case R.id.takeReport:
                    if (userLawyerCertify == null || TextUtils.isEmpty(userLawyerCertify.vipSign) || "1".equals(userLawyerCertify.vipSign)) {
                        readyGo(BuyVipDialogAcy.class);
                    } else {
                        HudManager.showLoading(this);
                        // The claim result arrives in showDepositReportResult.
                        mPresenter.getDepositReport(trustId);
                    }
                    break;
                case R.id.debCount:
                    if (!ListUtils.isEmpty(debtorList)) {
                        showDebtorPopup(this, ll_root, debtorList);
                    }
                    break;
                case R.id.rl_more_solution:
                    if (depositDetail != null) {
                        // Trust type 2 passes "zx" and type 1 passes "st" as imgStr, each with the
                        // debtor name; any other trust type does nothing.
                        if (depositDetail.getTrustType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("imgStr", "zx");
                            bundle.putString("debtorName", depositDetail.getDebtorName());
                            readyGo(CaseApplyActivity.class, bundle);
                        } else if (depositDetail.getTrustType() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("imgStr", "st");
                            bundle.putString("debtorName", depositDetail.getDebtorName());
                            readyGo(CaseApplyActivity.class, bundle);
                        }
                    }
                    break;
                case R.id.setAmt:
                    if (depositDetail != null) {
                        // With no stored amounts, the calculator starts from a DepositAmtBean
                        // holding only the case amount as principal. The JSON is kept, so later
                        // taps reuse it until a load or an event replaces it.
                        if (TextUtils.isEmpty(amtJson)) {
                            DepositAmtBean bean = new DepositAmtBean();
                            bean.setPrincipalAmt(depositDetail.getCaseAmt());
                            amtJson = GsonHolder.getGson().toJson(bean);
                        }
                        // The JSON text is appended as the queryData parameter; the page's answer
                        // comes back as a DepositAmtBean event.
                        String url = "https://m.app.example/wx-mobile/lawyerTool/zqjs.html?queryData=" + amtJson;
                        CommonWebViewActivity.start(this, url, "案件金额计算");
                    }
                    break;
                case R.id.revokeDeposit:
                    if (depositDetail != null) {
                        Bundle args = new Bundle();
                        args.putInt("trustId", depositDetail.getTrustId());
                        // "pos" is passed on from this screen's own intent, and is -1 when it is
                        // absent.
                        args.putInt("pos", getIntent().getIntExtra("pos", -1));
                        readyGo(RevokeDepositActivity.class, args);
                    }
                    break;
                case R.id.setShixiao:
                    if (depositDetail != null) {
                        // The request codes here are the ones onActivityResult matches to save the
                        // chosen time; a trust type other than 1 or 2 opens nothing.
                        if (2 == depositDetail.getTrustType()) {
                            startActivityForResult(new Intent(DepositCaseDetailActivity.this, SetDepositTimeActivity.class), 10036);
                        } else if (1 == depositDetail.getTrustType()) {
                            startActivityForResult(new Intent(DepositCaseDetailActivity.this, SetDepositTime1Activity.class), 10037);
                        }
                    }
                    break;
                case R.id.showAllDynamic:
                    if (userLawyerCertify == null || TextUtils.isEmpty(userLawyerCertify.vipSign) || "1".equals(userLawyerCertify.vipSign)) {
                        readyGo(BuyVipDialogAcy.class);
                    } else {
                        if (depositDetail != null) {
                            Bundle args = new Bundle();
                            args.putInt("trustId", depositDetail.getTrustId());
                            // The trust type is passed as text, for example 2 becomes "2".
                            args.putString("suggestType", depositDetail.getTrustType() + "");
                            readyGo(DepositMoreDynamicActivity.class, args);
                        }
                    }
                    break;
                case R.id.historyReport:
                    if (userLawyerCertify == null || TextUtils.isEmpty(userLawyerCertify.vipSign) || "1".equals(userLawyerCertify.vipSign)) {
                        readyGo(BuyVipDialogAcy.class);
                    } else {
                        Bundle args = new Bundle();
                        // Uses the same extras as showDepositReportResult, so both paths open the
                        // same report history.
                        args.putInt("reportType", 9);
                        args.putLong("trustId", (long)trustId);
                        readyGo(MyDepositReportActivity.class, args);
                    }
                    break;
                case R.id.moreSolution:
                    if (depositDetail != null) {
                        // The expanded state is read from the label text itself. "展开更多" means the
                        // list is collapsed, so the tap shows every solution and turns the arrow
                        // by 180 degrees.
                        if (moreSolution.getText().toString().equals("展开更多")) {
                            solutionAdapter.clear();
                            solutionAdapter.addAll(depositDetail.getSolutionList());
                            moreSolution.setText("收起更多");
                            ivMoreSolution.setRotation(180);
                        } else {
                            solutionAdapter.clear();
                            // Collapsing goes back to the first three solutions, as
                            // showDepositDetail does. A rotation of 360 draws the arrow as it was
                            // at 0.
                            if (depositDetail.getSolutionList().size() > 3) {
                                solutionAdapter.addAll(depositDetail.getSolutionList().subList(0, 3));
                            } else {
                                solutionAdapter.addAll(depositDetail.getSolutionList());
                            }
                            moreSolution.setText("展开更多");
                            ivMoreSolution.setRotation(360);
                        }
                    }
                    break;
                case R.id.diagnoseReport:
                    if (depositDetail != null) {
                        // Trust type 1 queries report type 11 and trust type 2 queries report type
                        // 8; any other type does nothing.
                        if (depositDetail.getTrustType() == 1) {
                            requestReport(11);
                        } else if (depositDetail.getTrustType() == 2) {
                            requestReport(8);
                        }
                    }
                    break;
                case R.id.moreInfo:
                    // Uses the trustId field, not depositDetail, so this works even before the
                    // first load returns.
                    Bundle moreBundle = new Bundle();
                    moreBundle.putInt("trustId", trustId);
                    readyGo(DepositMoreCaseInfoActivity.class, moreBundle);
                    break;
                case R.id.ivTitleLeft:
                    finish();
                    break;
            }
        }
    }

    /**
     * Looks up the report product for the given type. A positive price opens the purchase dialog;
     * otherwise a zero-amount order is created directly. Network failures go through
     * showNetWorkError, which also cancels any pending diagnose refresh.
     */
    private void requestReport(int type) {
        // The goods JSON is filled inside the callback, once depositDetail's diagnoseId is needed;
        // the callback relies on depositDetail being set, which the diagnoseReport branch checks
        // before calling.
        JsonObject goodsJson = new JsonObject();
        userInfoService.queryReport(type).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(ReportDetails data) {
                        // For example, a currentMoney of 9.9 opens BuyReportDialogAcy with the
                        // price as "amt", while 0 or less takes the order path below.
                        if (data.getCurrentMoney() > 0) {
                            Bundle bundle = new Bundle();
                            goodsJson.addProperty("diagnosisId", depositDetail.getDiagnoseId());
                            bundle.putString("reportName", data.getProductDesc());
                            bundle.putString("compName", depositDetail.getDebtorName());
                            bundle.putString("productCode", data.getProductCode());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putInt("productId", data.getProductId());
                            bundle.putFloat("amt",data.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            EventTracker.trackReportPayPageView(data.getProductDesc(), true);
                        } else {
                            JsonObject jsonObject = new JsonObject();
                            HudManager.showLoading(DepositCaseDetailActivity.this);
                            // On the free path, goodsJson also carries the company name, and the
                            // whole goods object is nested as a string property of the order JSON.
                            goodsJson.addProperty("diagnosisId", depositDetail.getDiagnoseId());
                            goodsJson.addProperty("compName", depositDetail.getDebtorName());
                            try {
                                jsonObject.addProperty("goodsJson", goodsJson.toString());
                                jsonObject.addProperty("productCode", data.getProductCode());
                                jsonObject.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                                // The amount is sent as 0, and createReportOrder shows the
                                // confirmation once the order exists.
                                jsonObject.addProperty("transAmt", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            createReportOrder(jsonObject);
                            EventTracker.trackReportPayPageView(data.getProductDesc(), false);
                        }
                    }

                    // Each failure path ends in showNetWorkError, so the user sees the base
                    // class's network error handling.
                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }
                });
    }

    private void showDialog() {
        // The prompt text and the upload screen title both depend on trust type 2 versus any other
        // type. Confirming opens UploadDepositFileActivity with request code 10099, whose OK
        // result reloads the detail.
        DialogUtils.showConfirmDialog(this, "温馨提示", depositDetail.getTrustType() == 2 ? "提交案件裁判文书才能查看详细的智能评估报告~" : "提交案件附件才能查看详细的智能评估报告~",
                "立即提交", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismiss();
                        if (depositDetail != null) {
                            Intent intent = new Intent(DepositCaseDetailActivity.this, UploadDepositFileActivity.class);
                            intent.putExtra("trustId", depositDetail.getTrustId());
                            intent.putExtra("title", depositDetail.getTrustType() == 2 ? "上传裁判文书" : "上传案件附件");
                            startActivityForResult(intent, 10099);
                        }
                    }
                });
    }

    /**
     * The debtors in a popup at the bottom of root, as IntelligentCaseDetailActivity shows them too.
     */
    public static void showDebtorPopup(Activity activity, View root, List<DebtorInfoBean> debtorList) {
        // Static and parameterized by activity and root, so other screens can show the same popup.
        // The layout is inflated without a parent, and the popup sizes it.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_intelligent_more_debtor_layout, null);
        // The popup spans the full width and is 462 dp tall, anchored at the bottom of root. It
        // closes on an outside touch, and the window behind it is dimmed to alpha 0.7.
        PopupDialog popuDialog = new PopupDialog.PopupBuilder(activity).setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(462))
                .setOutsideTouchable(true).setBgAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(root, Gravity.BOTTOM, 0, 0);

        // Any view using this listener dismisses the popup; it is attached only to the close icon.
        View.OnClickListener listener = v -> {
            if (popuDialog != null) {
                popuDialog.dismiss();
            }
            if (v.getId() == com.netease.nim.uikit.R.id.close) {
                popuDialog.dismiss();
            }
        };
        ImageView close = (ImageView) contentView.findViewById(com.netease.nim.uikit.R.id.close);
        TextView count = (TextView) contentView.findViewById(R.id.count);
        EasyRecyclerView debRecycler = (EasyRecyclerView) contentView.findViewById(R.id.debRecycler);
        close.setOnClickListener(listener);
        // The title counts every entry in the list passed in, for example three debtors give
        // "共3个被告".
        count.setText("共" + (debtorList.size()) + "个被告");
        debRecycler.setLayoutManager(new LinearLayoutManager(activity));
        DividerDecoration dividerDecoration = new DividerDecoration(R.color.color_line, 10, 0, 0);
        dividerDecoration.setDrawLastItem(true);
        RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DebtorItemViewHolder(parent, activity);
            }
        };
        debRecycler.setAdapterWithProgress(debtorAdapter);
        // Clearing first means the adapter holds exactly debtorList, even though it is new here.
        debtorAdapter.clear();
        debtorAdapter.addAll(debtorList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so that events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // Pending refresh and progress runs are removed before the fields are nulled, so none of
        // them fires after destruction.
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
        if (progressHandler != null && progressTask != null) {
            progressHandler.removeCallbacks(progressTask);
        }
        // With progressHandler null, the null checks in showDiagnoseDetail skip the progress bar
        // for any response that arrives late.
        progressTask = null;
        progressHandler = null;
        refreshHandler = null;
        refreshTask = null;
    }

    /**
     * Any ToFinishActivityBean posted on the bus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean eventBus) {
        finish();
    }

    /**
     * The calculator page sends the new amounts back through this event. They are kept for the
     * next calculator visit and saved, and a successful save reloads the detail through
     * showDepositAmtResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DepositAmtBean bean) {
        if (bean != null && depositDetail != null) {
            amtJson = GsonHolder.getGson().toJson(bean);
            HudManager.showLoading(this);
            mPresenter.setDepositAmt(bean,depositDetail.getTrustId());
        }
    }

    /**
     * Another screen's change to a deposit reloads this detail, without showing the loading HUD.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DepositCaseDetailBean eventBus) {
        mPresenter.getDepositDetailInfo(trustId);
    }

    @Override
    public void showCourtAndFileResult(Object result) {
    }

    /**
     * Besides the base class handling, a failure cancels the pending diagnose refresh, so polling
     * stops until a new status 0 response restarts it.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void showDynamicList(ArrayList<ClaimsDynamicBean> list) {
    }

    /**
     * A successful amount save reloads the whole detail, which refreshes amtJson and the four
     * amount fields.
     */
    @Override
    public void showDepositAmtResult(Object result) {
        mPresenter.getDepositDetailInfo(trustId);
    }

    @Override
    public void showDeleteDepositResult(Object result) {
    }

    /**
     * After a report is claimed, the claim controls are hidden, the empty-report row is shown, and
     * the report history opens with the same extras as the historyReport button.
     */
    @Override
    public void showDepositReportResult(Object result) {
        ToastUtil.show("报告领取成功");
        reportDesc.setVisibility(View.GONE);
        takeReport.setVisibility(View.GONE);
        ll_null_report.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putInt("reportType", 9);
        bundle.putLong("trustId", (long)trustId);
        readyGo(MyDepositReportActivity.class, bundle);
    }

    @Override
    public void showOssToken(AliOssResponse result) {
    }

    /**
     * A saved time reloads the detail, which refreshes the shixiao row.
     */
    @Override
    public void showDepositTimeResult(Object result) {
        mPresenter.getDepositDetailInfo(trustId);
    }

    /**
     * Renders a detail bean into every section; a null bean leaves the screen unchanged. The bean
     * becomes depositDetail and its amount JSON becomes amtJson, which later clicks and events
     * rely on.
     */
    @Override
    public void showDepositDetail(DepositCaseDetailBean detail) {
        if (detail != null) {
            depositDetail = detail;
            amtJson = detail.getCaseAmtJson();
            // The creditor name is limited to the screen width minus 100 dp, and the limit is
            // skipped when that would not be positive.
            int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(100);
            if (maxWidth > 0) {
                creditorName.setMaxWidth(maxWidth);
            }

            creditorName.setText(detail.getCreditorName());

            if (!TextUtils.isEmpty(detail.getDebtorName())) {
                try {
                    // Debtor names are joined by "、". For example, "A、B、C" shows "A等", a count of
                    // 3, and keeps getDebtorDTOList for the popup. A single name shows in full, up
                    // to the screen width minus 60 dp.
                    String[] debtor = detail.getDebtorName().split("、");
                    if (debtor.length == 1) {
                        debtorName.setText(detail.getDebtorName());
                        debCount.setVisibility(View.GONE);
                        debtorName.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dip2px(60));
                    } else if (debtor.length > 1) {
                        debtorList = detail.getDebtorDTOList();
                        debtorName.setText(debtor[0] + "等");
                        debCount.setText("共" + debtor.length + "个被告");
                        debCount.setVisibility(View.VISIBLE);
                        debtorName.setMaxWidth(ScreenUtil.dip2px(208));
                    }
                } catch (Exception e) {
                    LogUtil.log(e.getMessage());
                    debtorName.setText(detail.getDebtorName());
                    debCount.setVisibility(View.GONE);
                }
            } else {
                debtorName.setText("-");
                debCount.setVisibility(View.GONE);
            }
            // Status 0 shows "托管中"; every other value shows "已撤销".
            state.setText(detail.getStatus() == 0 ? "托管中" : "已撤销");
            // An empty haveEnforce hides the caseType tag. "Y" shows one label, and any other
            // non-empty value shows the other.
            if (TextUtils.isEmpty(detail.getHaveEnforce())) {
                caseType.setVisibility(View.GONE);
            } else {
                if ("Y".equals(detail.getHaveEnforce())) {
                    caseType.setText("已执行立案");
                } else {
                    caseType.setText("未执行立案");
                }
                caseType.setVisibility(View.VISIBLE);
            }
            // Diagnose status 0 shows the in-progress section and starts the diagnose query that
            // feeds showDiagnoseDetail's polling. Status 1 shows the stored score, and 9 shows the
            // error section. Other values leave the three sections as they were.
            switch (detail.getDiagnoseStatus()) {
                case 0:
                    llPingguIng.setVisibility(View.VISIBLE);
                    llDiagnoseResult.setVisibility(View.GONE);
                    ll_error.setVisibility(View.GONE);
                    mPresenter.queryDiagnoseDetailInfo(detail.getDiagnoseId());
                    break;
                case 1:
                    llPingguIng.setVisibility(View.GONE);
                    ll_error.setVisibility(View.GONE);
                    llDiagnoseResult.setVisibility(View.VISIBLE);
                    try {
                        // The score text drops an all-zero fraction: 85.0 becomes "85-0", the part
                        // after the dash is "0", so "85" is shown. 72.5 is shown as "72.5". Text
                        // without a dot makes the index throw, and the catch shows the raw value.
                        // A negative score leaves scope unchanged.
                        if (detail.getDiagnoseScore() == 0) {
                            scope.setText("0");
                        } else {
                            if (detail.getDiagnoseScore() > 0) {
                                String score = String.valueOf(detail.getDiagnoseScore()).replace(".", "-");
                                String sc = score.split("-")[1];
                                if (sc.equals("00") || sc.equals("0")) {
                                    scope.setText(score.split("-")[0]);
                                } else {
                                    scope.setText("" + detail.getDiagnoseScore());
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.log(e.getMessage());
                        scope.setText("" + detail.getDiagnoseScore());
                    }
                    level.setText(detail.getDiagnoseGrade());
                    diagnoseResult.setText(detail.getDiagnoseResult());
                    break;
                case 9:
                    llPingguIng.setVisibility(View.GONE);
                    llDiagnoseResult.setVisibility(View.GONE);
                    ll_error.setVisibility(View.VISIBLE);
                    break;
            }
            // At most three solutions are shown at first, and the expand row appears only when
            // there are more than three.
            if (ListUtils.isEmpty(detail.getSolutionList())) {
                rl_solution.setVisibility(View.GONE);
            } else {
                rl_solution.setVisibility(View.VISIBLE);
                solutionAdapter.clear();
                if (detail.getSolutionList().size() > 3) {
                    solutionAdapter.addAll(detail.getSolutionList().subList(0, 3));
                    ll_more_solution.setVisibility(View.VISIBLE);
                } else {
                    solutionAdapter.addAll(detail.getSolutionList());
                    ll_more_solution.setVisibility(View.GONE);
                }
            }

            // The certificate is read once here and also used for the shixiao row below. A vipSign
            // other than null, empty, "1" or "0" leaves both gated sections as they were.
            UserLawyerCertifyBean userLawyerCertify = (UserLawyerCertifyBean) SpUtil.getObject("key_user_lawyer_certify",
                                                                      new TypeToken<UserLawyerCertifyBean>() {}.getType());
            if (userLawyerCertify == null || TextUtils.isEmpty(userLawyerCertify.vipSign) || "1".equals(userLawyerCertify.vipSign)) {
                llDynamicHide.setVisibility(View.VISIBLE);
                dynamic_hide_desc.setText("成为VIP，可查看");
                dynamicRecycler.setVisibility(View.GONE);
                showAllDynamic.setVisibility(View.GONE);
            } else if ("0".equals(userLawyerCertify.vipSign)) {
                llDynamicHide.setVisibility(View.GONE);
                dynamicRecycler.setVisibility(View.VISIBLE);
                // With no dynamics, the list shows an empty layout whose image and title are set
                // here; the layout has to be set before its views can be looked up.
                if (ListUtils.isEmpty(detail.getRadarRtaResultVOList())) {
                    dynamicRecycler.setEmptyView(R.layout.deposit_dynamic_empty_layout);
                    dynamicRecycler.showEmpty();
                    View emptyView = dynamicRecycler.getEmptyView();
                    TextView title = (TextView) emptyView.findViewById(R.id.empty_title);
                    ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
                    emptyIv.setImageResource(R.drawable.ic_deposit_wdt);
                    title.setText("暂无新动态");
                    showAllDynamic.setVisibility(View.GONE);
                } else {
                    dynamicRecycler.setVisibility(View.VISIBLE);
                    dynamicAdapter.clear();
                    // Only the first two dynamics are shown, and showAllDynamic appears when there
                    // are more than two, leading to the full list.
                    if (detail.getRadarRtaResultVOList().size() > 2) {
                        dynamicAdapter.addAll(detail.getRadarRtaResultVOList().subList(0, 2));
                        showAllDynamic.setVisibility(View.VISIBLE);
                    } else {
                        dynamicAdapter.addAll(detail.getRadarRtaResultVOList());
                        showAllDynamic.setVisibility(View.GONE);
                    }
                }
            }

            // If the create time fails to parse, sub stays 0. The text shows sub + 1, so a sub of
            // 0 reads as 1 day.
            Long createLong = DateUtils.parseToMillis(detail.getCreateTime());
            int sub = 0;
            if (createLong != null) {
                sub = DateUtils.getDaysFromNow(createLong);
            }
            days.setText(Html.fromHtml("截至" + DateUtils.formatNow("yyyy-MM-dd") + "已托管<font color='#E35E2B'>"+(sub+1)+"天</font>"));
            // The four amounts come only from the amount JSON; when it is empty or parses to null,
            // they keep their previous text.
            if (!TextUtils.isEmpty(detail.getCaseAmtJson())) {
                DepositAmtBean bean = GsonHolder.getGson().fromJson(detail.getCaseAmtJson(), new TypeToken<DepositAmtBean>() {}.getType());
                if (bean != null) {
                    // ROUND_FLOOR rounds toward negative infinity at two decimals, for example
                    // 1234.567 shows "1234.56".
                    totalMoney.setText(new BigDecimal(bean.getTotal()).setScale(2, BigDecimal.ROUND_FLOOR).toString());
                    interestAmt.setText(new BigDecimal(bean.getInterestAmt()).setScale(2, BigDecimal.ROUND_FLOOR).toString());
                    delayAmt.setText(new BigDecimal(bean.getDelayPerformAmt()).setScale(2, BigDecimal.ROUND_FLOOR).toString());
                    capitalAmt.setText(new BigDecimal(bean.getPrincipalAmt()).setScale(2, BigDecimal.ROUND_FLOOR).toString());
                }
            }

            // A haveEnforce of "Y" hides the whole shixiao row; otherwise vipSign decides between
            // the VIP prompt and the date.
            if ("Y".equals(detail.getHaveEnforce())) {
                ll_shixiao.setVisibility(View.GONE);
            } else {
                ll_shixiao.setVisibility(View.VISIBLE);

                if (userLawyerCertify == null || TextUtils.isEmpty(userLawyerCertify.vipSign) || "1".equals(userLawyerCertify.vipSign)) {
                    llShixiaoHide.setVisibility(View.VISIBLE);
                } else if ("0".equals(userLawyerCertify.vipSign)) {
                    llShixiaoHide.setVisibility(View.GONE);
                    shixiao.setVisibility(View.VISIBLE);
                    setShixiao.setVisibility(View.VISIBLE);
                    tt.setVisibility(View.VISIBLE);
                    // The tt label depends on trust type 2 or 1; any other type leaves its text
                    // unchanged.
                    if (detail.getTrustType() == 2) {
                        tt.setText("执行时效届满期");
                    } else if (detail.getTrustType() == 1) {
                        tt.setText("诉讼时效届满期");
                    }
                    // Emptiness is judged by getEndTimeJson, but the text shown comes from
                    // getEndTime; a trailing " 00:00:00" is stripped so only the date part
                    // remains.
                    if (TextUtils.isEmpty(detail.getEndTimeJson())) {
                        shixiao.setText("- - - -/- -/- -");
                    } else {
                        try {
                            shixiao.setText(detail.getEndTime().replace(" 00:00:00", ""));
                        } catch (Exception e) {
                            LogUtil.log(e.getMessage());
                            shixiao.setText(detail.getEndTime());
                        }
                    }
                }
            }

            // The history entry becomes visible on every successful load. A new-report flag of "Y"
            // offers the claim controls, "N" shows the empty-report row, and any other value
            // leaves both as they were.
            historyReport.setVisibility(View.VISIBLE);
            if ("Y".equals(detail.getIsHavaNewReport())) {
                reportDesc.setVisibility(View.VISIBLE);
                takeReport.setVisibility(View.VISIBLE);
                ll_null_report.setVisibility(View.GONE);
            } else if ("N".equals(detail.getIsHavaNewReport())) {
                reportDesc.setVisibility(View.GONE);
                takeReport.setVisibility(View.GONE);
                ll_null_report.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean response) {
        // Stored so that progressHandler can show this response later if the bar is still running
        // when status 1 arrives.
        diagnoseResponse = response;
        switch (response.getStatus()) {
            // Status 0 means the diagnosis is still running, so the section stays in its
            // in-progress state.
            case 0:
                llPingguIng.setVisibility(View.VISIBLE);
                llDiagnoseResult.setVisibility(View.GONE);
                ll_error.setVisibility(View.GONE);
                // Removing before posting keeps at most one refresh pending, so overlapping
                // responses do not stack up queries.
                refreshHandler.removeCallbacks(refreshTask);
                refreshHandler.postDelayed(refreshTask, 3000);
                //启动进度条
                if (progressValue == 0 && progressHandler != null) {
                    progressHandler.post(progressTask);
                }
                break;
            case 1:
                // When the bar is mid-run, for example at 45, the result waits: polling speeds the
                // bar up, and progressHandler shows diagnoseResponse when the bar reaches 100.
                if (progressValue > 0 && progressValue < 100) {
                    polling = true;
                } else {
                    // When the bar is at 0 or at 100 or more, it is stopped and discarded, and the
                    // result is shown at once; no refresh is scheduled for status 1, so polling
                    // ends.
                    polling = false;
                    if (progressHandler != null) {
                        progressHandler.removeCallbacks(progressTask);
                    }
                    progressTask = null;
                    progressHandler = null;
                    showDiagnoseResult(response);
                }
                break;
            // Status 9 stops the bar and shows the error section; no refresh is scheduled, so
            // polling ends.
            case 9:
                polling = false;
                if (progressHandler != null) {
                    progressHandler.removeCallbacks(progressTask);
                }
                progressTask = null;
                progressHandler = null;
                llPingguIng.setVisibility(View.GONE);
                llDiagnoseResult.setVisibility(View.GONE);
                ll_error.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Posted by refreshHandler; each run asks the presenter for the diagnose status again, and the
     * answer returns to showDiagnoseDetail, which decides whether to post another run.
     */
    class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---ReSendRequestTask---开始请求数据");
            if (depositDetail != null) {
                mPresenter.queryDiagnoseDetailInfo(depositDetail.getDiagnoseId());
            }
        }
    }

    /**
     * Shows the finished diagnosis from a diagnose response. It formats the score the same way as
     * showDepositDetail does for the detail bean's score, and does nothing for a null response.
     */
    private void showDiagnoseResult(DiagnoseListResposeBean response) {
        if (response != null) {
            llPingguIng.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            llDiagnoseResult.setVisibility(View.VISIBLE);
            try {
                if (response.getScore() == 0) {
                    scope.setText("0");
                } else {
                    if (response.getScore() > 0) {
                        // As in showDepositDetail: 85.0 shows "85" and 72.5 shows "72.5"; text
                        // without a dot is shown raw through the catch.
                        String score = String.valueOf(response.getScore()).replace(".", "-");
                        String sc = score.split("-")[1];
                        if (sc.equals("00") || sc.equals("0")) {
                            scope.setText(score.split("-")[0]);
                        } else {
                            scope.setText("" + response.getScore());
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                scope.setText("" + response.getScore());
            }
            level.setText(response.getGrade());
            diagnoseResult.setText(response.getResult());
        }
    }

    /**
     * Receives the values sent by ProgressRunnable on the main thread and schedules the next run,
     * which makes progressTask and this handler a loop that ends at 100.
     */
    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Below 100, the percent is shown and the next step is posted after 300 ms while
            // polling, or after 1000 ms otherwise.
            if (msg.arg1 < 100) {
                progressTv.setText(msg.arg1 + "%");
                if (polling) {
                    progressHandler.postDelayed(progressTask, 300);
                } else {
                    progressHandler.postDelayed(progressTask, 1000);
                }
            } else {
                // At 100 or more, the text shows "99%" rather than the sent value, and the loop
                // stops. If a finished result is waiting, it is shown now.
                progressTv.setText("99%");
                progressHandler.removeCallbacks(progressTask);
                if (polling) {
                    showDiagnoseResult(diagnoseResponse);
                }
            }
        }
    };

    /**
     * Nulled together with progressHandler when a final status arrives or the activity is
     * destroyed.
     */
    ProgressRunnable progressTask = new ProgressRunnable();

    /**
     * Sends the current value before raising it, so the display lags one step. For example, 0 is
     * shown, then the value grows to between 5 and 15. Below 30 each step adds
     * AppHelper.randomInt(5, 15), from 30 to 69 it adds randomInt(5, 10), and from 70 on it adds
     * randomInt(6, 8).
     */
    class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            Message message = progressHandler.obtainMessage();
            message.arg1 = progressValue;
            progressHandler.sendMessage(message);
            if (progressValue >= 0 && progressValue < 30) {
                progressValue += AppHelper.randomInt(5, 15);
            } else if (progressValue >= 30 && progressValue < 70) {
                progressValue += AppHelper.randomInt(5, 10);
            } else {
                progressValue += AppHelper.randomInt(6, 8);
            }
        }
    }

    @Override
    public DepositContract.DepositPresenterApi initPresenter() {
        // The presenter receives this activity both as its context and as the view whose show
        // callbacks it calls.
        return new DepositPresenter(this, this);
    }

    /**
     * Creates the zero-amount report order built in requestReport. Once the order exists, a dialog
     * offers to open the report list; null data and failures are ignored.
     */
    private void createReportOrder(JsonObject orderJson) {
        userInfoService.createOrder(orderJson).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {
                        // A null order shows nothing. Confirming the dialog closes it and opens
                        // MyReportListActivity; the other button leaves the screen as it is.
                        if (data != null) {
                            DialogUtils.showConfirmDialog(DepositCaseDetailActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                                    "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            readyGo(MyReportListActivity.class);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> list) {
    }

    @Override
    public void showAddDepositResult(Integer integer) {
    }

    /**
     * A LocalUserInfo event shows the dynamic list and the shixiao row without checking vipSign or
     * reloading. The list keeps whatever rows the adapter already holds, and the shixiao text
     * keeps its last value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo eventBus) {
        llDynamicHide.setVisibility(View.GONE);
        dynamicRecycler.setVisibility(View.VISIBLE);
        llShixiaoHide.setVisibility(View.GONE);
        shixiao.setVisibility(View.VISIBLE);
        setShixiao.setVisibility(View.VISIBLE);
        tt.setVisibility(View.VISIBLE);
    }
}
