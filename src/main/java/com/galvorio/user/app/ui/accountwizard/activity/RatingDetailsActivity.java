/*
 * Shows an account's rating result: the current grade and score, an optional previous grade, a
 * list of dynamics and, on one path, a list of suggested measures whose items open other screens
 * or web pages. initView reads the intent extras into fields and wires both lists and their click
 * handlers. initData uses those fields to choose one of three ways to fill the screen: fetch a
 * remind detail by remind id, fetch a diagnosis by wizard id (with a separate endpoint for the
 * experience account), or render a detail object passed in the intent. A fetched RemindBean is
 * kept in remindBean and read later by the measure clicks and the report button; the report button
 * falls back to accountsDetail when no bean has loaded. The item clicks and the report button show
 * a toast instead of acting when the experience account is in use.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.activity.remind.ScoreListActivity;
import com.galvorio.user.app.ui.accountwizard.adapter.PublicUseAdapter;
import com.galvorio.user.app.ui.accountwizard.bean.FunctionBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;
import com.galvorio.user.app.ui.home.activity.InvestigationIndexActivity;
import com.galvorio.user.app.ui.home.activity.InvestigationResultActivity;
import com.galvorio.user.app.ui.home.activity.contract.ContractSearchActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.RiskDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheInputActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchAllServicesActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;
import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * 评级结果
 */
