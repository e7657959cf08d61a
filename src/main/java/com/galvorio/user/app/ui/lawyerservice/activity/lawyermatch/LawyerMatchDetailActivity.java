/*
 * Shows one lawyer's detail page: initView reads the lawyer id and search filters from the intent,
 * initData starts loadLawyerDetail, and renderLawyerDetail fills the header and then fires
 * parallel requests for stats, prices, evaluations, follow state, tips, newest cases and two case
 * aggregates. The anchor tabs are built step by step: the evaluation and dynamic-list callbacks
 * append in a fixed chain ending in addStaticTabs, and setupTabWhenReady or addServiceTab poll
 * until that has happened before wiring TabScrollLinker. The aggregate lists are static and shared
 * by every open instance. Click handlers drive the follow, claim, urge, share, long-poster, report
 * and cooperation flows.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.other.ConsultEvaluateBean;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPay;
import com.galvorio.user.app.mpchart.CountValueFormatter;
import com.galvorio.user.app.mpchart.LabelAxisValueFormatter;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.LongBitmapShareActivity;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.consult.bean.RecentCaseTypeRes;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.contract.LawyerMatchContract;
import com.galvorio.user.app.ui.presenter.LawyerInfoPresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.EditLawyerHomePageActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateLawyerMatchReportActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.NewCaseResultActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.EvaluateItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.NewCaseV2ItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.ask.LawyerLastAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.bean.AggCaseReq;
import com.galvorio.user.app.ui.lawyerservice.bean.AggCaseRes;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.galvorio.user.app.ui.lawyerservice.bean.CuiLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.HistoryLawfirmInfo;
import com.galvorio.user.app.ui.lawyerservice.bean.KVBOS;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerDetailEvaluateBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerDetailV2Res;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerNewCaseReq;
import com.galvorio.user.app.ui.lawyerservice.bean.LongBitmapBean;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.ui.login.request.LoginService;
import com.galvorio.user.app.ui.main.activity.discover.ArticleAndAnswerAcy;
import com.galvorio.user.app.ui.main.adapter.MedalAdapter;
import com.galvorio.user.app.ui.main.adapter.laweyes.LawEyesItemViewHolder;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.discover.LawyerLastReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.main.request.DiscoverBuild;
import com.galvorio.user.app.ui.me.activity.FeedbackActivity;
import com.galvorio.user.app.ui.me.activity.MyLawyerCardAcy;
import com.galvorio.user.app.ui.me.activity.PreviewAvatarActivity;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.ui.me.bean.LawyerDataResp;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import com.galvorio.user.app.ui.me.request.CollectService;
import com.galvorio.user.app.ui.caseteam.TabScrollLinker;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.BitmapUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ImageUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.LawyerServiceUtils;
import com.galvorio.user.app.widget.LawyerDetailDialog;
import com.galvorio.user.app.widget.ObservableScrollView;
import com.galvorio.user.app.widget.ShareAndBitmapDialog;
import com.galvorio.user.app.widget.dialog.MedalDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 律师详情
 */

public class LawyerMatchDetailActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter> implements LawyerMatchContract.LawyerMatchView, LawyerDetailDialog.ModeListener, EvaluateItemViewHolder.EvaluateAppealListener {
    /**
     * Parallel lists: the title at index i labels the tab that scrolls to the view at index i.
     * renderLawyerDetail replaces both lists, and the async callbacks append to them in chain
     * order, so the two lists must always grow together.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    /**
     * Notice row for unconfirmed historical law firms. showLawTipsFail toggles it.
     */
    @BindView(R.id.ll_tips)
    ConstraintLayout rll_tips;
    @BindView(R.id.t_message)
    TextView t_message;
    /**
     * The tab strip handed to TabScrollLinker. renderLawyerDetail clears its listeners and tabs
     * before each rebuild, so a reload does not stack a second set of tabs.
     */
    @BindView(R.id.outside_tab)
    TabLayout mOutside_tab;