public class RatingDetailsActivity extends BaseActivity {
    /**
     * Its right-hand action opens ScoreListActivity for wizardId. The label for that action is set
     * only on the wizard-id, type-0 path in initData.
     */
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvPreTime)
    TextView tvPreTime;
    @BindView(R.id.tvPreScore)
    TextView tvPreScore;
    @BindView(R.id.tvNowTime)
    TextView tvNowTime;
    @BindView(R.id.tvNowScore)
    TextView tvNowScore;
    /**
     * Made visible only when a loaded bean carries a previous grade. Nothing in this class hides
     * it again.
     */
    @BindView(R.id.preImag)
    ImageView preImag;
    @BindView(R.id.tvZhushou)
    TextView tvZhushou;
    /**
     * Shown when the fetched bean has dynamics and hidden when it has none. The type-1 path leaves
     * it as the layout set it.
     */
    @BindView(R.id.ll_dynamic)
    LinearLayout ll_dynamic;
    /**
     * Hidden on the remind-id path and shown on the type-1 path.
     */
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    /**
     * Receives the remind content, and only on the remind-id path.
     */
    @BindView(R.id.messure)
    RTextView messure;
    @BindView(R.id.createReport)
    TextView createReport;
    /**
     * Made visible only on the remind-id path, which is also the only path that fills the measure
     * list.
     */
    @BindView(R.id.rl_messure)
    RelativeLayout rlMessure;
    @BindView(R.id.recyclerviewMesure)
    RecyclerView recyclerviewMesure;
    @BindView(R.id.iv_measure)
    ImageView ivMeasure;
    @BindView(R.id.ll_pre)
    LinearLayout llPre;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tips)
    RTextView tips;
    /**
     * Hidden by the closePop click and never shown again by this class.
     */
    @BindView(R.id.rl_create_report)
    RelativeLayout rlCreateReport;
    @BindView(R.id.closePop)
    ImageView closePop;
    /**
     * Holds -1 when the "wizardId" extra is absent; initData treats -1 as "no wizard id".
     */
    private int wizardId;
    private PublicUseAdapter dynamicAdapter;
    /**
     * Wraps recyclerview for dynamicAdapter. All three fetch paths fill it with the bean's
     * dynamics.
     */
    private RecycleViewUtil dynamicList;
    private PublicUseAdapter measureAdapter;
    /**
     * Wraps recyclerviewMesure. It is filled from the type list of the first FunctionBean parsed
     * on the remind-id path.
     */
    private RecycleViewUtil measureList;
    /**
     * Read from the Serializable extra "data" and may be null. It is used only on the type-1 path
     * and as the report fallback when remindBean is null.
     */
    private WizardAccountsDetailReps accountsDetail;
    /**
     * Read from the "type" extra, with -1 when absent. With a wizard id, 0 selects a network fetch
     * and 1 selects rendering from accountsDetail; any other value loads nothing.
     */
    private int dataType;
    /**
     * Stays null until a fetch delivers a non-null bean. Measure items exist only after the
     * remind-id callback has assigned this field, so the measure clicks can read it.
     */
    private RemindBean remindBean;
    /**
     * Boxed from getIntExtra with -1 as the default, so it is never null.
     */
    private Integer remindId;

    @Override
    protected int initContentView() {
        // Layout inflated for this screen; every @BindView id below must exist in it.
        return R.layout.activity_rating_details;
    }

    @Override
    public Marker initPresenter() {
        // This screen has no presenter and loads its data directly in initData.
        return null;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields. Every view field stays null until this runs, so it must come
        // before any use of them below.
        ButterKnife.bind(this);
        // All four extras are read here because initData branches on them.
        remindId = getIntent().getIntExtra("id", -1);
        wizardId = getIntent().getIntExtra("wizardId", -1);
        dataType = getIntent().getIntExtra("type", -1);
        accountsDetail = (WizardAccountsDetailReps) getIntent().getSerializableExtra("data");
        // The right action is wired on every path, but it gets a label only on the wizard-id,
        // type-0 path.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                Bundle bundle = new Bundle();
                // Passes wizardId as "id". When the screen was opened by remind id, this is -1.
                bundle.putInt("id", wizardId);
                readyGo(ScoreListActivity.class, bundle);
                super.onRightClick(v);
            }
        });

        // The third constructor argument differs between the two adapters (1 here, 3 for the
        // measure list). Each adapter starts with an empty list.
        dynamicAdapter = new PublicUseAdapter(this, new ArrayList<>(), 1);
        // The list never scrolls by itself; its rows are shown at full length.
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The load listener does nothing, so no pages are ever requested. Rows appear only through
        // setData calls from the fetch callbacks.
        dynamicList = new RecycleViewUtil<RemindBean.RadarRtaResultV1VOSBean>(null, recyclerview, dynamicAdapter, false, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int page, int pageSize) {
            }
        });
        measureAdapter = new PublicUseAdapter(this, new ArrayList<>(), 3);
        recyclerviewMesure.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dynamicList = new RecycleViewUtil<RemindBean.RadarRtaResultV1VOSBean>(null, recyclerview, dynamicAdapter, false, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int page, int pageSize) {
            }
        });
        // Set up the same way as the dynamics list, with data supplied only by setData.
        measureList = new RecycleViewUtil<FunctionBean.TypeBean>(null, recyclerviewMesure, measureAdapter, false, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int page, int pageSize) {
            }
        });

        // Tapping a dynamic opens its routed web page with a title looked up from the case types.
        dynamicAdapter.setOnItemClickListener((OnItemClickListener2) (view, position) -> {
            if (!UserUtils.isAccountExperience()) {
                // position indexes the adapter's dataList, which holds the beans passed to
                // dynamicList.setData.
                RemindBean.RadarRtaResultV1VOSBean data = (RemindBean.RadarRtaResultV1VOSBean) dynamicAdapter.dataList.get(position);
                // A dynamic without routing does nothing when tapped.
                if (!TextUtils.isEmpty(data.getRouting())) {
                    String title = "";
                    // Matches the dynamic's infoType, as text, against each case type's id and
                    // takes the first match's name as the title. For example, infoType 3 matches
                    // the entry whose id is "3". When nothing matches, the title stays empty.
                    for (ProvinceBean datum : AppHelper.getAllCaseTypes()) {
                        if (String.valueOf(data.getInfoType()).equals(datum.id)) {
                            title = datum.province;
                            break;
                        }
                    }
                    // A vipSign of "0" maps to "Y" and any other value maps to "N". The measure
                    // handler below derives its flag from UserUtils.hasVipSign instead.
                    String isVip = "0".equals(UserInfoManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                    // The URL is built by plain concatenation from the dynamic's routing, tn,
                    // rowkey and dynamic id, plus the session id and the VIP flag.
                    String url = "https://m.app.example/wx-mobile/newMobile/#/" + data.getRouting() + "?tn=" + data.getTn() + "&rowkey=" + data.getRowKey() + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + data.getNewDynamicId() + "&isVip=" + isVip + "&fromBusiness=dynamic";
                    CommonWebViewActivity.start(this, url, title);
                }
            } else ToastUtil.show("当前是演示账号，数据功能只做展示使用");
        });

        // Measure items are dispatched by their code. Several cases open a search screen when the
        // company id is empty and a company-specific screen when it is present.
        measureAdapter.setOnItemClickListener((OnItemClickListener2) (view, position) -> {
            if (!UserUtils.isAccountExperience()) {
                FunctionBean.TypeBean data = (FunctionBean.TypeBean) measureAdapter.dataList.get(position);
                String oPenName;
                Bundle bundle;
                // An item with no code does nothing.
                if (data != null && !TextUtils.isEmpty(data.getCode())) {
                    // Both values come from remindBean. Only the remind-id callback fills this
                    // list, and it assigns remindBean before doing so.
                    oPenName = remindBean.getCompanyName();
                    String cid = remindBean.getCid();
                    String isVip;
                    // Codes not listed below fall through to default and do nothing.
                    switch (data.getCode()) {
                        case "cuikuanhan":  //催款函
                            // Each of the first four cases records a tracking event before it
                            // navigates.
                            EventTracker.trackAccountReminderDetails("智能提醒详情", "催款函");
                            FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/contactTemplate/ckLetter.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName(), 1);
                            break;
                        case "zhuiqiankuan": // 追欠款
                            EventTracker.trackAccountReminderDetails("智能提醒详情", "追欠款");
                            // A user with the VIP sign gets "Y"; everyone else gets "N".
                            isVip = !UserUtils.hasVipSign() ? "N" : "Y";
                            FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/zqkDetNew?code=203&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + isVip + "&lbs=" + UserUtils.getLbsCity(), 1);
                            break;
                        case "zixunlvshi": //咨询律师
                            EventTracker.trackAccountReminderDetails("智能提醒详情", "咨询律师");
                            AppHelper.openQuickConsult(this);
                            break;
                        case "lvshihanfuwu":    //律师函服务
                            isVip = !UserUtils.hasVipSign() ? "N" : "Y";
                            EventTracker.trackAccountReminderDetails("智能提醒详情", "律师函");
                            FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&code=303&color=qing&isVip=" + isVip + "&listType=2", 1);
                            break;
                        case "chafengxian": //查风险
                            // Without a company id, the search screen opens with type 2. With one,
                            // the risk detail screen opens for that company.
                            if (TextUtils.isEmpty(cid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 2);
                                readyGo(SearchAllServicesActivity.class, bundle);
                            } else {
                                bundle = new Bundle();
                                // RiskDetailActivity and CompanyLawEyesDetailAcy take the id under
                                // "cid". InvestigationResultActivity and PropertyDetailActivity
                                // take the same value under "keyNo".
                                bundle.putString("compName", oPenName);
                                bundle.putString("cid", cid);
                                readyGo(RiskDetailActivity.class, bundle);
                            }
                            break;
                        case "zhaozhaiquan"://找债权
                            // With no cid, this goes to the search screen with a type of 6.
                            // Otherwise the graph page is opened for the company name, which is
                            // encoded before it is concatenated into the URL.
                            if (TextUtils.isEmpty(cid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 6);
                                readyGo(SearchAllServicesActivity.class, bundle);
                            } else {
                                String url = "https://m.app.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyName=" + Uri.encode(oPenName) + "&version=" + AppUtils.getVersionName();
                                CommonWebViewActivity.startWithVisibility(this, url, "债权关系图谱", View.GONE);
                            }
                            break;
                        case "leianjiansuo":  //  类案检索
                            readyGo(SameCaseActivity.class);
                            break;
                        case "hetongmuban"://合同模板
                            readyGo(ContractSearchActivity.class);
                            break;
                        case "chasifaanjian"://查司法案件
                            readyGo(JustizsacheInputActivity.class);
                            break;
                        case "jinzhidiaocha"://尽职调查
                            // Without a company id, the investigation index opens; with one, the
                            // result screen opens for the company.
                            if (TextUtils.isEmpty(cid)) {
                                readyGo(InvestigationIndexActivity.class);
                            } else {
                                bundle = new Bundle();
                                bundle.putString("compName", oPenName);
                                bundle.putString("keyNo", cid);
                                readyGo(InvestigationResultActivity.class, bundle);
                            }
                            break;
                        case "anjianzhenduan"://案件诊断
                            readyGo(CaseDiagnosisDescActivity.class);
                            break;
                        case "qiyefayan"://企业法眼
                            if (TextUtils.isEmpty(cid)) {
                                readyGo(CompanyLawEyesSearchActivity.class);
                            } else {
                                bundle = new Bundle();
                                bundle.putString("compName", oPenName);
                                bundle.putString("cid", cid);
                                readyGo(CompanyLawEyesDetailAcy.class, bundle);
                            }
                            break;
                        case "chashixinren"://查失信人
                        // Both codes open the same input screen.
                        case "chabeizhixingren"://查被执行人
                            readyGo(DeadbeatInputNewActivity.class);
                            break;
                        case "soulvshi"://搜律师
                            readyGo(LawyerListActivity.class);
                            break;
                        case "susongtouzi"://诉讼投资
                            // An identity of "2" opens the native screen. Any other identity opens
                            // the service web page with code 204.
                            if ("2".equals(UserUtils.getIdentity())) {
                                readyGo(CaseLitigationDescActivity.class);
                            } else {
                                FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + (!UserUtils.hasVipSign() ? "N" : "Y") + "&lbs=" + UserUtils.getLbsCity(), 1);
                            }
                            break;
                        case "zhaocaichan": //找财产
                            // Without a company id, the search screen opens with type 5. With one,
                            // the property detail screen opens for the company.
                            if (TextUtils.isEmpty(cid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 5);
                                readyGo(SearchAllServicesActivity.class, bundle);
                            } else {
                                bundle = new Bundle();
                                bundle.putString("compName", oPenName);
                                bundle.putString("keyNo", cid);
                                readyGo(PropertyDetailActivity.class, bundle);
                            }
                            break;
                        default:break;
                    }
                }
            } else ToastUtil.show("当前是演示账号，数据功能只做展示使用");
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The branches are checked in order. For example, remind id 12 with no wizard id takes the
        // first branch. Wizard id 7 with type 0 takes the second, even if a remind id is also
        // present. Wizard id 7 with no type matches no branch, and nothing loads.
        if (remindId > 0 && wizardId == -1) {
            ServiceFactory.getInstance().create(WizardService.class)
                    .accountRemindDetails(remindId)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(new BaseBeanObserver<RemindBean>() {
                        // A response with null data leaves the screen as the layout defines it.
                        @Override
                        public void onNullDataCallBack() {

                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Transport errors and server failures both end in the network-error
                            // view; onFailure does not call super.
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            showNetWorkError();
                        }

                        @Override
                        public void onDataCallback(RemindBean bean) {
                            if (bean != null) {
                                // This path shows the measure section and hides the description
                                // block.
                                rlMessure.setVisibility(View.VISIBLE);
                                ll_desc.setVisibility(View.GONE);
                                remindBean = bean;
                                tvNowTime.setText(bean.getDiagnosisDatetime());
                                if (!TextUtils.isEmpty(bean.getDiagnosisGrade())) {
                                    // Trailing zeros are stripped and the score is printed without
                                    // an exponent. A grade "A" with score 90.00 shows "A(90分)",
                                    // and 85.50 shows "85.5". This path puts no space before the
                                    // parenthesis; the wizard paths do.
                                    tvNowScore.setText(bean.getDiagnosisGrade() + "(" + bean.getDiagnosisScore().stripTrailingZeros().toPlainString() + "分)");
                                    // The text colour is chosen from the grade string.
                                    StringUtils.setGradeColor(tvNowScore, bean.getDiagnosisGrade());
                                }
                                // The previous-score block appears only when the bean has a
                                // previous grade.
                                if (!TextUtils.isEmpty(bean.getPreDiagnosisGrade())) {
                                    preImag.setVisibility(View.VISIBLE);
                                    llPre.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(bean.getPreDiagnosisGrade())) {
                                        tvPreScore.setText(bean.getPreDiagnosisGrade() + "(" + bean.getPreDiagnosisScore().stripTrailingZeros().toPlainString() + "分)");
                                        StringUtils.setGradeColor(tvPreScore, bean.getPreDiagnosisGrade());
                                    }
                                    tvPreTime.setText(bean.getPreDiagnosisDatetime());
                                }
                                // An empty or missing list of dynamics hides the dynamics section.
                                if (!ListUtils.isEmpty(bean.getEsDynamics())) {
                                    ll_dynamic.setVisibility(View.VISIBLE);
                                    dynamicList.setData(bean.getEsDynamics());
                                } else {
                                    ll_dynamic.setVisibility(View.GONE);
                                }
                                messure.setText(bean.getRemindContent());
                                // functionList is a JSON string. It is parsed into a list of
                                // FunctionBean, and only the first element is used: its text goes
                                // to tips and its type list goes to the measure list.
                                if (!TextUtils.isEmpty(bean.getFunctionList())) {
                                    List<FunctionBean> list = GsonHolder.getGson().fromJson(bean.getFunctionList(), new TypeToken<ArrayList<FunctionBean>>() {
                                    }.getType());
                                    // If the parsed list or its first type list is empty, tips and
                                    // the measure list keep their current content.
                                    if (!ListUtils.isEmpty(list)) {
                                        tips.setText(list.get(0).getText());
                                        if (!ListUtils.isEmpty(list.get(0).getType())) {
                                            measureList.setData(list.get(0).getType());
                                        }

                                    }
                                }
                            }
                        }
                    });
        } else if (wizardId != -1 && dataType == 0) {
            // The "history" label is set only on this path.
            topBar.setTv_rightContent("历史记录");
            // The experience account is loaded from openAccountBillDiagnosis, and every other
            // account from accountBillDiagnosis. Both render the bean the same way.
            if (!UserUtils.isAccountExperience()) {
                ServiceFactory.getInstance().create(WizardService.class)
                        .accountBillDiagnosis(wizardId)
                        .compose(RxSchedulers.ioMain())
                        .subscribe(new BaseBeanObserver<RemindBean>() {
                            @Override
                            public void onNullDataCallBack() {

                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                showNetWorkError();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                showNetWorkError();
                            }

                            @Override
                            public void onDataCallback(RemindBean bean) {
                                if (bean != null) {
                                    // Unlike the remind-id path, this path does not set the remind
                                    // content, the measure list or section visibility.
                                    remindBean = bean;
                                    tvNowTime.setText(bean.getDiagnosisDatetime());
                                    if (!TextUtils.isEmpty(bean.getDiagnosisGrade())) {
                                        tvNowScore.setText(bean.getDiagnosisGrade() + " (" + bean.getDiagnosisScore().stripTrailingZeros().toPlainString() + "分)");
                                        StringUtils.setGradeColor(tvNowScore, bean.getDiagnosisGrade());
                                    }
                                    if (!TextUtils.isEmpty(bean.getPreDiagnosisGrade())) {
                                        preImag.setVisibility(View.VISIBLE);
                                        llPre.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(bean.getPreDiagnosisGrade())) {
                                            tvPreScore.setText(bean.getPreDiagnosisGrade() + " (" + bean.getPreDiagnosisScore().stripTrailingZeros().toPlainString() + "分)");
                                            StringUtils.setGradeColor(tvPreScore, bean.getPreDiagnosisGrade());

                                        }
                                        tvPreTime.setText(bean.getPreDiagnosisDatetime());
                                    }
                                    if (!ListUtils.isEmpty(bean.getEsDynamics())) {
                                        ll_dynamic.setVisibility(View.VISIBLE);
                                        dynamicList.setData(bean.getEsDynamics());
                                    } else {
                                        ll_dynamic.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
            } else {
                // Error and data handling match the accountBillDiagnosis call above.
                ServiceFactory.getInstance().create(WizardService.class)
                        .openAccountBillDiagnosis(wizardId)
                        .compose(RxSchedulers.ioMain())
                        .subscribe(new BaseBeanObserver<RemindBean>() {
                            @Override
                            public void onNullDataCallBack() {

                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                showNetWorkError();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                showNetWorkError();
                            }

                            @Override
                            public void onDataCallback(RemindBean bean) {
                                if (bean != null) {
                                    remindBean = bean;
                                    tvNowTime.setText(bean.getDiagnosisDatetime());
                                    if (!TextUtils.isEmpty(bean.getDiagnosisGrade())) {
                                        tvNowScore.setText(bean.getDiagnosisGrade() + " (" + bean.getDiagnosisScore().stripTrailingZeros().toPlainString() + "分)");
                                        StringUtils.setGradeColor(tvNowScore, bean.getDiagnosisGrade());
                                    }
                                    if (!TextUtils.isEmpty(bean.getPreDiagnosisGrade())) {
                                        preImag.setVisibility(View.VISIBLE);
                                        llPre.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(bean.getPreDiagnosisGrade())) {
                                            tvPreScore.setText(bean.getPreDiagnosisGrade() + " (" + bean.getPreDiagnosisScore().stripTrailingZeros().toPlainString() + "分)");
                                            StringUtils.setGradeColor(tvPreScore, bean.getPreDiagnosisGrade());

                                        }
                                        tvPreTime.setText(bean.getPreDiagnosisDatetime());
                                    }
                                    if (!ListUtils.isEmpty(bean.getEsDynamics())) {
                                        ll_dynamic.setVisibility(View.VISIBLE);
                                        dynamicList.setData(bean.getEsDynamics());
                                    } else {
                                        ll_dynamic.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
            }

        } else if (wizardId > 0 && dataType == 1) {
            // No request is made on this path. The screen is filled from the detail passed in the
            // intent.
            if (accountsDetail != null) {
                tvNowTime.setText(accountsDetail.getDiagnosisDate());
                // The remind title is shown first and is replaced by the grade text whenever a
                // grade is present.
                tvNowScore.setText(accountsDetail.getRemindTitle());
                if (!TextUtils.isEmpty(accountsDetail.getDiagnosisGrade())) {
                    // The score is concatenated as returned by getDiagnosisScore, with no
                    // trailing-zero stripping.
                    tvNowScore.setText(accountsDetail.getDiagnosisGrade() + " (" + accountsDetail.getDiagnosisScore() + "分)");
                    StringUtils.setGradeColor(tvNowScore, accountsDetail.getDiagnosisGrade());
                }
            }
            // The description block is shown even when accountsDetail is null.
            ll_desc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles closing the report prompt and opening the report builder.
     */
    @OnClick({R.id.createReport, R.id.closePop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closePop:
                // Only hides the prompt container; no state changes.
                rlCreateReport.setVisibility(View.GONE);
                break;
            case R.id.createReport:
                // The experience account gets a toast and no report.
                if (!UserUtils.isAccountExperience()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "账款风险评估报告");
                    // A fetched bean wins over the intent detail. It supplies the company name and
                    // its diagnosis record id.
                    if (remindBean != null) {
                        bundle.putString("compName", remindBean.getCompanyName());
                        bundle.putLong("id", remindBean.getDiagnosisRecordId());
                        readyGo(CreateReportActivity.class, bundle);
                        EventTracker.trackReportExportPageView("账款风险评估报告", "账款风险评估结果页面");
                    } else if (accountsDetail != null) {
                        if (!ListUtils.isEmpty(accountsDetail.getPayerVOList())) {
                            // Payer names are joined with "、". For example, payers "A" and "B"
                            // give "A、B" as compName.
                            List<String> ids = new ArrayList<>();
                            for (int i = 0; i < accountsDetail.getPayerVOList().size(); i++) {
                                ids.add(accountsDetail.getPayerVOList().get(i).getPayerName());
                            }
                            bundle.putString("compName", StringUtils.join(ids, "、"));
                            // The record id comes from the intent detail because no bean has been
                            // fetched.
                            bundle.putLong("id", accountsDetail.getDiagnosisRecordId());
                            readyGo(CreateReportActivity.class, bundle);
                            EventTracker.trackReportExportPageView("账款风险评估报告", "账款风险评估结果页面");
                        } else {
                            // A detail with no payers cannot name a company, so the report is
                            // refused with a toast.
                            ToastUtil.show("数据错误，暂时无法生成报告");
                        }
                    } else ToastUtil.show("数据错误，暂时无法生成报告");
                } else ToastUtil.show("当前是演示账号，数据功能只做展示使用");
                break;
            default:break;
        }
    }
}