    @BindView(R.id.rl_title_bar)
    View rl_title_bar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tl_root)
    RelativeLayout tl_root;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.lawyer_iv_deleted)
    ImageView lawyer_iv_deleted;
    @BindView(R.id.lawyerName)
    TextView lawyerNameTV;
    @BindView(R.id.isAuthen)
    ImageView isAuthenIV;
    /**
     * Shown when the lawyer has not entered the platform (enterFlag other than 1). Tapping it
     * opens the urge popup, which asks for the lawyer to be notified.
     */
    @BindView(R.id.ctsxIv)
    ImageView ctsxIv;
    /**
     * Visible only when enterFlag equals 1. renderLawyerDetail sets it together with isAuthenIV
     * and ctsxIv.
     */
    @BindView(R.id.zaixianIv)
    ImageView zaixianIv;

    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.ll_location_lawyerFirm)
    LinearLayout ll_location_lawyerFirm;
    @BindView(R.id.zhenghaoTv)
    TextView zhenghaoTv;
    @BindView(R.id.jiaoyuTv)
    TextView jiaoyuTv;
    /**
     * The bottom operate bar. updateOperateBarVisibility swaps it with ll_consult while scrolling,
     * depending on whether ll_up_consult is on screen.
     */
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.ll_personalIntro)
    RelativeLayout ll_personalIntro;
    @BindView(R.id.personalIntro)
    TextView personalIntro;

    /**
     * Labels and promotion badges for the first two priced products. loadPromotionPrices fills
     * them from index 0 (online chat) and index 1 (phone).
     */
    @BindView(R.id.tuwenPrise)
    TextView tuwenPrise;
    @BindView(R.id.tuwenFlag)
    ImageView tuwenFlag;
    @BindView(R.id.phonePrise)
    TextView phonePrise;
    @BindView(R.id.phoneFlag)
    ImageView phoneFlag;
    /**
     * Bar shown while the page is in home mode. enterHomeMode shows it and exitFkMode hides it.
     */
    @BindView(R.id.rl_bottom_fk_mode)
    RelativeLayout rl_bottom_fk_mode;
    @BindView(R.id.answerSpeed)
    TextView answerSpeed;
    @BindView(R.id.ll_answerSpeedDesc)
    LinearLayout ll_answerSpeedDesc;
    @BindView(R.id.helpNum)
    TextView helpNum;
    @BindView(R.id.rankGrade)
    TextView rankGrade;
    @BindView(R.id.answerSpeedDesc)
    TextView answerSpeedDesc;
    @BindView(R.id.flagRecycler)
    TagFlowLayout flagRecycler;
    private MedalAdapter medalAdapter;
    /**
     * Data block visible only when the viewer is the lawyer of this page. loadLawyerStats decides
     * this by comparing lawyerId with the logged-in user id.
     */
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.bgCaseNumRate)
    RTextView bgCaseNumRate;
    @BindView(R.id.ygCaseNumRate)
    RTextView ygCaseNumRate;
    @BindView(R.id.qtCaseNumRate)
    RTextView qtCaseNumRate;
    /**
     * Banner whose text and button label come from showDeletedState or showLawTipsFail. The close
     * button hides it until those methods run again.
     */
    @BindView(R.id.rll_fail_info)
    RLinearLayout rll_fail_info;
    @BindView(R.id.failTxt)
    TextView failTxt;
    /**
     * Its current text doubles as state: onViewClicked compares it with three labels to choose
     * between opening feedback, confirming the synced profile, and editing the home page.
     */
    @BindView(R.id.goEditAuth)
    RTextView goEditAuth;
    @BindView(R.id.ll_consult)
    LinearLayout ll_consult;
    @BindView(R.id.ll_renling)
    LinearLayout llRenling;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_to_report)
    LinearLayout llToReport;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.xian_edit)
    View xianEdit;
    @BindView(R.id.xian_renling)
    View xianRenling;
    @BindView(R.id.xian_share)
    View xianShare;
    @BindView(R.id.lawyerDetailBtn)
    TextView lawyerDetailBtn;
    @BindView(R.id.xian_attention)
    View xianAttention;
    @BindView(R.id.tv_like)
    TextView tvLike;

    @BindView(R.id.caseCount)
    TextView caseCount;
    @BindView(R.id.ll_settleStatus)
    LinearLayout ll_settleStatus;
    /**
     * Sticky copy of the tab strip. The scroll listener shows it only once scrollY passes 40.
     */
    @BindView(R.id.rll_tab)
    RLinearLayout rll_tab;
    @BindView(R.id.rl_law_info)
    RelativeLayout rl_law_info;
    @BindView(R.id.evaluateTagFlow)
    TagFlowLayout evaluateTagFlow;
    @BindView(R.id.ll_user_evaluate)
    LinearLayout ll_user_evaluate;


    @BindView(R.id.caseLineChart)
    LineChart caseLineChart;
    @BindView(R.id.checkCaseYearInfo)
    TextView checkCaseYearInfo;
    @BindView(R.id.ll_caseYearInfo)
    LinearLayout ll_caseYearInfo;
    @BindView(R.id.caseYearInfoTv)
    TextView caseYearInfoTv;
    /**
     * Container for the monthly case line chart. It is shown only for case tab 3, and the list
     * recycler is shown for tabs 0 to 2.
     */
    @BindView(R.id.llCase)
    LinearLayout llCase;
    /**
     * Aggregate lists written by loadCaseAggregates and loadIndustryAggregates and read by the tag
     * listeners, updateCaseTab, refreshFuwuSection and the check-all handlers. Because they are
     * public static, every instance of this screen reads and writes the same references.
     */
    public static List<LawEyesCaseInfoReps.CaseInfoBean> amtList;
    public static List<LawEyesCaseInfoReps.CaseInfoBean> courtList;
    public static List<LawEyesCaseInfoReps.CaseInfoBean> caseReasonList;
    public static List<LawEyesCaseInfoReps.CaseInfoBean> judgeMonthList;
    public static List<LawEyesCaseInfoReps.CaseInfoBean> partyNameList;

    public static List<LawEyesCaseInfoReps.CaseInfoBean> industryList;
    // This page's own aggregate lists. Every open lawyer page shares the static ones above, so
    // onResume puts these back and onDestroy clears only the static ones still its own.
    private List<LawEyesCaseInfoReps.CaseInfoBean> ownAmtList, ownCourtList, ownCaseReasonList, ownJudgeMonthList, ownPartyNameList, ownIndustryList;

    /**
     * Month key and case count of the chart point last selected. checkCaseYearInfo opens the case
     * list only when both are present and the count is not "0".
     */
    private String judgeDateMonth, judgeCount;

    @BindView(R.id.rl_dynamic)
    RelativeLayout rl_dynamic;
    @BindView(R.id.dynamicRecycler)
    RecyclerView dynamicRecycler;
    /**
     * True when the dynamic list has answers but no articles. It is passed to ArticleAndAnswerAcy
     * so that screen can open on answers.
     */
    private boolean jumpToAnswer;
    @BindView(R.id.rllYg)
    RRelativeLayout rllYg;
    @BindView(R.id.rllBg)
    RRelativeLayout rllBg;
    @BindView(R.id.rl_qt_Bg)
    RRelativeLayout rl_qt_Bg;

    protected Typeface typefaceRegular;
    protected Typeface typefaceLight;
    /**
     * Last successful detail response. It stays null until loadLawyerDetail returns data, which is
     * why most navigation handlers check it before reading base lawyer ids.
     */
    private LawyerDetailV2Res detailRes;
    /**
     * Shared by the claim popup, the claim progress popup and the certify popup. Each one
     * overwrites it, so a later dismiss closes only the most recently created popup.
     */
    private PopupDialog popupWindow;
    @BindView(R.id.rrl_new_case)
    RRelativeLayout rrl_new_case;
    /**
     * Search filters from the opening intent. They go into the share URL and the report bundle;
     * caseAmtRange, caseReason and courtName also filter loadNewCases.
     */
    private String caseAmtFrom;
    private String caseAmtTo;
    private String caseReasonLevel;

    @BindView(R.id.caseTagFlow)
    TagFlowLayout caseTagFlow;
    @BindView(R.id.caseTagSanJiao)
    ImageView caseTagSanJiao;
    @BindView(R.id.caseRecycler)
    EasyRecyclerView caseRecycler;

    @BindView(R.id.fuwuTagFlow)
    TagFlowLayout fuwuTagFlow;
    @BindView(R.id.fuwuTagSanJiao)
    ImageView fuwuTagSanJiao;
    @BindView(R.id.fuwuRecycler)
    EasyRecyclerView fuwuRecycler;
    @BindView(R.id.fuwuEmptyView)
    RTextView fuwuEmptyView;

    @BindView(R.id.evaluateRecycler)
    RecyclerView evaluateRecycler;
    @BindView(R.id.checkAllEva)
    RTextView checkAllEva;

    @BindView(R.id.caseNewRecycler)
    RecyclerView caseNewRecycler;

    /**
     * caseAdapter shows at most five rows of the selected case tab and fuwuAdapter at most five of
     * the selected service tab. The full lists stay in the static fields.
     */
    private RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean> caseAdapter, fuwuAdapter;
    private RecyclerArrayAdapter<CaseCompanyRes> caseNewAdapter;
    private RecyclerArrayAdapter<ConsultEvaluateBean> evaluateAdapter;

    /**
     * Index of the selected case tab (0 to 3) and service tab (0 to 1). Only moveCaseTagArrow and
     * moveFuwuTagArrow set them; item clicks and the check-all buttons read them.
     */
    private int caseType, fuwuType;
    @BindView(R.id.caseEmptyView)
    RTextView caseEmptyView;

    private String caseAmtRange, caseReason, courtName;


    /**
     * View model built from detailRes in renderLawyerDetail. It is null until the first detail
     * arrives, so the scroll listener and several click handlers return early while it is null.
     */
    private LawyerMatchDetailReps detailReps;
    @BindView(R.id.nestedScrollView)
    ObservableScrollView nestedScrollView;
    private String companyName;
    @BindView(R.id.ll_kszx)
    LinearLayout ll_kszx;
    /**
     * Start from intent extras, then renderLawyerDetail overwrites them: isAuthen means authFlag
     * equals 2 and isSettleStatus means enterFlag equals 1.
     */
    private boolean isAuthen, isSettleStatus;

    /**
     * Order matters: index 0 reason, 1 court, 2 amount, 3 monthly count, matching the switch in
     * the case tag listener and the fallback order in updateCaseTab.
     */
    private String[] caseTabNames = {"案由分布", "常去法院", "案件标的", "近期案件数"};
    /**
     * Index 0 maps to partyNameList and index 1 to industryList in the service tag listener and
     * refreshFuwuSection.
     */
    private String[] fuwuTabNames = {"客户名称", "行业分类"};
    private Context context = this;
    /**
     * Fallback intro sentences. initData adds five of them, and callers pick one with
     * AppHelper.randomInt(0, 4) as the index.
     */
    private List<String> quotes = new ArrayList<>();
    /**
     * Keeps the slide-out animation of the confirm button from restarting while it is already out.
     * The slide-out start clears it and the slide-in end sets it again.
     */
    private boolean translateEnabled = true;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.ll_fuwu)
    LinearLayout ll_fuwu;
    @BindView(R.id.relateVideo)
    TextView relateVideo;

    @BindView(R.id.ll_tubiao)
    LinearLayout ll_tubiao;
    /**
     * True when the lawyer id from the intent equals the logged-in user's id. It decides which
     * owner-only banners and buttons appear.
     */
    private boolean isSelf = false;

    @BindView(R.id.ll_up_consult)
    LinearLayout ll_up_consult;
    @BindView(R.id.confirmTv)
    TextView confirmTv;
    @BindView(R.id.rl_confirm_lawyer)
    RRelativeLayout rlConfirmLawyer;

    @BindView(R.id.lawyer_tv_feedback)
    TextView lawyer_tv_feedback;
    /**
     * Defaults to true when the extra is missing, which hides the confirm-cooperation button. Only
     * an explicit false shows it.
     */
    private boolean isCooperation;
    /**
     * Order and lawyer passed by the cooperation screen. The confirm button does nothing unless
     * both are present.
     */
    private CooperationDetailEntity cooperationEntity;
    private CooperationDetailEntity.LawyerInfoBean cooperationLawyer;

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match_detail;
    }

    /**
     * Starts the detail request, sets the right title icon and fills the fallback quotes used when
     * the intro text would be empty.
     */
    @Override
    protected void initData() {
        super.initData();
        // The request is asynchronous and its result is delivered on the main thread, so the
        // quotes added below are always in place before renderLawyerDetail can run.
        loadLawyerDetail();
        // For the page owner, a lawyer identity ("2") gets the "more" icon, which opens the mode
        // dialog; anyone else gets the share icon.
        if (isSelf) {
            String identity = UserUtils.getIdentity();
            if ("2".equals(identity)) {
                ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
            } else {
                ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
            }
            ivTitleRight.setVisibility(View.VISIBLE);
        } else {
            ivTitleRight.setVisibility(View.VISIBLE);
            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
        }

        quotes.add("“ 情义无价，合作皆缘 ”");
        quotes.add("“ 法律有权打破平静 ”");
        quotes.add("“ 法律是善良与公正的艺术 ”");
        quotes.add("“ 法律不是保护崇高，而是保护一般 ”");
        quotes.add("“ 法律不能使人人平等，但是在法律面前人人是平等的 ”");
    }

    /**
     * Products from loadPromotionPrices: index 0 is chat consulting and index 1 is phone
     * consulting. It is null until that call returns, so the click handlers check its size first.
     */
    private List<WinCoinProductBean> productList;
    /**
     * Set by urgeLawyer before it follows the lawyer automatically, so follow() skips its success
     * toast once. follow() then clears it.
     */
    private boolean followSuppressToast;
    private String lawyerName;
    private String lawyerId;
    /**
     * Urge reason and its tag index. They outlive the popup so reopening it restores the choice;
     * -1 means nothing is selected.
     */
    private String selectedUrgeReason;
    private int selectedUrgeIndex = -1;
    /**
     * Built on the first share request and reused after that, so its URL keeps the lawyer name and
     * filters from that first moment.
     */
    private ShareAndBitmapDialog shareDialog;
    private String lawyerType;
    /**
     * "N" is visitor mode and "Y" is home mode or the lawyer's own page. It is sent to
     * getLawyerDetail and chooses the title-bar icon and the back-button behaviour.
     */
    private String identityMode = "N";

    /**
     * Long-poster state: longBitmap and shareBottomBitmap are drawn on an io thread in
     * saveLongPoster and recycled in onDestroy; longPosterPath is handed to the share screen.
     */
    private boolean weixinAuthorized;
    private Bitmap longBitmap = null;
    private String longPosterPath;
    private Bitmap shareBottomBitmap = null;


    /**
     * Row index of this lawyer in the list that opened the page (extra key "postion").
     * cancelFollow posts it back so the list can update that row; -1 means no list.
     */
    private int listPosition = -1;

    /**
     * Binds the views, reads every intent extra, works out whether the viewer owns the page, and
     * wires the adapters and tag listeners before any request returns.
     */
    @Override
    protected void initView() {
        // The views must be bound before anything below touches them. EventBus registration is
        // paired with unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setText("律师详情");
        tvCenter.setVisibility(View.GONE);
        // collectService is static, so the first instance creates it and later instances reuse it.
        if (collectService == null) collectService = ServiceFactory.getInstance().create(CollectService.class);

        typefaceRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        typefaceLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        caseAmtFrom = getIntent().getStringExtra("caseAmtFrom");
        caseAmtTo = getIntent().getStringExtra("caseAmtTo");
        caseAmtRange = getIntent().getStringExtra("caseAmtRange");
        caseReason = getIntent().getStringExtra("caseReason");
        caseReasonLevel = getIntent().getStringExtra("caseReasonLevel");
        courtName = getIntent().getStringExtra("courtName");

        lawyerName = getIntent().getStringExtra("lawyerName");
        lawyerId = getIntent().getStringExtra("lawyerId");
        isAuthen = getIntent().getBooleanExtra("isAuthen", false);
        isSettleStatus = getIntent().getBooleanExtra("isSettleStatus", false);

        // isCooperation reads the extra "isHeZuo" with a default of true; only the cooperation
        // flow passes false, which shows the confirm button.
        isCooperation = getIntent().getBooleanExtra("isHeZuo", true);
        cooperationEntity = (CooperationDetailEntity) getIntent().getSerializableExtra("mEntity");
        cooperationLawyer = (CooperationDetailEntity.LawyerInfoBean) getIntent().getSerializableExtra("mData");

        lawyerType = getIntent().getStringExtra("lawyerType");
        companyName = getIntent().getStringExtra("companyName");
        listPosition = getIntent().getIntExtra("postion", -1);
        // lawyerId comes straight from the intent and is compared with the logged-in user id. A
        // match marks the page as the owner's and asks the server for home-mode data with "Y".
        if (UserInfoManager.getInstance().getUserInfo() != null && lawyerId.equals(UserInfoManager.getInstance().getUserInfo().userId)) {
            isSelf = true;
            identityMode = "Y";
        }
        // The "wodezhuye" entry point is the lawyer's own page, so it gets the own-page title and
        // owner buttons before the detail arrives.
        if ("wodezhuye".equals(lawyerType)) {
            tvCenter.setText("我的主页");
            showOwnerButtons();
        }
        if (isCooperation) {
            rlConfirmLawyer.setVisibility(View.GONE);
        } else {
            confirmTv.setText("确认合作");
            rlConfirmLawyer.setVisibility(View.VISIBLE);
        }
        // The recyclers and adapters are created before the tag listeners below, because those
        // listeners fill caseAdapter and fuwuAdapter.
        initScrollListener();
        initCaseRecycler();
        initFuwuRecycler();
        initEvaluateRecycler();
        initCaseNewRecycler();
        LayoutInflater mInflater = LayoutInflater.from(this);
        caseTagFlow.setAdapter(new TagAdapter<String>(caseTabNames) {
            @Override
            public View getView(FlowLayout flowLayout, int i, String o) {
                TextView view = (TextView) mInflater.inflate(R.layout.item_law_detail_tagflow_layout, caseTagFlow, false);

                view.setText(o);
                return view;
            }
        });
        fuwuTagFlow.setAdapter(new TagAdapter<String>(fuwuTabNames) {
            @Override
            public View getView(FlowLayout flowLayout, int i, String o) {
                TextView view = (TextView) mInflater.inflate(R.layout.item_law_detail_tagflow_layout, fuwuTagFlow, false);

                view.setText(o);
                return view;
            }
        });

        // If the tap leaves no tag selected, the tapped tag is selected again, so one service tab
        // always stays highlighted. Returning true consumes the click.
        fuwuTagFlow.setOnTagClickListener((view, i, flowLayout) -> {
            if (fuwuTagFlow.getSelectedList().isEmpty() || fuwuTagFlow.getSelectedList().size() == 0) {
                fuwuTagFlow.getAdapter().setSelectedList(new int[]{i});
            }
            // Shows at most five entries of the chosen list. For example, eight industries show
            // the first five through subList(0, 5); an empty list shows fuwuEmptyView instead.
            switch (i) {
                case 0:
                    if (ListUtils.isEmpty(partyNameList)) {
                        fuwuEmptyView.setVisibility(View.VISIBLE);
                        fuwuRecycler.setVisibility(View.GONE);

                    } else {
                        fuwuEmptyView.setVisibility(View.GONE);
                        fuwuRecycler.setVisibility(View.VISIBLE);
                        fuwuAdapter.clear();
                        fuwuAdapter.addAll(partyNameList.size() <= 5 ? partyNameList : partyNameList.subList(0, 5));
                    }
                    // Runs even when the list is empty, so fuwuType always follows the tapped tab
                    // for checkAllFuwu.
                    moveFuwuTagArrow(i);
                    break;
                case 1:
                    if (ListUtils.isEmpty(industryList)) {
                        fuwuEmptyView.setVisibility(View.VISIBLE);
                        fuwuRecycler.setVisibility(View.GONE);
                    } else {
                        fuwuEmptyView.setVisibility(View.GONE);
                        fuwuRecycler.setVisibility(View.VISIBLE);
                        fuwuAdapter.clear();
                        fuwuAdapter.addAll(industryList.size() <= 5 ? industryList : industryList.subList(0, 5));
                    }
                    moveFuwuTagArrow(i);
                    break;

            }
            return true;
        });
        // Same re-selection rule as the service tags. Tabs 0 to 2 fill the recycler with up to
        // five rows, and tab 3 switches to the line chart.
        caseTagFlow.setOnTagClickListener((view, i, flowLayout) -> {
            if (caseTagFlow.getSelectedList().isEmpty() || caseTagFlow.getSelectedList().size() == 0) {
                caseTagFlow.getAdapter().setSelectedList(new int[]{i});
            }
            switch (i) {
                case 0:
                    if (ListUtils.isEmpty(caseReasonList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);

                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseReasonList.size() <= 5 ? caseReasonList : caseReasonList.subList(0, 5));

                        // For tabs 0 to 2 this hides the chart container and shows the recycler.
                        setCaseTabContent(i, caseReasonList);
                    }
                    moveCaseTagArrow(i);
                    break;
                case 1:
                    if (ListUtils.isEmpty(courtList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(courtList.size() <= 5 ? courtList : courtList.subList(0, 5));
                        setCaseTabContent(i, courtList);
                    }
                    moveCaseTagArrow(i);
                    break;
                case 2:
                    if (ListUtils.isEmpty(amtList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);

                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(amtList.size() <= 5 ? amtList : amtList.subList(0, 5));
                        setCaseTabContent(i, amtList);
                    }

                    moveCaseTagArrow(i);
                    break;
                // No empty check here: setCaseTabContent passes the list to drawCaseLine, which
                // shows caseEmptyView when judgeMonthList is empty. setupChart returns early on an
                // empty list.
                case 3:
                    setCaseTabContent(i, judgeMonthList);
                    moveCaseTagArrow(i);
                    break;
            }
            return true;
        });
        // Initial info tab. renderLawyerDetail replaces both lists with fresh ones that start with
        // the same entry.
        tabTitles.add("律师信息");
        tabViews.add(rl_law_info);
    }

    /**
     * Vertical scrolling is turned off so the outer scroll view handles it and the rows lay out in
     * full inside the page.
     */
    private void initCaseRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        caseRecycler.setLayoutManager(manager);
        caseAdapter = new RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesItemViewHolder(parent, LawyerMatchDetailActivity.this);
            }
        };
        caseRecycler.setAdapter(caseAdapter);
        // position must be valid and detailRes loaded, because the bundle needs the base lawyer
        // ids. caseType chooses the filter key: for tab 1, a row keyed "X court " is sent as
        // courtName "X court".
        caseAdapter.setOnItemClickListener(position -> {
            if (position > -1 && ListUtils.isNotNull(detailRes)) {
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", lawyerName);
                bundle.putInt("type", 0);
                bundle.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());

                switch (caseType) {
                    case 0:
                        bundle.putString("caseReason", caseAdapter.getItem(position).getKey().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putString("courtName", caseAdapter.getItem(position).getKey().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    case 2:
                        // Amount ranges are passed untrimmed, unlike reasons and courts.
                        bundle.putString("caseAmtRange", caseAdapter.getItem(position).getKey());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                }

            }
        });

    }

    /**
     * Service rows pass the item code instead of its key: the party tab sends it as "cid" and the
     * industry tab as "industryCode". Type 1 marks a service query for NewCaseResultActivity.
     */
    private void initFuwuRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fuwuRecycler.setLayoutManager(manager);
        fuwuAdapter = new RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesItemViewHolder(parent, LawyerMatchDetailActivity.this);
            }
        };
        fuwuRecycler.setAdapter(fuwuAdapter);
        fuwuAdapter.setOnItemClickListener(position -> {
            if (position > -1 && ListUtils.isNotNull(detailRes)) {
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", lawyerName);
                bundle.putInt("type", 1);
                bundle.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                switch (fuwuType) {
                    case 0:
                        bundle.putString("cid", fuwuAdapter.getItem(position).getCode().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putString("industryCode", fuwuAdapter.getItem(position).getCode().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                }


            }
        });

    }

    /**
     * Each row's view holder receives this activity as its appeal listener, so appeal taps come
     * back to onAppealClick. The divider is skipped after the last row.
     */
    private void initEvaluateRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        evaluateRecycler.setLayoutManager(manager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        dividerDecoration.setDrawLastItem(false);
        evaluateRecycler.addItemDecoration(dividerDecoration);
        evaluateAdapter = new RecyclerArrayAdapter<ConsultEvaluateBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EvaluateItemViewHolder(parent,LawyerMatchDetailActivity.this,LawyerMatchDetailActivity.this);
            }
        };
        evaluateRecycler.setAdapter(evaluateAdapter);
    }

    /**
     * A row tap opens the case in a full-screen web view. The URL is built from the current
     * session id and the tapped case id.
     */
    private void initCaseNewRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        caseNewRecycler.setLayoutManager(manager);
        caseNewAdapter = new RecyclerArrayAdapter<CaseCompanyRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseV2ItemViewHolder(parent, LawyerMatchDetailActivity.this);
            }
        };
        caseNewRecycler.setAdapter(caseNewAdapter);
        caseNewAdapter.setOnItemClickListener(position -> {
            EventTracker.trackOlawyerDetailsPageClick("最新案例-详情");
            String url = "https://m.lawapp.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + caseNewAdapter.getItem(position).getCaseId() + "&queryData=&immersion=all";
            FullScreenWebViewActivity.start(this, url, 1);
        });

    }

    /**
     * Needs detailRes for the major base lawyer id. A non-null id means the user already follows
     * this lawyer under type "5"; it goes into followId, which the follow button uses to choose
     * between follow and unfollow.
     */
    private void loadFollowState() {
        if (ListUtils.isNull(detailRes)) return;
        collectService.isfollows(detailRes.getMajorBaseLawyerId(), lawyerId,"5").compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Long>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }

            @Override
            public void onDataCallback(Long id) {
                // A null id shows the unfollowed style but leaves followId unchanged.
                if (id != null) {
                    followId = id;
                    tvLike.setText("已关注");
                    tvLike.setTextColor(Color.parseColor("#0265D9"));
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_like), null, null, null);
                } else {
                    tvLike.setText("关注");
                    tvLike.setTextColor(Color.parseColor("#242a32"));
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_unlike), null, null, null);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Applies only to settled lawyers with business status 1 whose consult block is visible. While
     * ll_up_consult is at least partly on screen the operate bar shows; once it scrolls away the
     * floating consult bar replaces it.
     */
    private void updateOperateBarVisibility() {
        if (isSettleStatus && detailReps.getLawyerBusinessStatus() == 1 && ll_up_consult.getVisibility() == View.VISIBLE) {
            Rect scrollBounds = new Rect();
            nestedScrollView.getHitRect(scrollBounds);
            // getLocalVisibleRect returns false when the view is completely outside the visible
            // area. That case selects the floating consult bar.
            if (ll_up_consult.getLocalVisibleRect(scrollBounds)) {
                ll_operate.setVisibility(View.VISIBLE);
                ll_consult.setVisibility(View.GONE);

            } else {
                ll_operate.setVisibility(View.GONE);
                ll_consult.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * getLawyerOrientPrice takes an int, so the id must be non-empty and numeric before parseInt
     * runs.
     */
    private void loadPromotionPrices() {
        if (ListUtils.isEmptyText(lawyerId) || !StringUtils.isNumeric(lawyerId))return;
        ServiceFactory.getInstance().create(LawyerService.class).getLawyerOrientPrice(Integer.parseInt(lawyerId)).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<ArrayList<WinCoinProductBean>>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }

            @Override
            public void onDataCallback(ArrayList<WinCoinProductBean> products) {
                productList = products;
                // productList is stored before this check. With one product, the labels are not
                // set, the phone button shows service_error because it needs two, and the chat
                // button still uses product 0.
                if (ListUtils.isEmpty(products) || products.size() <= 1) return;
                tuwenPrise.setText("在线沟通" + products.get(0).getServiceModeUnit());
                phonePrise.setText("累计通话" + products.get(1).getServiceModeUnit());
                if (ListUtils.isEmptyText(products.get(0).getPromotionTag())) {
                    tuwenFlag.setVisibility(View.GONE);
                } else {
                    ImageLoader2.loadImage(LawyerMatchDetailActivity.this, products.get(0).getPromotionTag(), tuwenFlag);
                    tuwenFlag.setVisibility(View.VISIBLE);
                }
                if (ListUtils.isEmptyText(products.get(1).getPromotionTag())) {
                    phoneFlag.setVisibility(View.GONE);
                } else {
                    ImageLoader2.loadImage(LawyerMatchDetailActivity.this, products.get(1).getPromotionTag(), phoneFlag);
                    phoneFlag.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    private LawyerServiceBuild serviceBuild;

    /**
     * Fetches the first page of two evaluations. Every callback shown ends in loadDynamicList, so
     * the evaluation tab is appended before the dynamic and static tabs and the tab order stays
     * fixed.
     */
    private void loadUserEvaluate() {
        if (serviceBuild == null)
            serviceBuild = new LawyerServiceBuild();
        // Arguments are page 1 and page size 2 for this lawyer, with an empty filter tag. totalNum
        // below counts all evaluations, not just the two shown.
        serviceBuild.queryConsultAssess(lawyerId, 1, 2, "").compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<BaseBodyBean<ConsultEvaluateBean>>() {
            @Override
            public void onNullDataCallBack() {
                loadDynamicList();

            }

            @Override
            public void onFailure(Throwable throwable, String code) {
                loadDynamicList();
            }

            @Override
            public void onDataCallback(BaseBodyBean<ConsultEvaluateBean> bean) {
                // A null bean hides the section; an empty list hides it too. Only a non-empty list
                // adds the evaluation tab.
                if (bean != null) {
                    if (ListUtils.isEmpty(bean.getDataList())) {
                        ll_user_evaluate.setVisibility(View.GONE);
                    } else {
                        ll_user_evaluate.setVisibility(View.VISIBLE);
                        tabTitles.add("用户评价");
                        tabViews.add(ll_user_evaluate);
                        if(ListUtils.isNull(bean.getDataExtra())){
                            evaluateTagFlow.setVisibility(View.GONE);
                        }else{
                            evaluateTagFlow.setVisibility(View.VISIBLE);
                            // The tag counts are read by serialising the whole bean to JSON and
                            // parsing its "dataExtra" field as a typed list.
                            List<LawyerDetailEvaluateBean.AssessCountVOBean> tags = GsonHolder.parseList(GsonHolder.getGson().toJson(bean), "dataExtra", LawyerDetailEvaluateBean.AssessCountVOBean.class);
                            showEvaluateTags(tags);
                        }

                        evaluateAdapter.clear();
                        evaluateAdapter.addAll(bean.getDataList());
                        // For example, totalNum 5 shows two rows and the check-all link; totalNum
                        // 2 hides the link because every evaluation is already shown.
                        if(bean.getTotalNum()>2){
                            checkAllEva.setVisibility(View.VISIBLE);
                        }else{
                            checkAllEva.setVisibility(View.GONE);
                        }

                    }
                }else{
                    ll_user_evaluate.setVisibility(View.GONE);
                }
                loadDynamicList();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadDynamicList();
            }
        });

    }

    /**
     * bindToLife ties the request to the activity lifecycle. Null data and failure hide the
     * medals, the owner data block and the answer-speed explanation.
     */
    private void loadLawyerStats() {
        ServiceFactory.getInstance().create(ApiService.class).getLawyerData(lawyerId, 1).compose(bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<LawyerDataResp>() {
            @Override
            public void onNullDataCallBack() {
                flagRecycler.setVisibility(View.GONE);
                ll_data.setVisibility(View.GONE);
                ll_answerSpeedDesc.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Throwable throwable, String code) {
                flagRecycler.setVisibility(View.GONE);
                ll_data.setVisibility(View.GONE);
                ll_answerSpeedDesc.setVisibility(View.GONE);

            }

            @Override
            public void onDataCallback(LawyerDataResp resp) {
                if (!ListUtils.isNull(resp)) {
                    // Values that mean "none" show "-": a rank grade parsing to 0 or less, such as
                    // "0.0", and a help count of -1.
                    rankGrade.setText(MoneyUtil.parseDouble(resp.getRankGrade()) <= 0 ? "-" : resp.getRankGrade());
                    helpNum.setText(-1 == resp.getHelpNum() ? "-" : resp.getHelpNum() + "");
                    answerSpeed.setText(!ListUtils.isEmptyText(resp.getAnswerSpeed()) ? resp.getAnswerSpeed() : "-");
                    answerSpeedDesc.setText(ListUtils.isEmptyText(resp.getAnswerSpeedDesc()) ? "暂无" : resp.getAnswerSpeedDesc());
                    if (!ListUtils.isEmpty(resp.getMedalList())) {
                        showMedalFlags(resp.getMedalList());
                        flagRecycler.setVisibility(View.VISIBLE);
                    } else {
                        flagRecycler.setVisibility(View.GONE);
                    }
                    // The owner-only data block appears only when lawyerId matches the logged-in
                    // user.
                    if (UserInfoManager.getInstance().getUserInfo() != null && lawyerId.equals(UserInfoManager.getInstance().getUserInfo().userId)) {//只有自己主页看到发律所信息
                        ll_data.setVisibility(View.VISIBLE);
                    } else {
                        ll_data.setVisibility(View.GONE);
                    }
                    // The answer-speed explanation starts hidden; tapping answerSpeed toggles it
                    // later.
                    ll_answerSpeedDesc.setVisibility(View.GONE);
                } else {
                    flagRecycler.setVisibility(View.GONE);

                    ll_data.setVisibility(View.GONE);
                    ll_answerSpeedDesc.setVisibility(View.GONE);
                }


            }
        });

    }

    /**
     * showDeletedState reads detailRes, so this returns early until the detail has loaded.
     * onResume also calls it, which refreshes the banners after returning from edit or feedback
     * pages.
     */
    private void loadLawyerTips() {
        if(detailRes==null)return;
        if (serviceBuild == null)
            serviceBuild = new LawyerServiceBuild();
        serviceBuild.queryLawyerTipInfo().compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<LawTipsEntity>() {
            @Override
            public void onNullDataCallBack() {


            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }

            @Override
            public void onDataCallback(LawTipsEntity tips) {
                showDeletedState(tips);
            }
        });

    }

    private DiscoverBuild discoverBuild;

    private void loadDynamicList() {
        // Unauthenticated lawyers get no dynamic list, but the static tabs are still added.
        if (!isAuthen) {
            addStaticTabs();
            return;
        }
        // Last link of the tab chain started by loadUserEvaluate or renderLawyerDetail. Every
        // callback shown calls addStaticTabs, which makes the case statistics title the last one
        // so the tab polling can proceed.
        if (discoverBuild == null)
            discoverBuild = new DiscoverBuild();
        discoverBuild.getUserLastPageList(lawyerId).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<LawyerLastReps>() {
            @Override
            public void onNullDataCallBack() {
                addStaticTabs();

            }

            @Override
            public void onFailure(Throwable throwable, String code) {
                addStaticTabs();

            }

            @Override
            public void onDataCallback(LawyerLastReps reps) {
                if (reps != null) {
                    // Both lists empty hides the section and adds no tab.
                    if (ListUtils.isEmpty(reps.getArticleDiscoverys()) && ListUtils.isEmpty(reps.getAnswerRecords())) {
                        rl_dynamic.setVisibility(View.GONE);
                    } else {
                        tabTitles.add("最新动态");
                        tabViews.add(rl_dynamic);
                        // Articles come first in the list below, so with no articles the more
                        // screen should open on answers.
                        jumpToAnswer = ListUtils.isEmpty(reps.getArticleDiscoverys());
                        // The layout manager, divider and adapter are created inside the callback,
                        // that is once per successful response.
                        dynamicRecycler.setLayoutManager(new LinearLayoutManager(LawyerMatchDetailActivity.this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
                        dividerDecoration.setDrawLastItem(false);
                        dynamicRecycler.addItemDecoration(dividerDecoration);
                        LawyerLastAdapter adapter = new LawyerLastAdapter(LawyerMatchDetailActivity.this, new ArrayList<Object>());
                        dynamicRecycler.setAdapter(adapter);
                        // Articles come first, then answers. The click handler tells them apart by
                        // runtime type rather than by position.
                        List<Object> dataEntityList = new ArrayList<Object>();
                        if (!ListUtils.isEmpty(reps.getArticleDiscoverys())) {
                            dataEntityList.addAll(reps.getArticleDiscoverys());
                        }
                        if (!ListUtils.isEmpty(reps.getAnswerRecords())) {
                            dataEntityList.addAll(reps.getAnswerRecords());
                        }
                        adapter.setData(dataEntityList);
                        adapter.setOnItemClickListener((OnItemClickListener2) (view, position) -> {
                            EventTracker.trackOlawyerDetailsPageClick("最新动态-详情");
                            // Answer rows: sub type 103 opens the free Q&A page, and 901 opens the
                            // multi-answer page, with a different screen for lawyer and user
                            // identities. Other sub types do nothing. Article rows open the
                            // article web page.
                            if (adapter.dataList.get(position) instanceof AnswerRecordsBean) {
                                //回答数据
                                AnswerRecordsBean answerRecord = (AnswerRecordsBean) adapter.dataList.get(position);
                                int lawyerServiceId = answerRecord.getLawyerServiceId();
                                Bundle bundle = new Bundle();

                                // A non-lawyer viewer also gets this lawyer's id, so the Q&A page
                                // can tie the question to this lawyer.
                                if (answerRecord.getLawyerServiceSubType() == 103) {
                                    bundle.putInt("SERVICE_ID", lawyerServiceId);
                                    if (!UserUtils.isLawyerIdentity()) {
                                        bundle.putString("lawyerUserId", lawyerId);
                                    }
                                    readyGo(FreeQaActivity.class, bundle);

                                } else {
                                    if (answerRecord.getLawyerServiceSubType() == 901) {
                                        bundle.putString("id", lawyerServiceId + "");
                                        if (UserUtils.isLawyerIdentity()) {
                                            Intent intent = new Intent(LawyerMatchDetailActivity.this, MultiansLawyerDetailsAcy.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {
                                            bundle.putInt("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                                            Intent intent = new Intent(LawyerMatchDetailActivity.this, MultiansUserDetailsAcy.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }


                                    }

                                }
                            } else {
                                //投教数据
                                String url = "https://m.lawapp.example/wx-mobile/todayStory/lawapp-article.html?id=" + ((DiscoverReps) adapter.dataList.get(position)).getArticleId() + "&sessionId="
                                        + UserInfoManager.getInstance().getSessionId() + "&version=" + AppUtils.getVersionName() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId;
                                FullScreenWebViewActivity.start(LawyerMatchDetailActivity.this, url, 1);
                            }
                        });
                        rl_dynamic.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_dynamic.setVisibility(View.GONE);
                }
                // Runs after the dynamic tab, if any, has been appended, so the static tabs always
                // follow it.
                addStaticTabs();


            }
        });

    }

    /**
     * Called from initData, after a claim, after confirming synced data, on home-mode switches and
     * on AdvFiledReps events. Each call re-renders the whole page and rebuilds the tabs. Empty and
     * failed responses leave the page as it was.
     */
    private void loadLawyerDetail() {
        HudManager.showLoading(this);
        ServiceFactory.getInstance().create(ApiService.class).getLawyerDetail(lawyerId, identityMode).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<LawyerDetailV2Res>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }

            @Override
            public void onDataCallback(LawyerDetailV2Res res) {
                if (ListUtils.isNotNull(res)) {
                    renderLawyerDetail(res);
                }
            }
        });
    }

    /**
     * 0 means not followed. It is set by loadFollowState and by onMessageEvent, and follow button
     * taps with a positive value unfollow.
     */
    private long followId;

    /**
     * Recreated on each render, before the aggregate requests, whose callbacks store their lists
     * on it.
     */
    private LawyerMatchDetailBean matchDetailBean;

    /**
     * Resets the tabs, copies the response into detailReps, recomputes the flags and button set,
     * fills the header and intro, then starts every secondary request. A null argument shows the
     * empty case state and still starts the tab chain.
     */
    public void renderLawyerDetail(LawyerDetailV2Res Lawyer) {
        // Fresh lists are needed because the page can render again (mode switches, reloads), and
        // appending to the old lists would duplicate titles.
        tabTitles = new ArrayList<>();
        tabViews = new ArrayList<>();
        tabTitles.add("律师信息");
        tabViews.add(rl_law_info);
        mOutside_tab.clearOnTabSelectedListeners();
        mOutside_tab.removeAllTabs();
        // Null branch: hides the case and new-case sections and uses a random quote as the intro
        // if it is empty. The tab chain still ends in addStaticTabs, through the settled or the
        // plain path.
        if (ListUtils.isNull(Lawyer)) {
            caseEmptyView.setVisibility(View.VISIBLE);
            caseRecycler.setVisibility(View.GONE);
            rrl_new_case.setVisibility(View.GONE);
            llCase.setVisibility(View.GONE);
            zaixianIv.setVisibility(View.GONE);

            if (ListUtils.isEmptyText(personalIntro.getText().toString())) {
                personalIntro.setText(quotes.get(AppHelper.randomInt(0, 4)));
            }
            if (isSettleStatus) {
                loadLawyerStats();
                loadPromotionPrices();
                loadUserEvaluate();
                ll_settleStatus.setVisibility(View.VISIBLE);
            } else {
                ll_settleStatus.setVisibility(View.GONE);
                addStaticTabs();
            }


            return;
        }
        detailRes = Lawyer;
        detailReps = new LawyerMatchDetailReps();
        // lawyerId now comes from the response, so every later request and bundle uses the
        // server's id.
        lawyerId = Lawyer.getId();
        detailReps.setAvatar(detailRes.getLawyerImg());
        detailReps.setCurrLawFirm(detailRes.getLawfirmName());
        detailReps.setUserDuty(detailRes.getUserDuty());
        // detailReps' mobile field holds the licence number. urgeLawyer sends it as the lawyer's
        // mobiles and the licence card reads it back as lawyerNo.
        detailReps.setLawyerMobileNo(detailRes.getLicenseNumber());
        detailReps.setLawyerName(detailRes.getLawyerName());
        if (ListUtils.isNotNull(detailRes.getEnterFlag())) {
            detailReps.setSettleStatus(detailRes.getEnterFlag() + "");
        }
        detailReps.setUserId(lawyerId);
        detailReps.setProvince(detailRes.getProvince());
        detailReps.setCity(detailRes.getCity());
        detailReps.setPersonProfile(detailRes.getPersonProfile());
        detailReps.setAdvFiledNewList(detailRes.getAdvFiledNewList());
        detailReps.setAdvIndustryList(detailRes.getAdvIndustryList());
        detailReps.setCertificateList(detailRes.getCertificateList());
        detailReps.setEducationExperienceList(detailRes.getEducationExperienceList());

        detailReps.setLastEducationExperience(detailRes.getLastEducationExperience());
        detailReps.setHonorList(detailRes.getHonorList());
        // Builds the list of former firm ids and the current firm id, skipping empty ids. For
        // example, history ids [A, "", B] with current C give [A, B, C].
        ArrayList<String> lawyerLastfirms = new ArrayList<>();
        if (!ListUtils.isEmpty(detailRes.getHistoryLawfirmInfo())) {
            for (HistoryLawfirmInfo info : detailRes.getHistoryLawfirmInfo()) {
                if (!ListUtils.isEmptyText(info.getLawfirmId()))
                    lawyerLastfirms.add(info.getLawfirmId());
            }

        }
        if (!ListUtils.isEmptyText(detailRes.getLawfirmId())) {
            lawyerLastfirms.add(detailRes.getLawfirmId());
        }
        detailReps.setHistoryLawfirmInfo(detailRes.getHistoryLawfirmInfo());

        detailReps.setOnceLawFirmList(lawyerLastfirms);
        detailReps.setPhoneNumList(null);
        detailReps.setSocialDutyList(detailRes.getSocialDutyList());
        if (ListUtils.isNotNull(detailRes.getLawyerBusinessStatus())) {
            detailReps.setLawyerBusinessStatus(detailRes.getLawyerBusinessStatus());

        }
        // Flags are recomputed from the response: for example, authFlag 1 makes isAuthen false
        // even if the intent passed true.
        isAuthen = ListUtils.isNotNull(Lawyer.getAuthFlag()) && Lawyer.getAuthFlag() == 2;
        isSettleStatus = ListUtils.isNotNull(Lawyer.getEnterFlag()) && Lawyer.getEnterFlag() == 1;
        // A lawyer identity ("2") viewing their own authenticated page gets owner buttons. A
        // lawyer viewing an unauthenticated page gets showOtherViewerButtons. Every other case
        // gets showViewerButtons.
        if (isAuthen) {
            isAuthenIV.setVisibility(View.VISIBLE);
            ctsxIv.setVisibility(View.GONE);
            lawyerDetailBtn.setVisibility(View.VISIBLE);
            String identity = SpUtil.getString("key_identity_value", "1");

            if ("2".equals(identity)) {
                if (isSelf) {
                    showOwnerButtons();
                } else {
                    showViewerButtons();
                }
            } else {
                showViewerButtons();
            }

        } else {
            isAuthenIV.setVisibility(View.GONE);
            lawyerDetailBtn.setVisibility(View.GONE);
            String identity = SpUtil.getString("key_identity_value", "1");
            if ("2".equals(identity)) {
                showOtherViewerButtons();
            } else {
                showViewerButtons();
            }

        }
        // Business status 2 hides the settle section here. The isSettleStatus branch further down
        // sets its visibility again.
        if (ListUtils.isNotNull(Lawyer.getLawyerBusinessStatus()) && Lawyer.getLawyerBusinessStatus() == 2) {
            ll_settleStatus.setVisibility(View.GONE);

        }

        ImageLoader2.displayImage(this, Lawyer.getLawyerImg(), avatar, R.drawable.icon_default_lawyer);
        lawyerName = Lawyer.getLawyerName();
        lawyerNameTV.setText(lawyerName);
        duty.setText(Lawyer.getLawyerAppellation());
        // The enter flag decides the icons last, overriding the isAuthenIV choice made above.
        if (ListUtils.isNotNull(Lawyer.getEnterFlag()) && 1 == Lawyer.getEnterFlag()) {
            zaixianIv.setVisibility(View.VISIBLE);
            isAuthenIV.setVisibility(View.VISIBLE);
            ctsxIv.setVisibility(View.GONE);
        } else {
            zaixianIv.setVisibility(View.GONE);
            isAuthenIV.setVisibility(View.GONE);
            ctsxIv.setVisibility(View.VISIBLE);
        }
        String location = LawyerServiceUtils.INSTANCE.formatCityRegion(detailRes.getCity(), detailRes.getConfirmRegion());
        detailReps.setLocation(location);

        // Joins location and firm name: "City" and "Firm" give "City | Firm", no location gives
        // the firm alone, and both empty hide the row.
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isEmptyText(location)) {
            if (!ListUtils.isEmptyText(detailRes.getLawfirmName()))
                sb.append(detailRes.getLawfirmName());
        } else {
            sb.append(location);
            if (!ListUtils.isEmptyText(detailRes.getLawfirmName())) {
                sb.append(" | ").append(detailRes.getLawfirmName());
            }
        }
        if (!ListUtils.isEmptyText(sb.toString())) {
            ll_location_lawyerFirm.setVisibility(View.VISIBLE);
            locationTv.setVisibility(View.VISIBLE);
            locationTv.setText(sb.toString());
        } else {
            ll_location_lawyerFirm.setVisibility(View.GONE);
        }
        if (ListUtils.isNull(Lawyer.getLastEducationExperience())) {
            jiaoyuTv.setVisibility(View.GONE);
        } else {
            jiaoyuTv.setText("毕业学院：" + Lawyer.getLastEducationExperience().getSchool());
            jiaoyuTv.setVisibility(View.VISIBLE);

        }
        // Authenticated lawyers get a trailing "›" because tapping the licence number opens the
        // card only when isAuthen is true.
        if (TextUtils.isEmpty(Lawyer.getLicenseNumber())) {
            zhenghaoTv.setVisibility(View.GONE);
        } else {
            if (isAuthen) {
                zhenghaoTv.setText("执业证号：" + Lawyer.getLicenseNumber() + " ›");
            } else {
                zhenghaoTv.setText("执业证号：" + Lawyer.getLicenseNumber());
            }
            zhenghaoTv.setVisibility(View.VISIBLE);
        }
        // Joins the intro parts with commas. For example, workYear 5, field "Marriage" and an
        // empty profile give the text for "5 years, good at: Marriage" followed by a comma and a
        // random quote.
        StringBuilder sb1 = new StringBuilder();
        if (ListUtils.isNotNull(Lawyer.getWorkYear())) {
            sb1.append(String.format("执业%d年", Lawyer.getWorkYear()));
        }
        if (!ListUtils.isEmptyText(Lawyer.getAdvFieldDisplay())) {
            if (ListUtils.isEmptyText(sb1.toString())) {
                sb1.append("擅长：");
            } else {
                sb1.append("，擅长：");
            }
            sb1.append(Lawyer.getAdvFieldDisplay());
        }
        if (ListUtils.isNotNull(detailRes.getPersonProfile())) {
            if (!ListUtils.isEmptyText(detailRes.getPersonProfile().getPersonProfile())) {

                if (!ListUtils.isEmptyText(sb1.toString())) {
                    sb1.append("，");
                }
                sb1.append(detailRes.getPersonProfile().getPersonProfile());
            } else {

                if (!ListUtils.isEmptyText(sb1.toString())) {
                    sb1.append("，");
                }
                sb1.append(quotes.get(AppHelper.randomInt(0, 4)));
            }
        } else {

            if (!ListUtils.isEmptyText(sb1.toString())) {
                sb1.append("，");
            }
            sb1.append(quotes.get(AppHelper.randomInt(0, 4)));
        }
        personalIntro.setText(sb1.toString());
        // Fallback in case every part was empty.
        if (ListUtils.isEmptyText(personalIntro.getText().toString())) {
            personalIntro.setText(quotes.get(AppHelper.randomInt(0, 4)));
        }
        // Settled lawyers start stats, prices and the evaluation, dynamic and static tab chain;
        // others add the static tabs at once.
        if (isSettleStatus) {
            loadLawyerStats();
            loadPromotionPrices();
            loadUserEvaluate();
            ll_settleStatus.setVisibility(View.VISIBLE);

        } else {
            ll_settleStatus.setVisibility(View.GONE);
            addStaticTabs();
        }


        // These requests run in parallel. The tab order does not depend on their timing, because
        // the service tab and the linker wait for the static tabs by polling.
        loadFollowState();
        loadLawyerTips();
        loadNewCases(Lawyer.getBaseLawyerId());
        // Created before the aggregate requests, whose callbacks write their lists to it.
        matchDetailBean = new LawyerMatchDetailBean();
        loadCaseAggregates(Lawyer.getBaseLawyerId());
        loadIndustryAggregates(Lawyer.getBaseLawyerId());
    }

    /**
     * Two 500 ms animations move the confirm button 74 dp to the right and back; fill-after keeps
     * it at the end position. The scroll listener starts them.
     */
    private void initScrollListener() {
        final Animation translateAnimationRight =
                new TranslateAnimation(0f, (float) ScreenUtil.dip2px(74), 0f, 0f);
        translateAnimationRight.setDuration(500);
        translateAnimationRight.setFillEnabled(true);
        translateAnimationRight.setFillAfter(true);
        translateAnimationRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                translateEnabled = false;

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        final Animation translateAnimationRight2 =
                new TranslateAnimation((float) ScreenUtil.dip2px(74), 0f, 0f, 0f);
        translateAnimationRight2.setDuration(500);
        translateAnimationRight2.setFillEnabled(true);
        translateAnimationRight2.setFillAfter(true);
        translateAnimationRight2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                translateEnabled = true;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Title bar states by scrollY: 0 or less is transparent with no title or tab bar; 1 to 40
        // fades in; above 40 is opaque with the title and sticky tabs. detailReps must be loaded
        // first.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (detailReps == null) return;
            if (scrollY <= 0) {
                rl_title_bar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                tvCenter.setVisibility(View.GONE);
                rll_tab.setVisibility(View.GONE);
                // Own page as a lawyer identity in visitor mode shows the "more" icon; every other
                // case shows the share icon. The same rule is repeated in the opaque branch.
                if (UserInfoManager.getInstance().getUserInfo() != null && lawyerId.equals(UserInfoManager.getInstance().getUserInfo().userId)) {
                    String identity = SpUtil.getString("key_identity_value", "1");
                    if ("2".equals(identity)) {
                        if ("N".equals(identityMode)) {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);

                        } else {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                        }

                    } else {
                        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);

                    }
                } else {
                    ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);

                }
            } else if (scrollY > 0 && scrollY <= 40) {
                // scale is scrollY / 40: scrollY 20 gives scale 0.5 and alpha 127.5, passed to
                // Color.argb together with the white components.
                rl_title_bar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                float scale = (float) scrollY / 40;
                float alpha = (255 * scale);
                rl_title_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                rll_tab.setVisibility(View.GONE);

            } else {
                rl_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));

                topView.setBackgroundColor(Color.argb(255, 255, 255, 255));

                ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                tvCenter.setVisibility(View.VISIBLE);
                tvCenter.setTextColor(getResources().getColor(R.color.app_text_color_9));
                if (UserInfoManager.getInstance().getUserInfo() != null && lawyerId.equals(UserInfoManager.getInstance().getUserInfo().userId)) {
                    String identity = SpUtil.getString("key_identity_value", "1");
                    if ("2".equals(identity)) {
                        if ("N".equals(identityMode)) {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
                        } else {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                        }
                    } else {
                        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                    }
                } else {
                    ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                }
                rll_tab.setVisibility(View.VISIBLE);


            }
            // At the top the confirm button slides back in. Past 160 it slides out;
            // translateEnabled keeps this from restarting until the slide-in has finished.
            if (rlConfirmLawyer.getVisibility() == View.VISIBLE) {
                if (scrollY == 0) {
                    rlConfirmLawyer.setAnimation(translateAnimationRight2);
                    translateAnimationRight2.start();
                }
                if (scrollY > 160 && translateEnabled) {
                    rlConfirmLawyer.setAnimation(translateAnimationRight);
                    translateAnimationRight.start();
                }
            }

            // Runs on every scroll event, so the operate and consult bars follow the scroll
            // position.
            updateOperateBarVisibility();
        });
    }

    /**
     * The dialog and its URL are built once. The URL carries the search filters only when both
     * amount bounds are present; for example, caseAmtFrom without caseAmtTo gives the plain lawyer
     * URL.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            String appUrl = "https://m.lawapp.example/wx-mobile/newMobile/#/lawyerDetail?pageType=H5&lawyerId=" + lawyerId + "&lawyerName=" + lawyerName;
            if (caseAmtFrom != null && caseAmtTo != null) {
                appUrl = "https://m.lawapp.example/wx-mobile/newMobile/#/lawyerDetail?pageType=H5&caseAmtFrom=" + caseAmtFrom +
                        "&caseReasonLevel=" + caseReasonLevel +
                        "&caseAmtTo=" + caseAmtTo +
                        "&courtName=" + courtName +
                        "&caseReason=" + caseReason +
                        "&lawyerId=" + lawyerId + "&lawyerName=" + lawyerName;
            }
            // The 2 and the two empty strings are passed through to ShareAndBitmapDialog as given.
            shareDialog = new ShareAndBitmapDialog(LawyerMatchDetailActivity.this, 2, appUrl, lawyerId, "", "");
            shareDialog.show();
        } else {
            shareDialog.show();
        }
    }

    /**
     * A new adapter is created for each stats response. Tapping a medal opens its dialog;
     * returning false leaves the tag's own handling in place.
     */
    private void showMedalFlags(List<MedalRecordBean> lists) {
        medalAdapter = new MedalAdapter(this, lists);
        flagRecycler.setAdapter(medalAdapter);
        flagRecycler.setOnTagClickListener((view, position, parent) -> {
            MedalRecordBean bean = medalAdapter.getItem(position);
            new MedalDialog(LawyerMatchDetailActivity.this, bean).show();
            return false;
        });
    }


    /**
     * Labels with a positive count show it in brackets, for example "Professional(3)", and zero
     * shows the label alone. A tap opens the full evaluation list filtered by that label. The
     * local adapter hides the field of the same name.
     */
    private void showEvaluateTags(List<LawyerDetailEvaluateBean.AssessCountVOBean> tags) {
        TagAdapter<LawyerDetailEvaluateBean.AssessCountVOBean> evaluateAdapter = new TagAdapter<LawyerDetailEvaluateBean.AssessCountVOBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerDetailEvaluateBean.AssessCountVOBean o) {
                RTextView grade = (RTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_tag, parent, false);
                if(o.getLabelCount()>0){
                    grade.setText(o.getRankLabel() + "(" + o.getLabelCount() + ")");

                }else{
                    grade.setText(o.getRankLabel());
                }
                return grade;
            }
        };
        evaluateTagFlow.setAdapter(evaluateAdapter);
        evaluateTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LawyerDetailEvaluateBean.AssessCountVOBean bean = tags.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("evaluate_lawyer_id",lawyerId);
                bundle.putString("evaluate_tag",bean.getRankLabel());
                readyGo(AllLawyerEvaAcy.class, bundle);
                return false;
            }
        });

    }

    /**
     * Bottom sheet to confirm a claim. Confirm dismisses the sheet first, then needs a law firm
     * name: the current firm for authenticated lawyers, otherwise the first firm in
     * matchDetailBean.
     */
    private void showClaimPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_match_detail_confirm_renling_layout, null);
        popupWindow = new PopupDialog.PopupBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(268))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create().showAtLocation(tl_root, Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.cancel:
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    break;
                case R.id.confirm:

                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    ArrayList<LawyerMatchInsertBean.LawfirmListBean> lawfirmListBeans = new ArrayList<>();
                    // Empty firm data ends with a toast. The sheet is already closed by then, so
                    // the user has to start the claim again.
                    if (isAuthen && detailReps != null) {
                        if (TextUtils.isEmpty(detailReps.getCurrLawFirm())) {
                            ToastUtil.show("认领失败~认领律所不能为空");
                            return;
                        }
                        lawfirmListBeans.add(new LawyerMatchInsertBean.LawfirmListBean("N", detailReps.getCurrLawFirm()));

                    } else {
                        if (matchDetailBean == null || ListUtils.isEmpty(matchDetailBean.getLawFirmList())) {
                            ToastUtil.show("认领失败~认领律所不能为空");
                            return;
                        }
                        lawfirmListBeans.add(new LawyerMatchInsertBean.LawfirmListBean("N", matchDetailBean.getLawFirmList().get(0).getLawFirmName()));
                    }
                    HudManager.showLoading(this);
                    // The result comes back through showLawyerMatchSaved.
                    mPresenter.insertLawyerOnce(new LawyerMatchInsertBean("claim",
                            lawyerName, lawfirmListBeans));
                    break;
            }

        };
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        confirm.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    /**
     * Visitor set: follow and report are shown; edit, share and claim are hidden; the right icon
     * is share.
     */
    private void showViewerButtons() {
        //1
        llAttention.setVisibility(View.VISIBLE);
        xianAttention.setVisibility(View.VISIBLE);
        //2
        llToReport.setVisibility(View.VISIBLE);
        //3
        llEdit.setVisibility(View.GONE);
        xianEdit.setVisibility(View.GONE);
        //4
        llShare.setVisibility(View.GONE);
        xianShare.setVisibility(View.GONE);
        //5
        llRenling.setVisibility(View.GONE);
        xianRenling.setVisibility(View.GONE);
        //右上角图标
        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
    }

    /**
     * Leaves the same buttons visible and hidden as showViewerButtons; only the order of the calls
     * differs.
     */
    private void showOtherViewerButtons() {
        //1
        llAttention.setVisibility(View.VISIBLE);
        xianAttention.setVisibility(View.VISIBLE);
        //2
        llRenling.setVisibility(View.GONE);
        xianRenling.setVisibility(View.GONE);
        //3
        llToReport.setVisibility(View.VISIBLE);
        //4
        llEdit.setVisibility(View.GONE);
        xianEdit.setVisibility(View.GONE);
        //5
        llShare.setVisibility(View.GONE);
        xianShare.setVisibility(View.GONE);
        //右上角图标
        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
    }

    /**
     * Owner set: edit, share and report are shown; follow and claim are hidden.
     */
    private void showOwnerButtons() {
        llEdit.setVisibility(View.VISIBLE);
        xianEdit.setVisibility(View.VISIBLE);
        llShare.setVisibility(View.VISIBLE);
        xianShare.setVisibility(View.VISIBLE);
        llToReport.setVisibility(View.VISIBLE);
        llAttention.setVisibility(View.GONE);
        xianAttention.setVisibility(View.GONE);
        llRenling.setVisibility(View.GONE);
        xianRenling.setVisibility(View.GONE);
        //右上角图标
        if ("2".equals(SpUtil.getString("key_identity_value", "1"))) {
            // The "more" icon, which opens the mode dialog, is shown only to a lawyer identity in
            // visitor mode.
            if ("N".equals(identityMode)) {
                ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
            } else {
                ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
            }
        } else {
            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
        }
    }

    /**
     * Simulated progress, reset at the start of each claim animation.
     */
    private int progressValue = 0;

    /**
     * Shows a six-second simulated progress after a claim saves, then switches the page to the
     * current user's own lawyer page and reloads it.
     */
    private void showClaimProgress() {
        progressValue = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_match_detail_confirm_renling_progress_layout, null);
        popupWindow = new PopupDialog.PopupBuilder(this)
                .setView(view)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32), ScreenUtil.dip2px(200))
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create().showAtLocation(tl_root, Gravity.CENTER, 0, 0);
        TextView title = view.findViewById(R.id.title);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        ImageView endIv = view.findViewById(R.id.endIv);
        // Ticks about once a second for six seconds. Each tick shows the current value, then adds
        // a random step that shrinks as the value grows.
        CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                title.setText("主页数据准备中…");
                LogUtil.d("progress", progressValue + "");
                progressBar.setProgress(progressValue);
                // Steps are 5-15 below 30, 5-10 from 30 to 59, then 2-8. For example 0, 10, 22,
                // 31, 38, 44.
                if (progressValue >= 0 && progressValue < 30) {
                    progressValue += AppHelper.randomInt(5, 15);
                } else if (progressValue >= 30 && progressValue < 60) {
                    progressValue += AppHelper.randomInt(5, 10);
                } else {
                    progressValue += AppHelper.randomInt(2, 8);
                }
            }

            @Override
            public void onFinish() {
                title.setText("数据合并成功");
                // Jumps to 100 only when the simulated value is still below it.
                if (progressValue < 100)
                    progressBar.setProgress(100);
                endIv.setVisibility(View.VISIBLE);
                cancel();
                new Handler().postDelayed(() -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }, 600);
                // After a claim the page belongs to the current user, so lawyerId switches to the
                // user's id and isAuthen is set before the reload.
                isAuthen = true;
                lawyerId = UserInfoManager.getInstance().getUserInfo().userId;
                loadLawyerDetail();
            }
        };
        countDownTimer.start();
    }

    /**
     * Bottom sheet with six reason tags and a free-text box. Submitting needs a chosen reason and
     * then calls urgeLawyer.
     */
    private void showUrgePopup() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_urge_layout, null);
        PopupDialog urgeDialog = new PopupDialog.PopupBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .setSoftInputMode(1)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create().showAtLocation(tl_root, Gravity.BOTTOM, 0, 0);
        TagFlowLayout tagFlow = (TagFlowLayout) view.findViewById(com.netease.nim.uikit.R.id.tagFlow);
        REditText editInfo = (REditText) view.findViewById(R.id.editInfo);
        TextView cancel = (RTextView) view.findViewById(R.id.cancel);
        TextView commit = (RTextView) view.findViewById(com.netease.nim.uikit.R.id.commit);
        List<String> reasons = new ArrayList<>();
        reasons.add("有法律需求");
        reasons.add("认识此律师");
        reasons.add("熟人邀请");
        reasons.add("试用功能");
        reasons.add("了解律师代理案件");
        reasons.add("其他");
        tagFlow.setAdapter(new TagAdapter<String>(reasons) {
            @Override
            public View getView(FlowLayout parent, int position, String reason) {
                TextView reasonView = (TextView) LayoutInflater.from(LawyerMatchDetailActivity.this).inflate(R.layout.tabflow_reason, tagFlow, false);
                reasonView.setText(reason);
                return reasonView;
            }
        });
        // restore the previously chosen reason
        for (int i = 0; i < reasons.size(); i++) {
            // Restores the reason chosen last time; selectedUrgeIndex -1 matches no tag.
            if (i == selectedUrgeIndex) {
                tagFlow.getAdapter().setSelectedList(new int[]{i});
                break;
            }
        }
        tagFlow.setMaxSelectCount(1);
        // Takes the selected position, at most one with max count 1, and keeps the reason and
        // index in fields so the next opening restores them.
        tagFlow.setOnSelectListener(selectPosSet -> {
            int selected = -1;
            for (Integer pos : selectPosSet) {
                selected = pos;
            }
            if (selected > -1) {
                selectedUrgeReason = reasons.get(selected);
            }
            selectedUrgeIndex = selected;
        });
        // If the tap leaves nothing selected, the tapped tag is selected again.
        tagFlow.setOnTagClickListener((v, position, parent) -> {
            if (tagFlow.getSelectedList().isEmpty() || tagFlow.getSelectedList().size() == 0) {
                tagFlow.getAdapter().setSelectedList(new int[]{position});
            }
            return true;
        });
        cancel.setOnClickListener(v -> {
            if (urgeDialog != null) {
                urgeDialog.dismiss();
            }
        });
        commit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectedUrgeReason)) {
                ToastUtil.show("请选择需求标签");
            } else {
                if (urgeDialog != null) {
                    urgeDialog.dismiss();
                }
                urgeLawyer(selectedUrgeReason, editInfo.getText().toString());
            }
        });
    }

    /**
     * Loads the three newest cases for the base lawyer ids, sorted by judgeDate and filtered by
     * the intent's amount, reason and court. An empty result hides the section; failures leave it
     * as it was.
     */
    private void loadNewCases(List<String> baseLawyerIds) {
        LawyerNewCaseReq caseReq = new LawyerNewCaseReq();
        caseReq.setCaseAmtRange(caseAmtRange);
        caseReq.setCaseReason(caseReason);
        caseReq.setCourtName(courtName);
        caseReq.setSort("judgeDate");
        // The caller passes getBaseLawyerId, which is an ArrayList, so the cast holds.
        caseReq.setBaseLawyerIds((ArrayList<String>) baseLawyerIds);
        caseReq.setPageNum(1);
        caseReq.setPageSize(3);
        ServiceFactory.getInstance().create(ApiService.class).getLawyerCasePage(caseReq).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<List<CaseCompanyRes>>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }

            @Override
            public void onDataCallback(List<CaseCompanyRes> lawyerList) {
                if (!ListUtils.isEmpty(lawyerList)) {
                    caseNewAdapter.clear();
                    caseNewAdapter.addAll(lawyerList);
                    rrl_new_case.setVisibility(View.VISIBLE);
                } else {
                    rrl_new_case.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the tab index and moves the arrow under it at 42 + 80 × pos dp: tab 0 at 42 dp, tab 2
     * at 202 dp.
     */
    private void moveCaseTagArrow(int pos) {
        caseType = pos;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) caseTagSanJiao.getLayoutParams();
        linearParams.leftMargin = ScreenUtil.dip2px(42 + pos * 80);
        caseTagSanJiao.setLayoutParams(linearParams);
    }

    /**
     * Shared by every instance; the first initView creates it.
     */
    private static CollectService collectService;

    /**
     * Follows the lawyer's major base id with type "5" and info "name|firm". Success posts a
     * FollowsBean whose followInfo is lawyerId; onMessageEvent on any open page for that lawyer
     * then updates the button and followId.
     */
    private void follow() {
        JsonObject obj = new JsonObject();
        try {
            obj.addProperty("bizId", detailRes.getMajorBaseLawyerId());
            obj.addProperty("followInfo", detailRes.getLawyerName() + "|" + detailRes.getLawfirmName());
            obj.addProperty("type", "5");
            collectService.follows(obj).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<FollowsBean>() {

                @Override
                public void onNullDataCallBack() {

                }

                @Override
                public void onFailure(Throwable throwable, String code) {
                    showNetWorkError();
                }

                @Override
                public void onDataCallback(FollowsBean bean) {
                    if (bean != null) {
                        // Status 0 means followed in onMessageEvent, which also stores the bean's
                        // id as followId.
                        bean.setStatus(0);
                        bean.setFollowInfo(lawyerId);
                        EventBus.getDefault().post(bean);
                        // Skipped once after an urge-triggered follow, then the flag is cleared.
                        if(!followSuppressToast){
                            ToastUtil.show("关注成功");
                        }
                        followSuppressToast = false;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetWorkError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request 1225 comes from onAppealClick. On RESULT_OK with data, the stored evaluation is
     * marked appealed and its row is redrawn at the stored position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(RESULT_OK==resultCode&&data!=null){
            if(requestCode==1225){
                pendingEvaluate.setIsAppael("1");
                evaluateAdapter.update(pendingEvaluate,evaluatePosition);
            }
        }
    }

    /**
     * Same arrow geometry as the case tabs: 42 + 80 × pos dp, with pos 0 or 1.
     */
    private void moveFuwuTagArrow(int pos) {
        fuwuType = pos;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fuwuTagSanJiao.getLayoutParams();
        linearParams.leftMargin = ScreenUtil.dip2px(42 + pos * 80);
        fuwuTagSanJiao.setLayoutParams(linearParams);
    }

    private static final String KEY_PERMISSION_CODE_SAVE_IMG_TO_SD_tip = "保存长图，需允许LexApp获取存储使用权限";


    /**
     * Android 11 and later need all-files access, granted on a settings page. Android 6 to 10 use
     * the runtime permission through checkPermission. Older versions save at once.
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveLongPoster();
            } else {
                new AlertDialog.Builder(LawyerMatchDetailActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip_11)
                        .setPositiveButton(R.string.setting, (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            // Returning from the settings page does not save the poster; the user
                            // starts it again.
                            startActivityForResult(intent, 16061);
                        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermission(this::saveLongPoster, KEY_PERMISSION_CODE_SAVE_IMG_TO_SD_tip, UserUtils.STORAGE_PERMISSIONS);
        } else {
            saveLongPoster();
        }
    }

    /**
     * Draws the whole scroll content to one bitmap on an io thread, appends a rendered footer
     * layout 500 px high, saves the result as PNG and opens the share screen on the main thread.
     */
    private void saveLongPoster() {
        HudManager.showLoading(this);
        int h = 0;
        // Adds the children's heights. For example, 4200 + 2500 = 6700, capped to 6000 below.
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
        }
        int finalH = h;
        Observable.just(nestedScrollView).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(view -> {
            // RGB_565 stores 2 bytes per pixel, so a 1080 × 6000 capture takes about 13 MB, half
            // of ARGB_8888.
            longBitmap = Bitmap.createBitmap(view.getWidth(), (finalH > 6000 ? 6000 : finalH), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(longBitmap);
            view.draw(canvas);
            // The file name is the current time in milliseconds, so each save writes a new file
            // under the lawapp/longPoster/lawyer folder.
            longPosterPath = Environment.getExternalStorageDirectory().getPath() + "/lawapp/longPoster/lawyer/" + System.currentTimeMillis() + ".png";
            shareBottomBitmap = BitmapUtils.viewToBitmap(LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false), view.getWidth(), 500);
            ImageUtils.saveBitmap(BitmapUtils.mergeBitmap(longBitmap, shareBottomBitmap), longPosterPath, Bitmap.CompressFormat.PNG);
            return canvas;
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(canvas1 -> {
            // The canvas returned by map serves only as the completion signal; the path is read
            // from the field.
            HudManager.dismissLoading();
            Intent intent = new Intent(this, LongBitmapShareActivity.class);
            intent.putExtra("picname", longPosterPath);
            startActivity(intent);
        });
    }

    /**
     * Deletes the follow record by followId. On true it posts status 1 with the intent's lawyer
     * id, which onMessageEvent matches to reset the button and set followId to 0, and notifies the
     * originating list row if there is one.
     */
    private void cancelFollow() {
        collectService.deletefollows((int) followId).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onNullDataCallBack() {
                ToastUtil.show("取消失败");
            }

            @Override
            public void onFailure(Throwable throwable, String code) {
                ToastUtil.show("取消失败");
            }

            @Override
            public void onDataCallback(Boolean flag) {
                if (flag) {
                    FollowsBean bean = new FollowsBean();
                    bean.setStatus(1);
                    bean.setBizId("");
                    // Uses the intent's lawyerId rather than the field, because onMessageEvent
                    // filters on the intent's value.
                    bean.setFollowInfo(getIntent().getStringExtra("lawyerId"));
                    EventBus.getDefault().post(bean);
                    ToastUtil.show("取消成功");
                    if (listPosition >= 0)
                        EventBus.getDefault().post(new LawyerMatchListBean(listPosition));
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }
        });
    }

    /**
     * Parses each field group of the aggregate response into the static lists, the credit split
     * and the total. All three callbacks end in updateCaseTab, which picks the tab to show.
     */
    private void loadCaseAggregates(ArrayList<String> baseLawyerIds) {
        AggCaseReq aggCaseReq = new AggCaseReq();
        aggCaseReq.setList(baseLawyerIds);
        ServiceFactory.getInstance().create(ApiService.class).getAggCases(aggCaseReq).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<List<AggCaseRes>>() {
            @Override
            public void onNullDataCallBack() {
                updateCaseTab();
            }

            @Override
            public void onFailure(Throwable throwable, String code) {
                updateCaseTab();
            }

            @Override
            public void onDataCallback(List<AggCaseRes> lawyerList) {
                if (!ListUtils.isEmpty(lawyerList)) {
                    for (AggCaseRes res : lawyerList) {
                        String field = res.getField();
                        List<KVBOS> keyValueBOS = res.getKeyValueBOS();
                        switch (field) {
                            case "agg_case_reason":
                                if (!ListUtils.isEmpty(keyValueBOS)) {
                                    // The static lists are replaced only when the response has
                                    // non-empty data for that field. Otherwise they keep their
                                    // earlier value, this page's own list or null as onResume
                                    // left them.
                                    caseReasonList = ownCaseReasonList = new ArrayList<>();
                                    for (KVBOS kvbo : keyValueBOS) {
                                        caseReasonList.add(new LawEyesCaseInfoReps.CaseInfoBean(kvbo.getValue(), kvbo.getKey(), kvbo.getSubValue()));
                                    }
                                    matchDetailBean.setCaseReasonList(caseReasonList);
                                }
                                break;
                            case "agg_court":
                                if (!ListUtils.isEmpty(keyValueBOS)) {
                                    courtList = ownCourtList = new ArrayList<>();
                                    for (KVBOS kvbo : keyValueBOS) {
                                        courtList.add(new LawEyesCaseInfoReps.CaseInfoBean(kvbo.getValue(), kvbo.getKey(), kvbo.getSubValue()));
                                    }
                                    matchDetailBean.setCourtList(courtList);
                                }
                                break;
                            case "agg_case_amt":
                                if (!ListUtils.isEmpty(keyValueBOS)) {
                                    amtList = ownAmtList = new ArrayList<>();
                                    for (KVBOS kvbo : keyValueBOS) {
                                        amtList.add(new LawEyesCaseInfoReps.CaseInfoBean(kvbo.getValue(), kvbo.getKey(), kvbo.getSubValue()));
                                    }
                                    matchDetailBean.setAmtList(amtList);
                                }
                                break;
                            // Credit split: key "Y" is the plaintiff share, "B" the defendant
                            // share, and any other key the rest; "45.5%" parses to 45.5. Without
                            // entries each share gets 33 and the labels read 0%.
                            case "agg_case_credit":
                                float yg = 0f, bg = 0f, qt = 0f;
                                if (!ListUtils.isEmpty(keyValueBOS)) {
                                    for (KVBOS kvbo : keyValueBOS) {
                                        if ("Y".equals(kvbo.getKey())) {
                                            yg = MoneyUtil.parseFloat(kvbo.getSubValue().replace("%", ""));
                                            ygCaseNumRate.setText("代理原告: " + kvbo.getSubValue() + "(" + kvbo.getValue() + "件)");
                                        } else if ("B".equals(kvbo.getKey())) {
                                            bg = MoneyUtil.parseFloat(kvbo.getSubValue().replace("%", ""));
                                            bgCaseNumRate.setText("代理被告:" + kvbo.getSubValue() + "(" + kvbo.getValue() + "件)");
                                        } else {
                                            qt = MoneyUtil.parseFloat(kvbo.getSubValue().replace("%", ""));
                                            qtCaseNumRate.setText("其他:" + kvbo.getSubValue() + "(" + kvbo.getValue() + "件)");
                                        }
                                    }
                                } else {
                                    yg = 33f;
                                    bg = 33f;
                                    qt = 33f;
                                    ygCaseNumRate.setText("代理原告: 0%(暂无案件)");
                                    bgCaseNumRate.setText("代理被告: 0%(暂无案件)");
                                    qtCaseNumRate.setText("其他: 0%(暂无案件)");

                                }
                                // Turns the three percentages into bar weights, with clamping.
                                setRateWeights(yg, bg, qt);
                                break;
                            case "agg_judge_date":
                                if (!ListUtils.isEmpty(keyValueBOS)) {
                                    judgeMonthList = ownJudgeMonthList = new ArrayList<>();
                                    for (KVBOS kvbo : keyValueBOS) {
                                        judgeMonthList.add(new LawEyesCaseInfoReps.CaseInfoBean(kvbo.getValue(), kvbo.getKey(), kvbo.getSubValue()));
                                    }
                                    matchDetailBean.setJudgeMonthList(judgeMonthList);
                                }
                                break;
                            // Shows the first entry's value as the total; an empty group shows 0.
                            case "total":
                                if (ListUtils.isEmpty(keyValueBOS)) {
                                    caseCount.setText("案件总数" + " 0");
                                } else {
                                    caseCount.setText("案件总数 " + keyValueBOS.get(0).getValue());
                                }
                                break;
                        }
                    }
                }
                updateCaseTab();

            }
        });
    }

    /**
     * Selects the first non-empty tab in the order reason, court, amount, month. For example, with
     * no reasons but courts present, tab 1 is selected and filled. With all four empty, the empty
     * view shows and tab 0 stays selected.
     */
    private void updateCaseTab() {
        if (ListUtils.isEmpty(caseReasonList)) {
            if (ListUtils.isEmpty(courtList)) {
                if (ListUtils.isEmpty(amtList)) {
                    if (ListUtils.isEmpty(judgeMonthList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                        llCase.setVisibility(View.GONE);
                        moveCaseTagArrow(0);
                        caseTagFlow.getAdapter().setSelectedList(new int[]{0});
                    } else {
                        // Only the monthly counts exist, so the chart tab is shown.
                        caseTagFlow.getAdapter().setSelectedList(new int[]{3});

                        setCaseTabContent(3, judgeMonthList);

                        moveCaseTagArrow(3);
                    }
                } else {
                    caseTagFlow.getAdapter().setSelectedList(new int[]{2});
                    caseAdapter.clear();
                    caseAdapter.addAll(amtList.size() <= 5 ? amtList : amtList.subList(0, 5));
                    setCaseTabContent(2, amtList);

                    moveCaseTagArrow(2);
                }
            } else {
                caseTagFlow.getAdapter().setSelectedList(new int[]{1});
                caseAdapter.clear();
                caseAdapter.addAll(courtList.size() <= 5 ? courtList : courtList.subList(0, 5));
                setCaseTabContent(1, courtList);
                moveCaseTagArrow(1);
            }
        } else {
            caseTagFlow.getAdapter().setSelectedList(new int[]{0});
            caseAdapter.clear();
            caseAdapter.addAll(caseReasonList.size() <= 5 ? caseReasonList : caseReasonList.subList(0, 5));
            setCaseTabContent(0, caseReasonList);
            moveCaseTagArrow(0);

        }
    }

    /**
     * Prefers the party tab, then the industry tab. With both empty the section hides and tabs are
     * linked without a service tab; otherwise addServiceTab appends it.
     */
    private void refreshFuwuSection() {
        if (ListUtils.isEmpty(partyNameList)) {
            if (ListUtils.isEmpty(industryList)) {
                ll_fuwu.setVisibility(View.GONE);
                setupTabWhenReady();

            } else {
                ll_fuwu.setVisibility(View.VISIBLE);
                fuwuTagFlow.getAdapter().setSelectedList(new int[]{1});
                fuwuAdapter.clear();
                fuwuAdapter.addAll(industryList.size() <= 5 ? industryList : industryList.subList(0, 5));
                moveFuwuTagArrow(1);
                addServiceTab();
            }
        } else {
            ll_fuwu.setVisibility(View.VISIBLE);
            fuwuTagFlow.getAdapter().setSelectedList(new int[]{0});
            fuwuAdapter.clear();
            fuwuAdapter.addAll(partyNameList.size() <= 5 ? partyNameList : partyNameList.subList(0, 5));
            moveFuwuTagArrow(0);
            addServiceTab();
        }
    }

    // waits until the case statistics tabs have been added, then links the tabs with the scroll view
    private void addServiceTab() {
        // Re-checks every 600 ms until addStaticTabs has made "案件统计" the last title, then appends
        // the service tab after it and links the tabs.
        if (!ListUtils.isEmpty(tabTitles) && "案件统计".equals(tabTitles.get(tabTitles.size() - 1))) {
            tabTitles.add("服务情况");
            tabViews.add(ll_fuwu);
            new TabScrollLinker(rl_law_info, mOutside_tab, nestedScrollView, tabViews, tabTitles, this, 0, 127);

        } else {
            ToastUtil.runDelayed(() -> addServiceTab(), 600);

        }

    }

    /**
     * Appends the case count tab (rl_1) and the case statistics tab (ll_tubiao). Their titles are
     * what the polling methods look for.
     */
    private void addStaticTabs() {

        tabTitles.add("案件总数");
        tabTitles.add("案件统计");
        tabViews.add(rl_1);
        tabViews.add(ll_tubiao);
    }

    /**
     * Used when there is no service tab. It polls every 300 ms until "案件统计" is the last title,
     * then links the tabs.
     */
    private void setupTabWhenReady() {
        if (!ListUtils.isEmpty(tabTitles) && "案件统计".equals(tabTitles.get(tabTitles.size() - 1))) {
            new TabScrollLinker(rl_law_info, mOutside_tab, nestedScrollView, tabViews, tabTitles, this, 0, 127);


        } else {
            ToastUtil.runDelayed(() -> setupTabWhenReady(), 300);

        }
    }

    /**
     * Tab 3 shows and builds the line chart; other tabs show the list recycler.
     */
    private void setCaseTabContent(int i, List<LawEyesCaseInfoReps.CaseInfoBean> caseInfoBeanList) {
        if (i == 3) {
            llCase.setVisibility(View.VISIBLE);
            caseRecycler.setVisibility(View.GONE);
            setupChart(caseLineChart, caseInfoBeanList);
            drawCaseLine(caseLineChart, caseInfoBeanList);
        } else {
            llCase.setVisibility(View.GONE);
            caseRecycler.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Turns the shares into layout weights. r1 and r2 are kept within 2-96 and r3 at least 2. For
     * example, shares 0, 100, 0 become weights 0.02, 0.96, 0.02.
     */
    private void setRateWeights(float r1, float r2, float r3) {
        if (r1 < 2) r1 = 2;
        if (r1 > 96) r1 = 96;
        if (r2 < 2) r2 = 2;
        if (r2 > 96) r2 = 96;
        if (r3 < 2) r3 = 2;
        // A cast failure of the layout params is logged and leaves the weights as they were.
        try {
            LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) rllYg.getLayoutParams();
            linearParams1.weight = r1 / 100;
            rllYg.setLayoutParams(linearParams1);

            LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) rllBg.getLayoutParams();
            linearParams2.weight = r2 / 100;
            rllBg.setLayoutParams(linearParams2);

            LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) rl_qt_Bg.getLayoutParams();
            linearParams3.weight = r3 / 100;
            rl_qt_Bg.setLayoutParams(linearParams3);


        } catch (Exception e) {
            LogUtil.log(e.getMessage());

        }


    }

    /**
     * Plots one point per month with the list index as x and the parsed count as y. An empty list
     * shows the empty view instead.
     */
    private void drawCaseLine(LineChart mLineChart, List<LawEyesCaseInfoReps.CaseInfoBean> caseInfos) {
        ArrayList<Entry> values = new ArrayList<>();
        if (ListUtils.isEmpty(caseInfos)) {
            caseEmptyView.setVisibility(View.VISIBLE);
            llCase.setVisibility(View.GONE);
            return;
        } else {
            caseEmptyView.setVisibility(View.GONE);
            llCase.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < caseInfos.size(); i++) {

            float val = 0;
            // Counts must be numeric text; an empty count plots as 0.
            if (!TextUtils.isEmpty(caseInfos.get(i).getCount())) {
                val = Float.valueOf(caseInfos.get(i).getCount());
            }

            values.add(new Entry(i, val));
        }


        LineDataSet set1 = new LineDataSet(values, "DataSet 1");
        set1.setColor(Color.parseColor("#108EE9"));
        set1.setValueFormatter(new CountValueFormatter());
        set1.setCircleColor(Color.parseColor("#108EE9"));
        set1.setLineWidth(2);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawValues(false);
        LineData data = new LineData(set1);
        mLineChart.setData(data);
        mLineChart.getLegend().setEnabled(false);

        // Highlights the first point at startup.
        mLineChart.highlightValue(new Highlight(0, 0, 0));
        // redraw
        mLineChart.invalidate();
    }

    /**
     * Styles the chart and sets the selection listener. It does nothing for an empty list, leaving
     * drawCaseLine to show the empty view.
     */
    private void setupChart(LineChart mLineChart, List<LawEyesCaseInfoReps.CaseInfoBean> caseInfoBeanList) {
        if (ListUtils.isEmpty(caseInfoBeanList)) return;
        mLineChart.setDrawGridBackground(false);
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Points use the list index as x, so h.getX() cast to int finds the month's entry
                // directly.
                judgeDateMonth = caseInfoBeanList.get((int) h.getX()).getKey();
                judgeCount = caseInfoBeanList.get((int) h.getX()).getCount();
                // A count of "0" or empty hides the "view cases" link, since that month has
                // nothing to show.
                if (TextUtils.isEmpty(judgeCount) || "0".equals(judgeCount)) {
                    checkCaseYearInfo.setVisibility(View.GONE);

                } else {
                    checkCaseYearInfo.setVisibility(View.VISIBLE);
                }

                caseYearInfoTv.setText(Html.fromHtml("<font color='#0265D9'>" + caseInfoBeanList.get((int) h.getX()).getKey() + "</font>" + "<font color='#242A32'>，该律师案件数量：</font>" + "<font color='#0265D9'>" + caseInfoBeanList.get((int) h.getX()).getCount() + "</font>" + "<font color='#242A32'>件</font>"));

                ll_caseYearInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected() {
                LogUtil.log("11111111");

            }
        });

        Description description = mLineChart.getDescription();
        description.setEnabled(false);
        mLineChart.setTouchEnabled(true);
        // enable scaling and dragging
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);


        mLineChart.animateX(750);
        mLineChart.setPinchZoom(false);

        // X labels are the month keys, in the same order as the entries' x index.
        ArrayList<String> xaxisTexts = new ArrayList<>();
        for (int i = 0; i < caseInfoBeanList.size(); i++) {
            xaxisTexts.add(caseInfoBeanList.get(i).getKey());
        }
        LabelAxisValueFormatter formatter2 = new LabelAxisValueFormatter(mLineChart
                , xaxisTexts, "year");
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typefaceLight);

        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the axis to whole indexes, so each label matches one month; up to 10
        // labels, not forced.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10, false);
        xAxis.setValueFormatter(formatter2);            // 设置 x轴 刻度显示值的转换
        mLineChart.setExtraBottomOffset(18f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(Color.parseColor("#BDBFC1"));
        // Labels are tilted -30°, and the extra 18 bottom offset leaves room for them.
        xAxis.setLabelRotationAngle(-30f);

        CountValueFormatter custom = new CountValueFormatter();

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTypeface(typefaceLight);
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(custom);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(Color.parseColor("#BDBFC1"));

        mLineChart.getAxisRight().setEnabled(false);

        mLineChart.getXAxis().setDrawGridLines(true);

        mLineChart.getXAxis().setDrawAxisLine(true);
    }

    /**
     * Needs the WeChat app installed. Without a stored openId it starts authorisation, whose
     * listener binds the account and shares. Without both stored ids this returns, so a first
     * share happens through the auth callback.
     */
    private void shareToWeixin() {
        IWXAPI wxapi = WechatPay.getInstance().getWXApi();
        if (!wxapi.isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        String openId = AppPreferences.getWxOpenId();
        String unionId = AppPreferences.getWxUnionId();
        if (TextUtils.isEmpty(openId)) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, weixinAuthListener);
        }
        if (TextUtils.isEmpty(unionId) || TextUtils.isEmpty(openId)) return;
        ShareUtils.shareMiniProgram(this, lawyerName, SHARE_MEDIA.WEIXIN, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }, false);
    }


    /**
     * Runs when WeChat authorisation completes: a unionid is required; the account is bound
     * through bindWxNew, and on success both ids are stored and the mini program is shared.
     */
    UMAuthListener weixinAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            weixinAuthorized = UMShareAPI.get(context).isAuthorize(LawyerMatchDetailActivity.this, SHARE_MEDIA.WEIXIN);
            if (weixinAuthorized) {
                String unionId = data.get("unionid");
                String openId = data.get("openid");
                // Without a unionid nothing is bound or shared.
                if (ListUtils.isEmptyText(unionId)) return;
                JsonObject object = new JsonObject();
                try {
                    object.addProperty("unionId", unionId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ServiceFactory.getInstance().create(LoginService.class).bindWxNew(object).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String code) {

                    }

                    @Override
                    public void onDataCallback(String userInfo) {
                        // Stores the ids so later shares skip authorisation and go through
                        // shareToWeixin directly.
                        if (!ListUtils.isEmptyText(unionId)) {
                            AppPreferences.setWxUnionId(unionId);
                            AppPreferences.setWxOpenId(openId);
                            ShareUtils.shareMiniProgram(LawyerMatchDetailActivity.this, lawyerName, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }

                            }, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show("微信授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("微信授权取消了");
        }
    };

    /**
     * Asks a user who is not certified as a lawyer to certify first. The go button closes the
     * popup and opens the certify page with the cached certify bean.
     */
    private void showCertifyPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_match_detail_certify_layout, null);
        popupWindow = new PopupDialog.PopupBuilder(this)
                .setView(view)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(80), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create().showAtLocation(tl_root, Gravity.CENTER, 0, 0);
        View.OnClickListener listener = v -> {
            int id = v.getId();
            if (id == com.netease.nim.uikit.R.id.close) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            } else if (id == R.id.goAuthen) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                UserUtils.openCertifyPage(this, UserUtils.getLawyerCertifyBean(), "我的_个人信息");
            }
        };
        TextView goAuthen = (TextView) view.findViewById(R.id.goAuthen);
        ImageView close = (ImageView) view.findViewById(com.netease.nim.uikit.R.id.close);
        goAuthen.setOnClickListener(listener);
        close.setOnClickListener(listener);
    }


    /**
     * Fills partyNameList and industryList from the company aggregate. Every callback shown ends
     * in refreshFuwuSection, so the service section and its tab are settled even on failure.
     */
    private void loadIndustryAggregates(ArrayList<String> baseLawyerIds) {
        AggCaseReq aggCaseReq = new AggCaseReq();
        aggCaseReq.setList(baseLawyerIds);
        ServiceFactory.getInstance().create(ApiService.class).getAggCompanyCases(aggCaseReq).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<List<AggCaseRes>>() {
            @Override
            public void onNullDataCallBack() {
                refreshFuwuSection();
            }

            @Override
            public void onFailure(Throwable throwable, String code) {
                refreshFuwuSection();
            }

            @Override
            public void onDataCallback(List<AggCaseRes> lawyerList) {
                if (!ListUtils.isEmpty(lawyerList)) {
                    for (AggCaseRes res : lawyerList) {
                        String field = res.getField();
                        List<KVBOS> keyValueBOS = res.getKeyValueBOS();
                        switch (field) {
                            case "agg_industry_level1":
                                if (!ListUtils.isEmpty(keyValueBOS)) {
                                    industryList = ownIndustryList = new ArrayList<>();
                                    for (KVBOS kvbo : keyValueBOS) {
                                        // These entries use the four-argument constructor, which
                                        // takes the description as the display text and adds the
                                        // key.
                                        industryList.add(new LawEyesCaseInfoReps.CaseInfoBean(kvbo.getValue(), kvbo.getDesc(), kvbo.getSubValue(), kvbo.getKey()));
                                    }
                                    matchDetailBean.setIndustryList(industryList);
                                }
                                break;
                            case "agg_company_id":
                                if (!ListUtils.isEmpty(keyValueBOS)) {
                                    partyNameList = ownPartyNameList = new ArrayList<>();
                                    for (KVBOS kvbo : keyValueBOS) {
                                        partyNameList.add(new LawEyesCaseInfoReps.CaseInfoBean(kvbo.getValue(), kvbo.getDesc(), kvbo.getSubValue(), kvbo.getKey()));
                                    }
                                    matchDetailBean.setPartyNameList(partyNameList);
                                }
                                break;
                        }
                    }
                }
                refreshFuwuSection();

            }
        });
    }


    /**
     * Picks the banner or badge. Deleted equal to 1 shows the owner a deregistration notice with
     * its expiry and others a deleted badge. isAgree equal to 0 shows the owner a "synced data"
     * banner with a confirm button. Other cases show the owner the profile tips.
     */
    private void showDeletedState(LawTipsEntity entity) {
        if (ListUtils.isNotNull(detailRes.getDeleted())) {
            if (1 == detailRes.getDeleted()) {
                if (isSelf) {
                    rll_fail_info.setVisibility(View.VISIBLE);
                    failTxt.setText("识别到您官方公开的执业状态疑似变更为：已注销。如属实，请及时更改认证身份信息");
                    goEditAuth.setText("去反馈");
                    t_message.setText("* 未做反馈即代表同意，将于" + detailRes.getDeletedExpired() + "停用律师主页");

                } else {
                    lawyer_iv_deleted.setVisibility(View.VISIBLE);

                }
            } else {
                lawyer_iv_deleted.setVisibility(View.GONE);

                // Only here is the feedback link shown; showLawTipsFail hides it again.
                if (ListUtils.isNotNull(detailRes.isAgree()) && detailRes.isAgree().intValue() == 0) {
                    if (isSelf) {
                        rll_fail_info.setVisibility(View.VISIBLE);
                        lawyer_tv_feedback.setVisibility(View.VISIBLE);
                        failTxt.setText("主页数据已同步更新您官方公开的执业注册信息（含注册信息更改、换所等）");
                        goEditAuth.setText("确认");
                        t_message.setText("* 未做反馈即代表同意");
                    } else {
                        rll_fail_info.setVisibility(View.GONE);
                    }

                } else {
                    if (isSelf) {
                        showLawTipsFail(entity);
                    } else {
                        rll_fail_info.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Without a deleted flag, only the owner sees anything, namely the profile tips.
            if (isSelf) {
                rll_fail_info.setVisibility(View.GONE);
                showLawTipsFail(entity);

            }
        }


    }

    /**
     * Counts the items still to improve: basic info, industry, case cooperation, and unconfirmed
     * history firms. For example, incomplete basic info plus history firms gives 2 items. A null
     * entity hides the banner.
     */
    private void showLawTipsFail(LawTipsEntity entity) {
        if (null == entity) {
            rll_fail_info.setVisibility(View.GONE);
            return;
        }
        if (rll_fail_info == null) return;
        int count = 0;
        if (entity.isUnComplete()) {
            count += 1;
        }
        if (entity.isUnCompleteIndustry()) {
            count += 1;
        }
        if (entity.isUnCompleteCaseCooperation()) {
            count += 1;
        }
        lawyer_tv_feedback.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(entity.getHistoryLawFirms())) {
            count += 1;
            // The firm notice shows when more firms were found than selected: 3 found and 1
            // selected gives 2, and the notice says 3 were found.
            int mineCount = entity.getHistoryLawFirms().size() - entity.getLawFirmSelected().size();
            if (mineCount > 0) {
                t_message.setText("发现" + entity.getHistoryLawFirms().size() + "家可能与您有关的执业律所，需要确认。");
                rll_tips.setVisibility(View.VISIBLE);
            } else {
                rll_tips.setVisibility(View.GONE);

            }

        } else {
            rll_tips.setVisibility(View.GONE);
        }
        // Any item to improve sets the button to "去修改", which onViewClicked maps to the edit page.
        if (count > 0) {
            goEditAuth.setText("去修改");

            failTxt.setText(Html.fromHtml("<font color='#F4504D'>您的律师信息有" + count + "个待优化项，</font>完善您的信息将会提高接单推荐率，建议优化。"));
            rll_fail_info.setVisibility(View.VISIBLE);
        } else {
            rll_fail_info.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the "确认" button: when the server accepts the synced profile, the banner hides and
     * the detail reloads.
     */
    private void reloadAfterFeedback() {
        ServiceFactory.getInstance().create(ApiService.class).updateLawyerProfile().compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }

            @Override
            public void onDataCallback(Boolean flag) {
                if (flag) {
                    rll_fail_info.setVisibility(View.GONE);
                    loadLawyerDetail();
                }
            }
        });
    }

    /**
     * Maps product codes to service sub types: "picture_consult" gives 101, "phone_consult" 102,
     * the multi-answer code the enum's value, and any other code falls back to 101.
     */
    private int toLawyerServiceSubType(String productCode) {
        if ("picture_consult".equals(productCode)) {
            return 101;
        }
        if ("phone_consult".equals(productCode)) {
            return 102;
        }
        if ("consult_with_answers".equals(productCode)) {
            return LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode();
        }
        return 101;
    }

    /**
     * Callback from LawyerDetailDialog. It switches to home mode with "Y", reloads the detail with
     * that mode, and shows the home-mode bar.
     */
    @Override
    public void enterHomeMode() {
        if (detailDialog != null) {
            detailDialog.setModeText("主页模式");
        }
        identityMode = "Y";
        tvCenter.setText("律师详情");

        //刷新数据
        loadLawyerDetail();
        rl_bottom_fk_mode.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to visitor mode with "N" and reloads. The title depends on whether the page was
     * opened as the lawyer's own page.
     */
    @Override
    public void exitFkMode() {
        rl_bottom_fk_mode.setVisibility(View.GONE);

        if (detailDialog != null) {
            detailDialog.setModeText("访客模式");
        }
        identityMode = "N";

        if ("wodezhuye".equals(lawyerType)) {
            tvCenter.setText("我的主页");
        } else {
            tvCenter.setText("律师详情");
        }
        //刷新数据
        loadLawyerDetail();
    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        return new LawyerInfoPresenter(this, this);
    }

    /**
     * Opens feedback with type 2.
     */
    @Override
    public void openFeedback() {

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        readyGo(FeedbackActivity.class, bundle);
    }

    @Override
    public void showLawyerMatchList(String json) {

    }

    @Override
    public void showLawyerDeleted(Object object) {

    }


    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps response) {

    }

    @Override
    public void showLawyerSuccess(Object object) {

    }

    /**
     * The presenter's answer to the claim request. It posts an empty LawyerMatchDetailBean for
     * other subscribers, then runs the progress animation that ends in a reload.
     */
    @Override
    public void showLawyerMatchSaved(Object object) {
        EventBus.getDefault().post(new LawyerMatchDetailBean());
        showClaimProgress();
    }

    @Override
    public void showHistoryLawFirm(String lawFirm) {

    }

    @Override
    public void showLawyerVideos(BaseBodyBean<LawyerVideoReps> resps) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> dataList) {

    }

    @Override
    public void showLawyerAdvFields(ArrayList<AdvFiledReps> lawyerTagReps) {

    }

    /**
     * Keeps the follow button in step with follows made anywhere, filtered by the intent's lawyer
     * id. Status 0 marks it followed and stores the record id; other values reset followId to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowsBean event) {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("lawyerId")) &&
                getIntent().getStringExtra("lawyerId").equals(event.getFollowInfo())) {
            tvLike.setText(event.getStatus() == 0 ? "已关注" : "关注");
            if (event.getStatus() == 0) {
                tvLike.setTextColor(Color.parseColor("#0265D9"));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_like), null, null, null);
                followId = event.getId();
            } else {
                tvLike.setTextColor(Color.parseColor("#242a32"));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_unlike), null, null, null);
                followId = 0;
            }

        }
    }

    /**
     * A poster request arriving through EventBus goes through the storage permission check first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LongBitmapBean event) {
        checkStoragePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The aggregate lists are static and so outlive this screen. Clearing the ones still its
        // own stops the next detail screen from starting with this lawyer's statistics; the others
        // belong to another open lawyer page.
        if (caseReasonList == ownCaseReasonList) caseReasonList = null;
        if (courtList == ownCourtList) courtList = null;
        if (amtList == ownAmtList) amtList = null;
        if (judgeMonthList == ownJudgeMonthList) judgeMonthList = null;
        if (partyNameList == ownPartyNameList) partyNameList = null;
        if (industryList == ownIndustryList) industryList = null;
        // Both poster bitmaps can be many megabytes, so they are released here rather than left to
        // the garbage collector.
        if (longBitmap != null) {
            longBitmap.recycle();
            longBitmap = null;
        }
        if (shareBottomBitmap != null) {
            shareBottomBitmap.recycle();
            shareBottomBitmap = null;
        }
    }

    /**
     * A change to advantage fields reloads the page so the intro and tags update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdvFiledReps event) {
        loadLawyerDetail();
    }

    /**
     * Offers to open the app's settings page with request code 16061, the same code as the
     * all-files access request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();

                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the banners, because the user may have edited the profile or sent feedback on
        // another screen.
        loadLawyerTips();
        // Puts this page's own aggregate lists back, as another lawyer page opened from here may
        // have replaced them.
        caseReasonList = ownCaseReasonList;
        courtList = ownCourtList;
        amtList = ownAmtList;
        judgeMonthList = ownJudgeMonthList;
        partyNameList = ownPartyNameList;
        industryList = ownIndustryList;
    }

    /**
     * Also hides the loading HUD, so failing follow requests do not leave it on screen.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        HudManager.dismissLoading();
    }

    /**
     * Created on the first tap of the right title icon and reused after that.
     */
    private LawyerDetailDialog detailDialog;

    /**
     * One handler for every bound button. isFastClick drops rapid repeat taps before the switch
     * runs.
     */
    @OnClick({R.id.iv_title_left, R.id.ll_to_report, R.id.iv_title_right, R.id.closeVertify, R.id.zhenghaoTv, R.id.ll_edit,
            R.id.ll_attention, R.id.ll_share, R.id.ll_renling, R.id.closeFkMode, R.id.rrl_tuwen, R.id.rrl_phone,
            R.id.lawyerDetailBtn, R.id.ctsxIv, R.id.ll_kszx, R.id.checkCaseYearInfo, R.id.caseCount, R.id.ygCaseNumRate,
            R.id.bgCaseNumRate, R.id.checkAllAnalyciscCase, R.id.relateVideo, R.id.goEditAuth, R.id.rll_tuwen,
            R.id.rll_dianhua, R.id.checkAllDynamic, R.id.rl_confirm_lawyer, R.id.avatar, R.id.checkAllEva,
            R.id.allNewCase, R.id.checkAllFuwu, R.id.answerSpeed, R.id.lawyer_tv_feedback, R.id.qtCaseNumRate})
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                // Lists all cases sorted by judgeDate. It needs detailRes for the base lawyer ids.
                case R.id.allNewCase:
                    if (ListUtils.isNotNull(detailRes)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("lawyerName", lawyerName);
                        bundle.putInt("type", 0);
                        bundle.putString("orderBy", "judgeDate");
                        bundle.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                        readyGo(NewCaseResultActivity.class, bundle);
                    }
                    break;
                case R.id.caseCount:
                    if (ListUtils.isNotNull(detailRes)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("lawyerName", lawyerName);
                        bundle.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                        readyGo(NewCaseResultActivity.class, bundle);
                    }
                    break;
                case R.id.avatar:
                    if (ListUtils.isNotNull(detailRes) && !ListUtils.isEmptyText(detailRes.getLawyerImg())) {
                        List<String> avatarList = new ArrayList<>();
                        avatarList.add(detailRes.getLawyerImg());
                        PreviewAvatarActivity.start(this, avatarList,
                                ListUtils.isNotNull(detailRes.getAuthFlag()) && 2 == detailRes.getAuthFlag().intValue(), 0);
                    }
                    break;
                // The three credit rows filter the case list with "B", "Y" and "T" respectively.
                case R.id.bgCaseNumRate:
                    if (ListUtils.isNotNull(detailRes)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("lawyerName", lawyerName);
                        bundle.putString("caseCredit", "B");
                        bundle.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                        readyGo(NewCaseResultActivity.class, bundle);
                    }
                    break;
                case R.id.ygCaseNumRate:
                    if (ListUtils.isNotNull(detailRes)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("lawyerName", lawyerName);
                        bundle.putString("caseCredit", "Y");
                        bundle.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                        readyGo(NewCaseResultActivity.class, bundle);
                    }
                    break;
                case R.id.qtCaseNumRate:
                    if (ListUtils.isNotNull(detailRes)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("lawyerName", lawyerName);
                        bundle.putString("caseCredit", "T");
                        bundle.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                        readyGo(NewCaseResultActivity.class, bundle);
                    }
                    break;
                // Phone consult checks in this order: an entry from an IM avatar just closes the
                // page; the owner and lawyer identities get a toast; fewer than two products gives
                // a service error; otherwise product 1 goes to the order page.
                case R.id.rll_dianhua:
                case R.id.rrl_phone:
                    if ("IMtouxiang".equals(lawyerType)) {
                        finish();
                        return;
                    }
                    if (isSelf) {
                        ToastUtil.show("不能给自己下单哦~");
                        return;
                    }
                    String identity = UserUtils.getIdentity();
                    if ("2".equals(identity)) {
                        ToastUtil.show("暂未开通律师之间快速咨询业务~");
                        return;
                    }
                    EventTracker.trackFindLawyerClick("律师详情", "电话咨询");
                    EventTracker.trackOlawyerDetailsPageClick("电话咨询");

                    if (ListUtils.isEmpty(productList) || productList.size() < 2) {
                        ToastUtil.show(getString(R.string.service_error));
                        return;
                    }
                    Bundle bundle1 = new Bundle();
                    WinCoinProductBean bean = productList.get(1);
                    bundle1.putSerializable("productInfo", bean);
                    // The special flag tells the order page that the product's specification is
                    // "special".
                    bundle1.putBoolean("special_consult", "special".equals(bean.getSpecification()));
                    bundle1.putString("lawyerUserId", lawyerId);
                    bundle1.putString("lawyerName", lawyerName);
                    bundle1.putInt("LAWYER_SERVICE_TYPE", 1);
                    bundle1.putInt("LAWYER_SERVICE_SUB_TYPE", toLawyerServiceSubType(bean.getProductCode()));
                    readyGo(PublishConsultAcy.class, bundle1);
                    break;
                // Same checks as phone consult, but it needs only one product and sends product 0.
                case R.id.rll_tuwen:
                case R.id.rrl_tuwen:
                    if ("IMtouxiang".equals(lawyerType)) {
                        finish();
                        return;
                    }
                    if (isSelf) {
                        ToastUtil.show("不能给自己下单哦~");
                        return;
                    }
                    String identity2 = UserUtils.getIdentity();
                    if ("2".equals(identity2)) {
                        ToastUtil.show("暂未开通律师之间快速咨询业务~");
                        return;
                    }
                    EventTracker.trackFindLawyerClick("律师详情", "图文咨询");
                    EventTracker.trackOlawyerDetailsPageClick("图文咨询");

                    if (ListUtils.isEmpty(productList)) {
                        ToastUtil.show(getString(R.string.service_error));
                        return;
                    }
                    Bundle bundle4 = new Bundle();

                    WinCoinProductBean bean2 = productList.get(0);
                    bundle4.putSerializable("productInfo", bean2);
                    bundle4.putString("lawyerUserId", lawyerId);
                    bundle4.putString("lawyerName", lawyerName);
                    bundle4.putBoolean("special_consult", "special".equals(bean2.getSpecification()));
                    bundle4.putInt("LAWYER_SERVICE_TYPE", 1);
                    bundle4.putInt("LAWYER_SERVICE_SUB_TYPE", toLawyerServiceSubType(bean2.getProductCode()));
                    readyGo(PublishConsultAcy.class, bundle4);
                    break;
                // Passes the earlier firm list plus the current firm name to the video list.
                case R.id.relateVideo:
                    if (detailReps == null) return;
                    EventTracker.trackOlawyerDetailsPageClick("关联庭审视频");

                    Bundle bundle6 = new Bundle();
                    bundle6.putString("lawyerName", lawyerName);
                    List<String> mergeList = new ArrayList<>();
                    if (!ListUtils.isEmpty(detailReps.getOnceLawFirmList()))
                        mergeList.addAll(detailReps.getOnceLawFirmList());
                    mergeList.add(detailReps.getCurrLawFirm());
                    bundle6.putStringArrayList("lawfirmList", (ArrayList<String>) mergeList);
                    readyGo(LawyerVideoListActivity.class, bundle6);
                    break;
                // Refuses when all four case lists are empty; otherwise the detail screen opens on
                // the currently selected case tab.
                case R.id.checkAllAnalyciscCase:
                    EventTracker.trackOlawyerDetailsPageClick("案件统计-更多");

                    if (ListUtils.isEmpty(caseReasonList) && ListUtils.isEmpty(courtList) && ListUtils.isEmpty(amtList) && ListUtils.isEmpty(judgeMonthList)) {
                        ToastUtil.show("暂无案件统计数据~");
                        return;
                    }
                    Bundle bundle7 = new Bundle();
                    bundle7.putInt("enterType", 0);
                    bundle7.putInt("mSelectPos", caseType);
                    bundle7.putString("lawyerName", lawyerName);
                    bundle7.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                    readyGo(CheckLawCaseInfoDetailAcy.class, bundle7);
                    break;
                // Opens the cases of the chart month last selected, with the same conditions that
                // decide whether this link is shown.
                case R.id.checkCaseYearInfo:
                    if (ListUtils.isNotNull(detailRes) && !ListUtils.isEmptyText(judgeDateMonth) && !ListUtils.isEmptyText(judgeCount) && !"0".equals(judgeCount)) {
                        Bundle bundle8 = new Bundle();
                        bundle8.putString("lawyerName", lawyerName);
                        bundle8.putInt("type", 0);
                        bundle8.putStringArrayList("baseLawyerIds", detailRes.getBaseLawyerId());
                        bundle8.putString("judgeDateMonth", judgeDateMonth);
                        readyGo(NewCaseResultActivity.class, bundle8);
                    }
                    break;
                // Refuses when both service lists are empty; otherwise it opens on the selected
                // service tab.
                case R.id.checkAllFuwu:
                    if (ListUtils.isEmpty(partyNameList) && ListUtils.isEmpty(industryList)) {
                        ToastUtil.show("暂无服务情况数据~");
                        return;
                    }
                    Bundle bundle9 = new Bundle();
                    bundle9.putInt("enterType", 1);
                    bundle9.putInt("mSelectPos", fuwuType);
                    bundle9.putString("lawyerName", lawyerName);
                    readyGo(CheckLawCaseInfoDetailAcy.class, bundle9);
                    break;
                case R.id.checkAllDynamic:
                    EventTracker.trackOlawyerDetailsPageClick("最新动态-更多");

                    Bundle bundle10 = new Bundle();
                    bundle10.putString("userId", lawyerId);
                    bundle10.putBoolean("jumpToAnswer", jumpToAnswer);
                    readyGo(ArticleAndAnswerAcy.class, bundle10);
                    break;
                case R.id.checkAllEva:
                    //用户评价--查看全部
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("evaluate_lawyer_id",lawyerId);
                    bundle11.putString("evaluate_tag","全部");
                    readyGo(AllLawyerEvaAcy.class,bundle11);
                    break;
                // For a lawyer identity in visitor mode, their own page opens the mode dialog and
                // any other page the share dialog. In home mode it does nothing. Users always get
                // the share dialog.
                case R.id.iv_title_right:
                    String identity3 = SpUtil.getString("key_identity_value", "1");
                    if ("2".equals(identity3)) {
                        if ("N".equals(identityMode)) {
                            if (UserInfoManager.getInstance().getUserInfo() != null && lawyerId.equals(UserInfoManager.getInstance().getUserInfo().userId)) {
                                if (detailDialog == null) {
                                    detailDialog = new LawyerDetailDialog(LawyerMatchDetailActivity.this, this);
                                    detailDialog.show();
                                } else {
                                    detailDialog.show();
                                }
                            } else {
                                showShareDialog();
                            }
                        }
                    } else {
                        showShareDialog();
                    }

                    break;
                // In home mode, back leaves home mode instead of closing the screen.
                case R.id.iv_title_left:
                    if ("N".equals(identityMode)) {
                        finish();
                    } else {
                        exitFkMode();
                    }
                    break;
                case R.id.closeFkMode:
                    exitFkMode();
                    break;
                case R.id.ctsxIv:
                    showUrgePopup();
                    break;
                case R.id.ll_kszx:
                    if ("2".equals(UserUtils.getIdentity())) {
                        ToastUtil.show("暂未开通律师之间快速咨询业务~");
                        return;
                    }
                    AppHelper.openQuickConsult(this);
                    break;

                // Claim flow: with no cached certify bean nothing happens; a user not certified as
                // a lawyer sees the certify popup; a certified name equal to this lawyer's opens
                // the claim sheet; any other name gets a refusal dialog. Each branch logs "是" or
                // "否".
                case R.id.ll_renling:
                    UserLawyerCertifyBean auth = (UserLawyerCertifyBean) SpUtil.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
                    }.getType());
                    if (auth != null) {
                        if (!UserUtils.isLawyerCertifiedAsLawyer()) {
                            showCertifyPopup();
                            if (detailReps != null)
                                EventTracker.trackClaimButtonClick(lawyerName, detailReps.getCurrLawFirm(), "否");

                        } else {
                            if (lawyerName.equals(auth.userName)) {
                                showClaimPopup();
                                if (detailReps != null)
                                    EventTracker.trackClaimButtonClick(lawyerName, detailReps.getCurrLawFirm(), "是");

                            } else {
                                if (detailReps != null)
                                    EventTracker.trackClaimButtonClick(lawyerName, detailReps.getCurrLawFirm(), "否");

                                DialogUtils.showDialog(this, "您的认证信息与认领律师名称不一致，无法认领", "", "知道了", "", true, false, DialogUtils::dismiss);
                            }
                        }
                    }
                    break;
                case R.id.closeVertify:
                    rll_fail_info.setVisibility(View.GONE);
                    break;
                // The banner button's text, set by showDeletedState or showLawTipsFail, decides
                // the action: feedback, confirm, or edit.
                case R.id.goEditAuth:
                    if ("去反馈".equals(goEditAuth.getText().toString())) {
                        readyGo(FeedbackActivity.class);
                    } else if ("确认".equals(goEditAuth.getText().toString())) {
                        reloadAfterFeedback();
                    } else if ("去修改".equals(goEditAuth.getText().toString())) {
                        readyGo(EditLawyerHomePageActivity.class);
                    }
                    break;

                // A positive followId means followed, so the tap unfollows; otherwise it follows.
                case R.id.ll_attention:
                    if (followId > 0L) {
                        cancelFollow();
                    } else {
                        EventTracker.trackFollowButtonClick("律师");
                        follow();
                    }
                    break;
                case R.id.ll_edit:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("lawyerId", lawyerId);
                    bundle3.putString("lawyerName", lawyerName);
                    bundle3.putBoolean("isAuthen", isAuthen);
                    readyGo(EditLawyerHomePageActivity.class, bundle3);
                    break;
                case R.id.ll_share:
                    shareToWeixin();

                    break;
                // Needs the lawyer's name from the loaded detail. A missing lawyerType is set to
                // "lawyerDetail" before the bundle is built.
                case R.id.ll_to_report:
                    if (ListUtils.isEmptyText(lawyerType)) {
                        lawyerType = "lawyerDetail";
                    }
                    if (detailReps == null || TextUtils.isEmpty(detailReps.getLawyerName())) {
                        ToastUtil.show("暂无律师信息，无法查看报告~");
                        return;
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("caseAmtFrom", caseAmtFrom);
                    bundle2.putString("caseAmtTo", caseAmtTo);
                    bundle2.putString("caseReason", caseReason);
                    bundle2.putString("caseReasonLevel", caseReasonLevel);
                    bundle2.putString("courtName", courtName);
                    bundle2.putString("lawyerName", detailReps.getLawyerName());
                    bundle2.putString("lawyerId", lawyerId);
                    bundle2.putString("lawyerType", lawyerType);
                    bundle2.putString("companyName", companyName);
                    bundle2.putStringArrayList("lawfirmList", detailReps.getOnceLawFirmList());
                    readyGo(CreateLawyerMatchReportActivity.class, bundle2);
                    EventTracker.trackReportExportPageView(TextUtils.isEmpty(lawyerType) ? "律师匹配报告" : "律师信息分析报告", "律师详情页面");
                    break;
                // Toggles the explanation, but never opens it while the text is the "暂无"
                // placeholder.
                case R.id.answerSpeed:
                    if (ll_answerSpeedDesc.getVisibility() == View.VISIBLE) {
                        ll_answerSpeedDesc.setVisibility(View.GONE);
                    } else {
                        if (!answerSpeedDesc.getText().toString().equals("暂无")) {
                            ll_answerSpeedDesc.setVisibility(View.VISIBLE);

                        }
                    }
                    break;
                case R.id.lawyer_tv_feedback:
                    //律师执业信息反馈
                    readyGo(FeedbackActivity.class);
                    break;
                // Passes the whole detailReps to the practice-info screen, so it needs a loaded
                // detail.
                case R.id.lawyerDetailBtn:
                    //执业信息
                    if (detailReps == null) return;
                    EventTracker.trackOlawyerDetailsPageClick("律师详情");
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("lawyerId", lawyerId);
                    bundle5.putString("lawyerName", lawyerName);
                    bundle5.putSerializable("data", detailReps);
                    readyGo(LawyerMatchDetailActivity2.class, bundle5);
                    break;
                // Needs both cooperation objects. The confirm dialog warns that only one lawyer
                // can be chosen, then sends the cooperation with the first order's id.
                case R.id.rl_confirm_lawyer:
                    if (cooperationEntity == null || cooperationLawyer == null)
                    {
                        return;
                    }
                    if("确认合作".equals(confirmTv.getText().toString())){
                        DialogUtils.showDialog(this, "确认达成合作意向？", "您只能选择一位律师达成合作意向，确定后其他律师将会收到婉拒通知。", "确认合作", "再考虑下", false, false, () -> {
                            DialogUtils.dismiss();
                            cooperate(cooperationLawyer.getLawyerUserId(), cooperationEntity.getOrderList().get(0).getOrderId());
                        });
                    }else{
                        "免费咨询".equals(confirmTv.getText().toString());
                    }
                    break;
                // The licence card opens only for authenticated lawyers, matching the "›" marker
                // added in renderLawyerDetail.
                case R.id.zhenghaoTv:
                    if (isAuthen && detailReps != null) {
                        Bundle bundle12 = new Bundle();
                        bundle12.putString("lawyerId", lawyerId);
                        bundle12.putString("lawyerNo", detailReps.getLawyerMobileNo());
                        bundle12.putString("lawyerName", lawyerName);
                        bundle12.putString("img", detailReps.getAvatar());
                        readyGo(MyLawyerCardAcy.class, bundle12);
                    }
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Kept from onAppealClick until onActivityResult, so the right row is marked after the appeal
     * screen returns.
     */
    private int evaluatePosition;
    private ConsultEvaluateBean pendingEvaluate;

    /**
     * Remembers the row, then opens the appeal screen with request code 1225, which
     * onActivityResult handles.
     */
    @Override
    public void onAppealClick(int position, ConsultEvaluateBean item) {
        //申诉
        evaluatePosition = position;
        pendingEvaluate = item;
        Intent intent = new Intent(LawyerMatchDetailActivity.this,LawyerShensuAcy.class);
        intent.putExtra("data",item);
        startActivityForResult(intent,1225);

    }

    /**
     * Sends the urge with the current firm, name, licence number, chosen reason and free text. It
     * needs a loaded detail.
     */
    private void urgeLawyer(String reasonTag, String userReason) {
        if (detailReps == null) return;
        if (serviceBuild == null)
            serviceBuild = new LawyerServiceBuild();
        CuiLawyerBean cuiLawyerBean = new CuiLawyerBean();
        cuiLawyerBean.setLawfirm(detailReps.getCurrLawFirm());
        cuiLawyerBean.setLawyerName(detailReps.getLawyerName());
        cuiLawyerBean.setLawyerMobiles(detailReps.getLawyerMobileNo());
        cuiLawyerBean.setReasonTag(reasonTag);
        cuiLawyerBean.setUserReason(userReason);
        EventTracker.trackUrgingOnline(!ListUtils.isEmptyText(detailReps.getLawyerMobileNo()));
        serviceBuild.lawyerUrge(cuiLawyerBean).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean flag) {
                // Only a true result continues: it follows the lawyer automatically if not yet
                // followed, with the toast suppressed, and shows the confirmation dialog.
                if (flag != null && flag) {
                    followSuppressToast = true;
                    // The button text tells whether the user already follows the lawyer; "关注"
                    // means not yet.
                    if (tvLike.getText().toString().equals("关注")) {
                        follow();
                    }
                    // Lawyer identities get a single "知道了" button. Users can also choose to
                    // consult another lawyer, which opens quick consult.
                    DialogUtils.showDialog((Context) LawyerMatchDetailActivity.this,
                            "已为您短信通知该律师上线",
                            "2".equals(UserUtils.getIdentity()) ? "" : "您也可以选择其他律师进行咨询服务哦～",
                            "2".equals(UserUtils.getIdentity()) ? "知道了" : "向其他律师咨询",
                            "2".equals(UserUtils.getIdentity()) ? "" : "知道了",
                            "2".equals(UserUtils.getIdentity()), false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onCancelListener() {
                                    DialogUtils.dismiss();
                                }

                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismiss();
                                    if (!"2".equals(UserUtils.getIdentity())) {
                                        AppHelper.openQuickConsult(LawyerMatchDetailActivity.this);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    /**
     * Sends the service id, chosen lawyer, order id and amount. On a data callback it toasts,
     * posts ToFinishActivityBean3 so other screens can close, and closes this page.
     */
    private void cooperate(Integer lawyerUserId, String orderId) {
        ConsultService mService = ServiceFactory.getInstance().create(ConsultService.class);
        // Logs the confirm click with the service sub type's description code before the request
        // is sent.
        EventTracker.trackCollaborationPayment("legal_consultation_click_confirm",
                LawyerServiceSubTypeEnum.getDescCode(cooperationEntity.getLawyerServiceSubType()),null);
        JsonObject object = new JsonObject();
        object.addProperty("lawyerServiceId", cooperationEntity.getLawyerServiceId());
        object.addProperty("lawyerUserId", lawyerUserId);
        object.addProperty("orderId", orderId);
        object.addProperty("transAmt", cooperationEntity.getTransAmt());
        mService.cooperation(object).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean flag) {
                ToastUtil.show("合作成功");
                EventBus.getDefault().post(new ToFinishActivityBean3());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String code) {

            }
        });
    }
}
