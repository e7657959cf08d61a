/*
 * Shows the detail screen of one legal-service order and drives its actions, for both the lawyer
 * identity and the user identity. initView reads the service id and order id from the intent or a
 * deep-link string. onResume then calls refreshDetailWithDelay, which calls loadDetail. loadDetail
 * stores the response in detailEntity and passes it to the fill methods and updateStatusView,
 * which show or hide views by service status and side. Click handlers and list callbacks read
 * detailEntity, send network calls and, on success, call refreshData to reload and broadcast
 * EventBus events. Payment goes through the presenter and then showPayInfo, which starts the
 * Alipay or WeChat SDK.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.net.BaseObserver;
import com.minevan.base.net.LawyerApi;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.utils.SpanUtils;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.accountwizard.activity.AccountWizardCreateActivity;
import com.galvorio.user.app.ui.accountwizard.activity.WizardDescribeAcy;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.consult.SelectCooperationDialog;
import com.galvorio.user.app.ui.consult.activity.AllServiceLawyerAcy;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.ui.consult.adapter.ApproveVoAdapter;
import com.galvorio.user.app.ui.consult.adapter.CaseOrderInfoAdapter;
import com.galvorio.user.app.ui.consult.adapter.LawServiceOrderItemViewHolder;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.consult.bean.ConfirmResultBean;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentDetailAcy;
import com.galvorio.user.app.ui.main.activity.search.RatingDescActivity;
import com.galvorio.user.app.ui.main.adapter.MedalAdapter;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshLMainOrderEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.activity.wallet.BalanceActivity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.bean.RightOperateBean;
import com.galvorio.user.app.widget.dialog.CaseEntrustDialogFragment;
import com.galvorio.user.app.widget.dialog.DefendDialog;
import com.galvorio.user.app.widget.dialog.RightOperateDialog;
import com.galvorio.user.app.widget.dialog.ServiceflowDialog;
import com.galvorio.user.app.widget.view.FlowLayout;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the listener for the applicant-lawyer rows, as the listener
 * for the top-bar menu and as the listener for the approval rows. Every one of these callbacks
 * works against the single detailEntity that was loaded last.
 */
public class CaseEntrustAcy extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2, LawServiceOrderItemViewHolder.OnLawyerActionListener, RightOperateDialog.OperateListener, ApproveVoAdapter.OnApproveListener {
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.anyuanfei)
    TextView anyuanfei;
    @BindView(R.id.bottomMessage)
    RTextView bottomMessage;
    @BindView(R.id.bottomPhone)
    RTextView bottomPhone;
    @BindView(R.id.cancel)
    RTextView cancel;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.cl_activity)
    ConstraintLayout cl_activity;
    @BindView(R.id.cl_cooperate)
    ConstraintLayout cl_cooperate;
    @BindView(R.id.cl_wizard_experience)
    ConstraintLayout cl_wizard_experience;
    @BindView(com.netease.nim.uikit.R.id.commit)
    RTextView commit;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyNameStr)
    TextView companyNameStr;
    @BindView(R.id.consult_tv_activity_desc)
    TextView consult_tv_activity_desc;
    @BindView(R.id.consult_tv_activity_money)
    TextView consult_tv_activity_money;
    @BindView(R.id.countDesc)
    TextView countDesc;
    @BindView(R.id.defendatCount)
    TextView defendatCount;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.flagRecycler)
    TagFlowLayout flagRecycler;
    @BindView(R.id.imCount)
    RTextView imCount;
    @BindView(R.id.imCount1)
    RTextView imCount1;
    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.investmentErrorTv)
    TextView investmentErrorTv;
    @BindView(R.id.isHonest)
    TextView isHonest;
    @BindView(R.id.ivFwlc)
    ImageView ivFwlc;
    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.ivSstzInfo)
    ImageView ivSstzInfo;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.ivStatusComp)
    ImageView ivStatusComp;
    @BindView(R.id.ivStatusLoading)
    ImageView ivStatusLoading;
    @BindView(R.id.ivTip)
    ImageView ivTip;
    @BindView(R.id.lawAdvFiled)
    TextView lawAdvFiled;
    @BindView(R.id.lawFirm)
    TextView lawFirm;
    @BindView(R.id.lawName)
    TextView lawName;
    @BindView(R.id.lawPeriod)
    RTextView lawPeriod;
    @BindView(R.id.lineDefendat)
    View lineDefendat;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llBottomMessagePhone)
    LinearLayout llBottomMessagePhone;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.llFxAmt)
    LinearLayout llFxAmt;
    @BindView(R.id.llFxContent)
    LinearLayout llFxContent;
    @BindView(R.id.llFxName)
    LinearLayout llFxName;
    @BindView(R.id.llOneOrder)
    LinearLayout llOneOrder;
    @BindView(R.id.llPay)
    LinearLayout llPay;
    @BindView(R.id.ll_bottom)
    RLinearLayout ll_bottom;
    @BindView(R.id.ll_pubUser)
    LinearLayout llPubUser;
    @BindView(R.id.ll_roles)
    LinearLayout llRoles;
    @BindView(R.id.ll_yingbi)
    LinearLayout llYingbi;
    @BindView(R.id.ll_activity_root)
    LinearLayout ll_activity_root;
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    @BindView(R.id.ll_payAmt)
    LinearLayout ll_payAmt;
    @BindView(R.id.ll_xiaodiaocha)
    LinearLayout ll_xiaodiaocha;
    @BindView(R.id.lldefendatAmt)
    LinearLayout lldefendatAmt;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.moneyReturn)
    RTextView moneyReturn;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.orderRecy)
    RecyclerView orderRecy;
    @BindView(R.id.oriAmt)
    TextView oriAmt;
    @BindView(R.id.oriAmtTv)
    TextView oriAmtTv;
    @BindView(R.id.pay)
    RTextView pay;
    @BindView(R.id.payAmt)
    TextView payAmt;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.personAgeAddress)
    TextView personAgeAddress;
    @BindView(R.id.personName)
    TextView personName;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.publish_date)
    TextView publishDate;
    @BindView(R.id.publisherName)
    TextView publisherName;
    @BindView(R.id.ratBar)
    AppCompatRatingBar ratBar;
    @BindView(R.id.rlDefendat)
    RRelativeLayout rlDefendat;
    @BindView(R.id.rlLawyer)
    RelativeLayout rlLawyer;
    @BindView(R.id.rlLiuchen)
    RelativeLayout rlLiuchen;
    @BindView(R.id.rlRisk)
    LinearLayout rlRisk;
    @BindView(R.id.rlStatus)
    RRelativeLayout rlStatus;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;
    @BindView(R.id.rll_apply_lawyer)
    RLinearLayout rll_apply_lawyer;
    @BindView(R.id.rll_orderInfo)
    RLinearLayout rll_orderInfo;
    @BindView(R.id.rll_tips)
    RLinearLayout rll_tips;
    @BindView(R.id.rtv1)
    RTextView rtv1;
    @BindView(R.id.rtv2)
    RTextView rtv2;
    @BindView(R.id.rtv3)
    RTextView rtv3;
    @BindView(R.id.statusDesc)
    TextView statusDesc;
    @BindView(R.id.tvAmtType)
    TextView tvAmtType;
    @BindView(R.id.tvDefenType)
    TextView tvDefenType;
    @BindView(R.id.tvFxAmt)
    TextView tvFxAmt;
    @BindView(R.id.tvFxName)
    TextView tvFxName;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvRisk)
    TextView tvRisk;

    @BindView(R.id.tvServiceType)
    RTextView tvServiceType;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTips)
    RTextView tvTips;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tv_activity_pay)
    TextView tv_activity_pay;
    @BindView(R.id.tvdefendatAmt)
    TextView tvdefendatAmt;
    @BindView(R.id.viewDot)
    View viewDot;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.youhuiquan)
    TextView youhuiquan;
    /**
     * Holds the activity itself, for inner dialogs and adapters that need a Context.
     */
    private Context context = CaseEntrustAcy.this;
    /**
     * -1 means no id is known. The value comes from the "lawyerServiceId" extra or the deep-link
     * string, and each successful load overwrites it with the server's id.
     */
    private int lawyerServiceId;
    /**
     * Selected payment channel: "1" is the Alipay row, "2" is the WeChat row and "4" is the
     * balance row. It starts at "1", and selectAliPay resets it to "1" when the balance cannot
     * cover the order.
     */
    private String payType = "1";
    /**
     * Amount to pay, kept as a string and parsed when the pay button is tapped. fillOrderInfo sets
     * it from the first order's transAmt with trailing zeros stripped, so 199.00 becomes "199" and
     * 0.50 becomes "0.5". It stays "0" until an order is shown.
     */
    private String payAmount = "0";
    /**
     * Order content text from the detail. It is passed as both the title and the body of the
     * created pay order and is also sent to tracking.
     */
    private String orderContent = "";
    /**
     * Entry type from the "type" extra. A value of 4 makes the back button reopen the home screen.
     * A value of 3 switches the "order already taken" button to a two-line HTML text.
     */
    private int fromType;
    /**
     * Null until the first load that returns data. Many handlers read it without a check, so they
     * rely on that load having finished.
     */
    private CooperationDetailEntity detailEntity;
    /**
     * Adapter for the applicant-lawyer list. setupApplyLawyerList replaces it on every load that
     * has applicants.
     */
    private RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> lawyerAdapter;
    private AddApproveDialog addApproveDialog;//添加评估反馈弹窗
    /**
     * Created anew on each onApproveClick. It is the entry sheet that can lead to AddApproveDialog
     * or to applyPlatform.
     */
    private AddApproveFirstDialog addApproveFirstDialog;
    private ApproveVoAdapter approveAdapter;
    @BindView(R.id.rlApproveVO)
    RelativeLayout rlApproveVO;
    @BindView(R.id.appRoveRec)
    RecyclerView appRoveRec;
    @BindView(R.id.ServiceLawyerRecycler)
    EasyRecyclerView ServiceLawyerRecycler;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlComment)
    RelativeLayout rlComment;
    @BindView(R.id.case_tv_cooperate_title)
    TextView case_tv_cooperate_title;
    @BindView(R.id.case_tv_cooperate_desc)
    TextView case_tv_cooperate_desc;
    @BindView(R.id.iv_cooperate)
    ImageView iv_cooperate;
    @BindView(R.id.tvTime)
    TextView tvTime;//待付款倒计时
    /**
     * Built only when the detail has more than one order, in fillOrderInfo.
     */
    private CaseOrderInfoAdapter orderInfoAdapter;
    /**
     * Fixed at creation from UserUtils.isLawyerIdentity(). Nearly every layout branch below splits on it.
     */
    private boolean isLawyerSide;//true 律师端 false用户端
    /**
     * Recomputed on every load. On the lawyer side it is true when this lawyer is the service's
     * lawyerUserId. On the user side it is true when this user is the service's userId. Status 3
     * and status 4 branch on it.
     */
    private boolean isSelfPublisher = true;
    /**
     * Starts from the "orderId" extra and is replaced by fillOrderInfo with the first order's id.
     * The pay button refuses to run while it is empty.
     */
    private String orderId;
    /**
     * When true, the next refreshDetailWithDelay waits one second before loading. It is set after
     * payments and some events, and cleared by a load that returns data.
     */
    private boolean needDelayRefresh;
    /**
     * True at creation so the first onResume loads the detail. loadDetail's data callback clears
     * it, and an EventMessage with code 9 sets it again.
     */
    private boolean needRefreshOnResume = true;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.allServiceLawyerCounts)
    TextView allServiceLawyerCounts;
    @BindView(R.id.allServiceLawyerCounts_)
    RTextView allServiceLawyerCounts_;
    /**
     * Pending-payment countdown. It is replaced on each status-1 render and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created during field initialisation, so it posts to the thread that built the activity.
     * onDestroy clears its queue so that no delayed load runs after the screen is gone.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * Kept so that the ToFinishActivityBean3 event can close an open selection dialog.
     */
    private SelectCooperationDialog selectCooperationDialog;
    private RightOperateDialog rightOperateDialog;
    /**
     * Set by a successful confirmOrder. The next load consumes it once and shows the
     * first-applicant phone prompt.
     */
    private boolean showFirstApplyTip; // 显示首位接单律师提示
    /**
     * Taken from the "isCancleDialog" extra. The first load that returns data consumes it once and
     * opens the cancel sheet.
     */
    private boolean showCancelDialog; //显示取消申请弹窗
    /**
     * The chosen cancel reason. It persists across openings of the cancel sheet, so reopening the
     * sheet keeps the earlier choice valid.
     */
    private String cancelReason;
    private ConsultService consultService;
    /**
     * Index of the reason chosen last in the cancel sheet, or -1 for none. It is used to
     * pre-select that tag when the sheet is rebuilt.
     */
    private int selectedReasonIndex = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_entrust;
    }

    /**
     * Stored in a field so that the same observer instance is registered in initView and
     * unregistered in onDestroy. A new lambda would not match on unregister.
     */
    private Observer<List<IMMessage>> messageObserver = this::onIncomingMessage;

    /**
     * Binds the views, registers the listeners and resolves which service to show. It does not
     * load anything; the first onResume does, because needRefreshOnResume starts true.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Subscribes the @Subscribe methods below. onDestroy unregisters, and the two calls must
        // stay paired or the bus keeps a reference to a finished activity.
        EventBus.getDefault().register(this);
        observeIncomingMessages(true);
        Intent intent = getIntent();
        // -1 marks a missing extra, and the deep-link fallback below looks for that value.
        lawyerServiceId = intent.getIntExtra("lawyerServiceId", -1);
        fromType = intent.getIntExtra("type", 0);
        showCancelDialog = intent.getBooleanExtra("isCancleDialog", false);
        isLawyerSide = UserUtils.isLawyerIdentity();
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
        }
        if (consultService == null) {
            consultService = ServiceFactory.getInstance().create(ConsultService.class);
        }
        // Deep-link fallback: everything after the first "=" in the data string is parsed, with -1
        // as the fallback argument. For example, "...?lawyerServiceId=123" yields "123" and so the
        // id 123.
        if (lawyerServiceId == -1) {
            String dataString = intent.getDataString();
            LogUtil.log("dataString:" + dataString);
            if (!ListUtils.isBlank(dataString) && dataString.contains("=")) {
                lawyerServiceId = MoneyUtil.parseInt(dataString.substring(dataString.indexOf("=") + 1), -1);
            }
        }
        // Custom back handling and a right-hand action menu for the top bar.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public Boolean shouldGoBack(View view) {
                // Returning false stops the default back behaviour, since this branch has already
                // restarted home with a cleared task and finished itself.
                if (fromType == 4) {
                    HomeActivity.startHomeClearTask(CaseEntrustAcy.this);
                    finish();
                    return false;
                } else {
                    return super.shouldGoBack(view);
                }
            }

            // Rebuilds the menu from the current detail on every tap. The ids 1, 2 and 3 are the
            // cases that onOperateSelected handles.
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                ArrayList<RightOperateBean> rightOperateBeans = new ArrayList<>();
                rightOperateBeans.clear();
                if (isLawyerSide) {
                    rightOperateBeans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                    // A lawyer can cancel only while the order waits for acceptance (status 2),
                    // after applying, and when the user has not declined.
                    if (detailEntity != null && detailEntity.getServiceStatus() == 2 && detailEntity.isApplyFlag() && detailEntity.getIsRefuse() == 0) {
                        rightOperateBeans.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, "取消申请"));
                    }
                } else {
                    if (detailEntity != null) {
                        // Service type 6 gets only the customer-service entry, whatever its
                        // status.
                        if (6 == detailEntity.getLawyerServiceType()) {
                            rightOperateBeans.clear();
                            rightOperateBeans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                        } else {
                            // Status 1 or 2 offers cancel, status 3 offers nothing extra, and
                            // statuses 4 to 6 offer delete. With no detail loaded yet, the menu is
                            // empty on the user side.
                            switch (detailEntity.getServiceStatus()) {
                                case 1://待支付
                                case 2://待接单
                                    rightOperateBeans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                    rightOperateBeans.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, "取消订单"));
                                    break;
                                case 3://服务中
                                    rightOperateBeans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                    break;
                                case 4://已完成
                                case 5://已关闭
                                case 6:
                                    rightOperateBeans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                    rightOperateBeans.add(new RightOperateBean(3, R.drawable.icon_consult_delete, "删除订单"));
                                    break;
                            }
                        }
                    }
                }

                // A new dialog is created on each tap, holding this activity as its
                // OperateListener.
                rightOperateDialog = new RightOperateDialog(CaseEntrustAcy.this, rightOperateBeans, CaseEntrustAcy.this);
                rightOperateDialog.show();
            }
        });
        // The user side shows the order-info card and hides the process section and the publisher
        // row. The lawyer side does the opposite for the first two. loadDetail later changes ll3
        // again on each load.
        if (!isLawyerSide) {
            rll_orderInfo.setVisibility(View.VISIBLE);
            rlLiuchen.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        } else {
            rll_orderInfo.setVisibility(View.GONE);
            rlLiuchen.setVisibility(View.VISIBLE);
        }
        // Must run after ButterKnife.bind, because it sets up the bound RecyclerViews.
        initRecyclerViews();
    }

    /**
     * Releases everything initView and the renders started: the event-bus subscription, the IM
     * observer, the countdown and any delayed load.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        observeIncomingMessages(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        refreshHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Reloads only when needRefreshOnResume is set. Later resumes do not reload unless an
     * EventMessage with code 9 arrived meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            refreshDetailWithDelay();
        }
    }

    /**
     * One handler for all bound clicks, guarded by ClickUtils.canClick; when that returns false
     * the tap is ignored. The branches for rl_im, phoneIv, llFxContent, bottomPhone, phone,
     * moneyReturn, tvRatDetail and tvGrade read detailEntity directly, so they depend on a
     * completed load.
     */
    @OnClick({R.id.allServiceLawyerCounts, R.id.allServiceLawyerCounts_, R.id.bottomMessage, R.id.rl_im_, R.id.tvBottomMessage,
            R.id.bottomPhone, R.id.phone, R.id.cancel, R.id.cl_activity, R.id.rl_activity_root, R.id.cl_cooperate,
            R.id.cl_sxxg_experience, R.id.cl_wizard_experience, com.netease.nim.uikit.R.id.commit, R.id.defendatCount, R.id.goH5,
            R.id.ivHead, R.id.ivSstzInfo, R.id.iv_cooperate, R.id.llFxContent, R.id.ll_activity_pay, R.id.pay, R.id.ll_aliPay,
            R.id.ll_weChatPay, R.id.ll_yingbi, R.id.moneyReturn, R.id.phoneIv, R.id.tvBottomPhone, R.id.rl_im, R.id.rtv1,
            R.id.rtv2, R.id.rtv3, R.id.tvGrade, R.id.tvLiuchenDetail, R.id.tvRatDetail, R.id.tv_copy})
    public void onViewClicked(View view) {
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                case R.id.cl_sxxg_experience:
                    EventTracker.trackEventWithReversedProperty("legal_function_drainage", "查失信限高", "function_name");
                    readyGo(DeadbeatInputNewActivity.class);
                    break;
                // All three message entries open the chat with the publisher's IM account.
                case R.id.bottomMessage:
                case R.id.rl_im_:
                case R.id.tvBottomMessage:
                    startP2PChat();
                    break;
                case R.id.rl_im:
                    // These two entries act on the assigned lawyer, through the same methods that
                    // the applicant rows use.
                    onImClick(detailEntity.getLawyerInfo());
                    break;
                case R.id.phoneIv:
                case R.id.tvBottomPhone:
                    onPhoneClick(detailEntity.getLawyerInfo());
                    break;
                case R.id.llFxContent:
                    // Sub-type 602 shows a local info sheet. Every other sub-type opens a web page
                    // with the current session id appended.
                    if (602 == detailEntity.getLawyerServiceSubType()) {
                        new FxInfoDialog(context).show();
                    } else {
                        CommonWebViewActivity.start(CaseEntrustAcy.this, "https://m.lawapp.example/wx-mobile/signInMall/#/cloudlegalService?sessionId=" + UserInfoManager.getInstance().getSessionId(), "");
                    }
                    break;
                case R.id.allServiceLawyerCounts:
                    ToastUtil.show("30天未选择律师，订单将自动关闭");
                    break;
                case R.id.allServiceLawyerCounts_:
                    // The whole detail is passed as a Serializable so that the full applicant
                    // screen can render it without another load.
                    if (detailEntity != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", detailEntity);
                        readyGo(AllServiceLawyerAcy.class, bundle);
                    }
                    break;
                case R.id.iv_cooperate:
                    FullScreenWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/signInMall/#/loopIntroduce");
                    break;
                case R.id.bottomPhone:
                case R.id.phone:
                    // With no public number, the dialog's second button ("在线聊") opens chat
                    // instead, and the first button only closes the dialog.
                    if (TextUtils.isEmpty(detailEntity.getMobile())) {
                        DialogUtils.showConfirmDialog(this, "用户未公开联系号码，暂无法拨打", "", "我知道啦", "在线聊", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismiss();
                            }

                            @Override
                            public void onCancelListener() {
                                startP2PChat();
                                DialogUtils.dismiss();
                            }
                        });
                    } else {
                        dialPublisher();
                    }
                    break;
                case R.id.goH5:
                    CommonWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/signInMall/#/receiveOrdersProtocal", "");
                    break;
                // The action depends on the text that updateStatusView last put on the button, so
                // the text itself carries the state. Changing a label there means changing the
                // matching case here.
                case com.netease.nim.uikit.R.id.commit:
                    if (detailEntity != null) {
                        switch (commit.getText().toString()) {
                            case "在线沟通":
                                startP2PChat();
                                break;
                            case "立即抢单":
                                // Grabbing an order requires the agreement checkbox in llRoles to
                                // be ticked.
                                if (checkBox.isChecked()) {
                                    // When otherArea is "2", the order accepts only lawyers from
                                    // its publish area. The test checks that publishArea contains
                                    // the lawyer's city. For example, "浙江省杭州市" contains "杭州市", so
                                    // grabbing proceeds; otherwise a toast names the required
                                    // area.
                                    if ("2".equals(detailEntity.getOtherArea())) {
                                        //跨区域
                                        if (204 == detailEntity.getLawyerServiceSubType() && !TextUtils.isEmpty(detailEntity.getPublishArea())) {
                                            if (detailEntity.getPublishArea().contains(UserInfoManager.getInstance().getUserInfo().userExt.city)) {
                                                new SureSusongDialog(this).show();
                                            } else {
                                                ToastUtil.show("对不起，用户要求由" + detailEntity.getPublishArea() + "的执业律师接单");
                                            }
                                        } else if (!TextUtils.isEmpty(detailEntity.getPublishArea())) {
                                            if (detailEntity.getPublishArea().contains(UserInfoManager.getInstance().getUserInfo().userExt.city)) {
                                                confirmOrderDefault();
                                            } else {
                                                ToastUtil.show("对不起，用户要求由" + detailEntity.getPublishArea() + "的执业律师接单");
                                            }
                                        } else {
                                            confirmOrderDefault();
                                        }

                                    } else {
                                        // Sub-type 204 always goes through the extra
                                        // SureSusongDialog confirmation, which ends in
                                        // confirmOrder(null). Other sub-types confirm directly.
                                        if (204 == detailEntity.getLawyerServiceSubType()) {
                                            new SureSusongDialog(this).show();
                                        } else {
                                            confirmOrderDefault();
                                        }
                                    }
                                } else {
                                    ToastUtil.show("请先勾选服务协议");
                                }
                                break;
                            case "查看对话":
                                startP2PChat();
                                break;
                            case "立即联系":
                                if (detailEntity == null) {
                                    return;
                                }
                                // The first applicant may phone the publisher. Later applicants
                                // are sent to chat.
                                if (1 == detailEntity.getFirstApply()) {
                                    dialPublisher();
                                } else {
                                    startP2PChat();
                                }
                                break;
                        }
                        // Runs after the switch: any label containing "去看看" closes the screen.
                        // That covers "去看看其他订单", "订单已被抢，去看看其他订单" and the HTML variant, whose
                        // toString keeps the visible text.
                        if (!TextUtils.isEmpty(commit.getText().toString()) && commit.getText().toString().contains("去看看")) {
                            finish();
                        }
                    }
                    break;
                case R.id.defendatCount:
                    if (detailEntity != null) {
                        if (!ListUtils.isEmpty(detailEntity.getDefendantVOList())) {
                            DefendDialog dialog = new DefendDialog(this, detailEntity.getDefendantVOList());
                            dialog.show();
                        }
                    }
                    break;
                case R.id.moneyReturn:
                    // The lawyer side pays the return money through CommonPayAcy in return mode,
                    // with goodsJson holding the service id. The user side opens the sheet for
                    // applying for a return.
                    if (isLawyerSide) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isReturnMode", true);
                        bundle.putString("productCode", "lawyer_service_return_money");
                        bundle.putString("payAmt", detailEntity.getReturnMoney());

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("lawyerServiceId", detailEntity.getLawyerServiceId());
                        bundle.putString("goodsJson", jsonObject.toString());
                        bundle.putString("publisherName", detailEntity.getPublisherName());
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", detailEntity.getLawyerServiceSubType());
                        bundle.putInt("lawyerServiceId", detailEntity.getLawyerServiceId());
                        readyGo(CommonPayAcy.class, bundle);
                    } else {
                        showReturnMoneyDialog(detailEntity);
                    }
                    break;

                // The three rows act as one radio group: each tap checks its own box, clears the
                // other two and sets the matching payType code.
                case R.id.ll_yingbi:
                    cbYingbi.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbWechat.setChecked(false);
                    payType = "4";
                    break;
                case R.id.ll_aliPay:
                    cbAliPay.setChecked(true);
                    cbWechat.setChecked(false);
                    cbYingbi.setChecked(false);
                    payType = "1";
                    break;
                case R.id.ll_weChatPay:
                    cbWechat.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbYingbi.setChecked(false);
                    payType = "2";
                    break;
                case R.id.pay:
                case R.id.ll_activity_pay:
                    // Needs an orderId, which comes from the intent or from fillOrderInfo.
                    // payAmount is parsed as a number here, so it must hold the plain string that
                    // fillOrderInfo produces.
                    if (!TextUtils.isEmpty(orderId)) {
                        HudManager.showLoading(CaseEntrustAcy.this);
                        EventTracker.trackConfirmOrderSubmission(orderContent, payType.equals("2") ? "微信支付" : payType.equals("4") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));
                        // Balance payment goes to checkCoinRate. Alipay and WeChat create a pay
                        // order with the channel "WX" for payType "2" and "ALI" otherwise.
                        // showPayInfo is the callback that receives the signed string.
                        if ("4".equals(payType)) {
                            mPresenter.checkCoinRate(orderId, Float.parseFloat(payAmount));
                        } else if ("1".equals(payType) || "2".equals(payType)) {
                            mPresenter.createWinCoinOrder(orderContent, "https://twww.lawapp.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", orderId, Float.parseFloat(payAmount) + "", payType.equals("2") ? "WX" : payType.equals("4") ? "YINGB" : "ALI", orderContent);
                        }
                    } else {
                        ToastUtil.show("获取订单信息失败");
                    }
                    break;
                case R.id.tv_copy:
                    if (detailEntity != null) {
                        if (!ListUtils.isEmpty(detailEntity.getOrderList())) {
                            // Copies the id of the first order only, even when several orders
                            // exist.
                            AppUtils.copyText(this, detailEntity.getOrderList().get(0).getOrderId());
                            ToastUtil.show("订单号已复制");
                        }
                    }
                    break;
                case R.id.tvRatDetail:
                    // Builds a read-only view of the existing rating. The dialog's callback only
                    // dismisses, so nothing is resubmitted.
                    ConsultEvaluateBean consultEvaluateBean2 = new ConsultEvaluateBean();
                    consultEvaluateBean2.setAvatar(detailEntity.getLawyerInfo().getAvatar());
                    consultEvaluateBean2.setLawyerName(detailEntity.getLawyerInfo().getLawyerName());
                    consultEvaluateBean2.setLawyerFirm(detailEntity.getLawyerInfo().getCurrLawFirm());
                    consultEvaluateBean2.setLawyerUserId(detailEntity.getLawyerInfo().getLawyerUserId());
                    consultEvaluateBean2.setLawyerServiceId(detailEntity.getLawyerServiceId());
                    consultEvaluateBean2.setRankContent(detailEntity.getAssessInfo().getRankContent());
                    consultEvaluateBean2.setRankGrade(detailEntity.getAssessInfo().getRankGrade());
                    consultEvaluateBean2.setRankLabel(detailEntity.getAssessInfo().getRankLabel());
                    ConsultEvaluateDialogFragment consultEvaluateDialogFragment = new ConsultEvaluateDialogFragment((dialog, consultEvaluateBean) -> dialog.dismiss(), consultEvaluateBean2);
                    consultEvaluateDialogFragment.show(getSupportFragmentManager(), "evaluateDialogFragment");
                    break;
                case R.id.tvLiuchenDetail:
                    if (detailEntity != null) {
                        if (!ListUtils.isEmpty(detailEntity.getProcessList())) {
                            ServiceflowDialog dialog = new ServiceflowDialog(this, detailEntity.getProcessList());
                            dialog.show();
                        }
                    }
                    break;
                case R.id.cl_wizard_experience:
                    EventTracker.trackEventWithReversedProperty("legal_function_drainage", "账款精灵", "function_name");
                    // Loads the account books first, because openWizard chooses its target screen
                    // by whether any book exists.
                    loadAccountBooks();
                    break;
                case R.id.cl_cooperate:
                    EventTracker.trackEventWithReversedProperty("click_bottom_button", "律师入驻", "my_page_bottom_button_name");
                    // A service id of 0 is sent as the text "null" in the query, since
                    // concatenating a null Integer yields "null".
                    FullScreenWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/signInMall/#/userOrderForm?lawyerServiceId=" + (lawyerServiceId == 0 ? null : Integer.valueOf(lawyerServiceId)) + "&sessionId=" + UserInfoManager.getInstance().getSessionId());
                    break;
                case R.id.rtv1:
                    // Each survey tab submits its cooperateWish value, 1 to 3, when an assessment
                    // exists. The tab is highlighted at once, before and regardless of the
                    // server's reply.
                    if (detailEntity != null) {
                        if (detailEntity.getAssessInfo() != null) {
                            submitDiaocha(detailEntity.getAssessInfo().getId(), 1);
                        }
                    }
                    updateAssessTabs(1);
                    break;
                case R.id.rtv2:
                    if (detailEntity != null) {
                        if (detailEntity.getAssessInfo() != null) {
                            submitDiaocha(detailEntity.getAssessInfo().getId(), 2);
                        }
                    }
                    updateAssessTabs(2);
                    break;
                case R.id.rtv3:
                    if (detailEntity != null) {
                        if (detailEntity.getAssessInfo() != null) {
                            submitDiaocha(detailEntity.getAssessInfo().getId(), 3);
                        }
                    }
                    updateAssessTabs(3);
                    break;
                case R.id.cl_activity:
                case R.id.rl_activity_root:
                    showActivityRules(this, rl_root);
                    break;
                case R.id.ivHead:
                    if (detailEntity == null) {
                        return;
                    }
                    // Opens the chat launcher with the lawyer's name, the lawyer user id as text
                    // and the literal "zixun".
                    if (detailEntity.getLawyerInfo() != null) {
                        ChatLauncher.start(CaseEntrustAcy.this, detailEntity.getLawyerInfo().getLawyerName(), detailEntity.getLawyerInfo().getLawyerUserId() + "", "zixun");
                    }
                    break;
                case R.id.ivSstzInfo:
                    if (detailEntity == null) {
                        return;
                    }
                    showLitigationGuide();
                    break;
                case R.id.tvGrade:
                    // VIP users on the user side open the debt assessment only when
                    // diagnosisRecordId is above 0. VIP lawyers open the rating description.
                    // Non-VIP users of either side get the VIP purchase screen.
                    if (UserUtils.hasVipSign()) {
                        if (!isLawyerSide) {
                            Bundle bundle = new Bundle();
                            if (detailEntity.getDiagnosisRecordId() > 0) {
                                bundle.putLong("id", detailEntity.getDiagnosisRecordId());
                                readyGo(DebtAssessmentDetailAcy.class, bundle);
                            }
                        } else {
                            readyGo(RatingDescActivity.class);
                        }
                    } else {
                        EventTracker.trackVipPayPageView("法律服务");
                        Bundle bundle = new Bundle();
                        bundle.putString("titleStr", "购买VIP，查看评估信息");
                        readyGo(BuyVipDialogAcy.class, bundle);
                    }
                    break;
                // Like commit, this button is driven by its current label. updateStatusView sets
                // "完成服务" in status 3 on the user side and "评价得赢币" in status 4.
                case R.id.cancel:
                    if (detailEntity != null) {
                        if ("评价得赢币".equals(cancel.getText().toString())) {
                            if (detailEntity.getLawyerInfo() != null) {
                                showEvaluateDialog();
                            }
                        }
                        if ("完成服务".equals(cancel.getText().toString())) {
                            DialogUtils.showConfirmDialog(this, "确认要结束此次服务？", "确认结束前，建议与对方沟通清楚是否已经完成订单。", "确定结束", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismiss();
                                    // Ending the service treats both a data reply and an empty
                                    // reply as success and reloads. Errors only show the
                                    // network-error view.
                                    consultService.finishConsultOrder(detailEntity.getLawyerServiceId())
                                            .compose(RxSchedulers.ioMain())
                                            .subscribe(new BaseBeanObserver<Object>() {
                                                @Override
                                                public void onDataCallback(Object result) {
                                                    refreshData();
                                                }

                                                @Override
                                                public void onError(Throwable throwable) {
                                                    super.onError(throwable);
                                                    CaseEntrustAcy.this.showNetWorkError();
                                                }

                                                @Override
                                                public void onFailure(Throwable e, String s) {
                                                    CaseEntrustAcy.this.showNetWorkError();
                                                }

                                                @Override
                                                public void onNullDataCallBack() {
                                                    refreshData();
                                                }
                                            });
                                }

                                @Override
                                public void onCancelListener() {

                                }
                            });
                        }
                        if ("取消订单".equals(cancel.getText().toString())) {
                            cancelOrder();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Highlights the chosen survey tab in orange on a light orange background and greys the other
     * two. The alpha byte 1A is 26 of 255, roughly 10% opacity. Any index outside 1 to 3 changes
     * nothing.
     */
    private void updateAssessTabs(int index) {
        if (index == 1) {
            rtv1.setTextColor(Color.parseColor("#FE7431"));
            rtv1.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFE7431"));
            rtv2.setTextColor(Color.parseColor("#919498"));
            rtv2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
            rtv3.setTextColor(Color.parseColor("#919498"));
            rtv3.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
        } else if (index == 2) {
            rtv1.setTextColor(Color.parseColor("#919498"));
            rtv1.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
            rtv2.setTextColor(Color.parseColor("#FE7431"));
            rtv2.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFE7431"));
            rtv3.setTextColor(Color.parseColor("#919498"));
            rtv3.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
        } else if (index == 3) {
            rtv1.setTextColor(Color.parseColor("#919498"));
            rtv1.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
            rtv2.setTextColor(Color.parseColor("#919498"));
            rtv2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
            rtv3.setTextColor(Color.parseColor("#FE7431"));
            rtv3.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFE7431"));
        }
    }

    @Override
    public void showAliStatus(Object response) {

    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> response) {

    }

    @Override
    public void showMessage(String response) {

    }

    @Override
    public void showUserInfo(LocalUserInfo response) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean response) {

    }

    @Override
    public void showOrderDetail(OrderListBean response) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean response) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean response) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> response) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> response) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> response) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> response) {

    }

    /**
     * Reads the unread count of the P2P conversation for accId from the IM SDK. A count of 120
     * shows "99+", a count of 5 shows "5", and 0 hides the badge. When no recent contact exists,
     * the badge is left as it was.
     */
    public static void showUnreadCount(String accId, RTextView textView) {
        if (!ListUtils.isBlank(accId)) {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(accId, SessionTypeEnum.P2P);
            if (recent != null) {
                int count = recent.getUnreadCount();
                if (count > 0) {
                    textView.setText(count > 99 ? "99+" : count + "");
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        } else {
            LogUtil.log("案件详情获取消息未读数量失败~ accId为null");
        }
    }

    /**
     * Sets the delay flag so that the reload triggered by a successful payment waits one second
     * before fetching the detail.
     */
    @Override
    public void showResult(Object o) {
        ToastUtil.show("支付成功");

        needDelayRefresh = true;
        refreshData();

    }

    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, CaseEntrustAcy.this);
    }

    /**
     * Reloads this screen and posts ConsultRefreshBean for other subscribers. On the lawyer side
     * it also posts CaseTypeBean. Almost every successful action here ends in this call.
     */
    void refreshData() {
        refreshDetailWithDelay();
        EventBus.getDefault().post(new ConsultRefreshBean());
        if (isLawyerSide) {
            EventBus.getDefault().post(new CaseTypeBean());
        }
    }

    /**
     * Bottom sheet in which a lawyer picks one of two assessment results and writes a remark of at
     * least 10 characters. Its fields checkBox and commit hide the activity's fields of the same
     * names, so inside this class they refer to the sheet's own views.
     */
    class AddApproveDialog extends BaseDialog {

        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.rl1)
        RRelativeLayout rl1;
        @BindView(R.id.checkBox2)
        CheckBox checkBox2;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.rl2)
        RRelativeLayout rl2;
        @BindView(R.id.lawyerApproveRemark)
        REditText lawyerApproveRemark;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;
        @BindView(R.id.angel1)
        ImageView angel1;
        @BindView(R.id.desc)
        RTextView desc;
        @BindView(R.id.angel2)
        ImageView angel2;
        @BindView(R.id.rlDesc)
        RelativeLayout rlDesc;

        public AddApproveDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_approve, null);
            ButterKnife.bind(this, view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submits only when one option is chosen and the trimmed remark has at least
                    // 10 characters. Otherwise the tap does nothing, and the grey button colour is
                    // the only sign. The first option sends status 2 and the second sends 3; the
                    // remark is sent untrimmed.
                    if (checkBox.isChecked() || checkBox2.isChecked()) {
                        if (!TextUtils.isEmpty(lawyerApproveRemark.getText().toString().trim())
                                && lawyerApproveRemark.getText().toString().trim().length() >= 10) {
                            cancel();
                            approveOrder(checkBox.isChecked() ? 2 : 3, lawyerApproveRemark.getText().toString());
                        }
                    }

                }
            });
            tvTittle.setText("请选择评估结果");
            lawyerApproveRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter shows the raw length, but the colour test uses the trimmed
                    // length. For example, "  abcdefghi" (11 characters) shows "11/300字" and stays
                    // grey, because the trimmed text has only 9 characters.
                    if (!TextUtils.isEmpty(s.toString())) {
                        tvNum.setText(s.toString().length() + "/300字");
                        if (checkBox2.isChecked() || checkBox.isChecked()) {
                            if (s.toString().trim().length() >= 10) {
                                commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
                            } else {
                                commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                            }
                        } else {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                        }
                    } else {
                        tvNum.setText("0/300字");
                        commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                    }
                }
            });
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        /**
         * Tapping an unchecked option checks it, unchecks the other, shows that option's note text
         * and arrow, and recomputes the submit colour. Tapping a checked option unchecks it and
         * hides the note.
         */
        @OnClick({R.id.rl1, R.id.rl2})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.rl1:
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        tv1.setTextColor(Color.parseColor("#242A32"));
                        rl1.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        rlDesc.setVisibility(View.GONE);
                    } else {
                        checkBox.setChecked(true);
                        tv1.setTextColor(Color.parseColor("#FFFFFF"));
                        rl1.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));

                        rl2.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        checkBox2.setChecked(false);
                        tv2.setTextColor(Color.parseColor("#242A32"));
                        rlDesc.setVisibility(View.VISIBLE);
                        desc.setText("平台将会对案件进行综合评估，若符合诉讼投资条件，三方将讨论案件投资条款事宜。");
                        angel1.setVisibility(View.VISIBLE);
                        angel2.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(lawyerApproveRemark.getText().toString().trim())
                                && lawyerApproveRemark.getText().toString().trim().length() >= 10) {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
                        } else {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                        }
                    }
                    break;
                case R.id.rl2:
                    if (checkBox2.isChecked()) {
                        checkBox2.setChecked(false);
                        tv2.setTextColor(Color.parseColor("#242A32"));
                        rl2.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        rlDesc.setVisibility(View.GONE);
                    } else {
                        checkBox2.setChecked(true);
                        tv2.setTextColor(Color.parseColor("#FFFFFF"));
                        rl2.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));

                        rl1.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        checkBox.setChecked(false);
                        tv1.setTextColor(Color.parseColor("#242A32"));


                        rlDesc.setVisibility(View.VISIBLE);
                        desc.setText("请向委托方反馈沟通让其充分了解不能进行投资的原因。若委托方有继续发起诉讼的意愿，你也可灵活沟通其他代理方案（如：半风险代理、一般代理）。");
                        angel2.setVisibility(View.VISIBLE);
                        angel1.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(lawyerApproveRemark.getText().toString().trim())
                                && lawyerApproveRemark.getText().toString().trim().length() >= 10) {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
                        } else {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                        }
                    }
                    break;
            }
        }

        /**
         * Reaches the enclosing activity from inside the sheet.
         */
        CaseEntrustAcy getOuterActivity() {
            return CaseEntrustAcy.this;
        }
    }

    /**
     * Does nothing until a detail has loaded, because the cancel sheet reads detailEntity for its
     * texts and ids.
     */
    private void cancelOrder() {
        if (detailEntity != null) {
            showCancelOrderDialog();
        }
    }

    /**
     * Grab-confirmation sheet with an optional note about the lawyer's strengths. The note is
     * remembered under "grab_advantage" in SpUtil, pre-filled on the next opening, and saved again
     * only when the remember checkbox is ticked.
     */
    class SureGrabDialog extends BaseDialog {

        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.editInfo)
        REditText editInfo;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;

        public SureGrabDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_grab, null);
            ButterKnife.bind(this, view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });


            if (!TextUtils.isEmpty(SpUtil.getString("grab_advantage", (String) null))) {
                editInfo.setText(SpUtil.getString("grab_advantage", (String) null));
            }
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A blank note is sent as null rather than as an empty string. Both paths
                    // reach the activity's confirmOrder.
                    if (!TextUtils.isEmpty(editInfo.getText().toString().trim())) {
                        getOuterActivity().confirmOrder(editInfo.getText().toString().trim());
                    } else {
                        confirmOrder(null);
                    }
                    //保存记住的优势
                    if (checkBox.isChecked()) {
                        SpUtil.putString("grab_advantage", editInfo.getText().toString().trim());
                    }
                    cancel();
                }
            });
            editInfo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts the raw characters of the note against the 120 shown in the label.
                    tvCount.setText(editInfo.getText().toString().length() + "/120");
                }
            });
            tvTittle.setText("确认抢单");

            return view;
        }

        /**
         * Stretches the sheet to the full screen width with a height that wraps its content.
         */
        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);

            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        CaseEntrustAcy getOuterActivity() {
            return CaseEntrustAcy.this;
        }
    }

    /**
     * Extra confirmation used for sub-type 204 before confirmOrder(null) is sent. Closing it sends
     * nothing.
     */
    class SureSusongDialog extends BaseDialog {

        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;

        public SureSusongDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_susong, null);
            ButterKnife.bind(this, view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmOrder(null);
                    cancel();
                }
            });
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);

            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }

    /**
     * Hides both unread badges before opening the chat with the publisher's IM account. imCount1
     * becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private void startP2PChat() {
        imCount.setVisibility(View.GONE);
        imCount1.setVisibility(View.INVISIBLE);
        SessionHelper.startP2PSession(this, detailEntity.getAccId());
    }

    private void confirmOrderDefault() {
        confirmOrder(null);
    }

    /**
     * Shows the balance and decides whether balance payment may be used. For 12.0 the text becomes
     * "12-0", the part after the dash is "0", and "12" is shown; 12.5 is shown as is. When
     * payAmount exceeds the balance, or the balance is 0, Alipay is forced and the balance row is
     * disabled; a negative balance changes nothing.
     */
    private void updateBalance(float currWinCoinNum) {
        float payAmountValue = MoneyUtil.parseFloat(payAmount);
        try {
            if (currWinCoinNum == 0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                selectAliPay();
            } else if (0 < currWinCoinNum) {
                String str = String.valueOf(currWinCoinNum).replace(".", "-");
                if (str.split("-")[1].equals("00") || str.split("-")[1].equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + str.split("-")[0] + ")</font>"));
                    if (payAmountValue > currWinCoinNum) {
                        selectAliPay();
                    } else {
                        enableYingbiOption();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + currWinCoinNum + ")</font>"));
                    if (payAmountValue > currWinCoinNum) {
                        selectAliPay();
                    } else {
                        enableYingbiOption();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + currWinCoinNum + ")</font>"));
            if (payAmountValue > currWinCoinNum) {
                selectAliPay();
            } else {
                enableYingbiOption();
            }
        }

    }

    /**
     * Only makes the balance row clickable; it does not select balance payment.
     */
    private void enableYingbiOption() {
        llYingbi.setClickable(true);
    }

    /**
     * Renders everything that depends on the service status: first the cash-back banner, then a
     * reset of shared views, then one branch per status. Callers pass detailEntity itself, so in
     * this method entity and detailEntity are the same object.
     */
    private void updateStatusView(CooperationDetailEntity entity, String desc) {
        // 返现活动
        int activiStatus = entity.getCashBackStatus();
        // A negative cash-back status means no campaign. The plain pay button then shows only for
        // pending payment.
        int status = entity.getServiceStatus();
        if (activiStatus < 0) {
            cl_activity.setVisibility(View.GONE);
            ll_activity_root.setVisibility(View.GONE);
            pay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        } else {
            pay.setVisibility(View.GONE);
            String money = StringUtils.formatMoney(entity.getCashBackAmt());

            // With a campaign, a pending-payment order shows ll_activity_root, which carries its
            // own pay entry. Later statuses show the cl_activity banner with the amount and its
            // stage.
            if (1 == status) {
                ll_activity_root.setVisibility(View.VISIBLE);
                cl_activity.setVisibility(View.GONE);
            } else {
                ll_activity_root.setVisibility(View.GONE);
                cl_activity.setVisibility(View.VISIBLE);

                consult_tv_activity_money.setText(money + "元返现红包 ");
                if (activiStatus == 0) {
                    consult_tv_activity_money.append("待领取");
                    consult_tv_activity_desc.setText("需完成服务后，1-3个工作日返现到账");
                } else if (activiStatus == 1) {
                    consult_tv_activity_money.append("正在发放");
                    consult_tv_activity_desc.setText("1-3个工作日返现至“我的-账户余额”");
                } else if (activiStatus == 2) {
                    consult_tv_activity_money.append("已发放");
                    consult_tv_activity_desc.setText("已到账，可至“我的-账户余额”查看明细");
                }

                // Colours only the stage suffix: "正在发放" has four characters, while "待领取" and "已发放"
                // have three. For example, "50.00元返现红包 待领取" gets its last three characters
                // coloured.
                int length = consult_tv_activity_money.length();
                SpanUtils.setColorSpan(consult_tv_activity_money, consult_tv_activity_money.getText().toString(), activiStatus == 1 ? length - 4 : length - 3, length, Color.parseColor("#242A32"), 1.0f);
            }
        }

        // Resets the shared bottom views before the switch, so that views from a previous status
        // do not remain. Each case then turns on only what it needs.
        llPay.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        commit.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.GONE);
        llRoles.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        ivStatusComp.setVisibility(View.GONE);
        llBottomMessagePhone.setVisibility(View.GONE);
        bottomMessage.setVisibility(View.GONE);
        bottomPhone.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);
        switch (status) {
            case 1:
                // Status 1, pending payment.
                tvStatus.setText("待支付");
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#F37731"));
                statusDesc.setText("在线的律师可能变化，请在倒计时结束前付款哦～");
                // The countdown runs from waitPaySecond and ticks every second. For example 900
                // starts at 900 s and finishes after 15 minutes, then hides the label. The previous
                // timer is cancelled and a new one is stored in the field on each render.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // No timer is started when waitPaySecond is 0 or less, and tvTime then stays
                // hidden from the reset above.
                if (entity.getWaitPaySecond() > 0) {
                    tvTime.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(entity.getWaitPaySecond() * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTime.setText(DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                            if ((int) millisUntilFinished == 0) {
                                tvTime.setVisibility(View.GONE);

                            }
                        }

                        @Override
                        public void onFinish() {
                            tvTime.setVisibility(View.GONE);
                            cancel();
                        }
                    }.start();
                }
                ivStatus.setImageResource(R.mipmap.icon_consult_dzf);
                llBottom.setVisibility(View.VISIBLE);
                // The payment-method block appears only when the order list has an order to pay.
                // loadBalance then fetches the balance to enable or disable the balance row.
                if (!ListUtils.isEmpty(entity.getOrderList())) {
                    llPay.setVisibility(View.VISIBLE);
                }
                commit.setVisibility(View.GONE);
                loadBalance();
                break;
            case 2:
                // The recommendation block depends on the sub-type's description text, so renaming
                // those texts in LawyerServiceSubTypeEnum changes this test.
                if ("委托打官司".equals(desc) || "追欠款".equals(desc) || "诉讼投资".equals(desc)) {
                    ll_commend.setVisibility(View.VISIBLE);
                }
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#35A16F"));
                if (!isLawyerSide) {
                    tvStatus.setText("待接单");
                    // On the user side, the status text depends on whether any lawyer has applied.
                    // Sub-type 204 always uses the "waiting" text, overwriting the line above.
                    if (detailEntity.getApplyNum() > 0) {
                        statusDesc.setText("律师已申请接单，请尽快确认合作律师");
                    } else {
                        statusDesc.setText("您的订单已发布，请耐心等待律师接单");
                    }
                    if (detailEntity.getLawyerServiceSubType() == 204) {
                        statusDesc.setText("您的订单已发布，请耐心等待律师接单");
                    }
                    ivStatusLoading.setVisibility(View.VISIBLE);
                    Glide.with(this).asGif().load(Integer.valueOf(R.drawable.icon_consult_djd_gif)).into(ivStatusLoading);
                    llBottom.setVisibility(View.GONE);
                } else {
                    // A lawyer who has not applied sees either the grab button with the agreement
                    // row or, when applications are full, the "去看看其他订单" label, which makes commit
                    // close the screen.
                    if (!entity.isApplyFlag()) {
                        rlStatus.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                        commit.setVisibility(View.VISIBLE);
                        if (1 == detailEntity.getApplyFull()) {
                            llRoles.setVisibility(View.GONE);
                            commit.setText("去看看其他订单");
                        } else {
                            llRoles.setVisibility(View.VISIBLE);
                            commit.setText("立即抢单");
                        }
                    } else {
                        rlStatus.setVisibility(View.VISIBLE);
                        ivStatusLoading.setVisibility(View.GONE);
                        ivStatus.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        // A lawyer who has applied sees either the declined state or the waiting
                        // state. The "立即联系" label leads commit to dial or chat, depending on
                        // firstApply.
                        if (1 == detailEntity.getIsRefuse()) {
                            rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                            tvStatus.setText("用户婉拒了您的申请");
                            statusDesc.setText("去看看其他订单吧，还有大批订单等您承接哦~");
                            ivStatus.setImageResource(R.mipmap.icon_consult_ygb);
                            llRoles.setVisibility(View.GONE);
                            commit.setText("去看看其他订单");
                        } else {
                            tvStatus.setText("等待用户确认");
                            if (1 == detailEntity.getFirstApply()) {
                                statusDesc.setText("首位接单律师可直接电话联系");
                            } else {
                                statusDesc.setText("快与发布者沟通需求，拿下订单吧！");
                            }

                            ivStatus.setImageResource(R.mipmap.icon_case_entrust_ing);
                            commit.setText("立即联系");
                        }
                    }
                }
                break;
            case 3:
                // Status 3, service in progress.
                tvStatus.setText("服务进行中");
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#359AA1"));
                ivStatusLoading.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_consult_ing);
                if (isLawyerSide) {
                    // On the lawyer side, not being the chosen lawyer means another lawyer took
                    // the order. The button text leads to closing the screen.
                    if (!isSelfPublisher) {
                        rlTips.setVisibility(View.VISIBLE);
                        rlStatus.setVisibility(View.GONE);
                        ivStatusComp.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        if (3 == fromType) {
                            commit.setText(Html.fromHtml("去看看其他订单<br><font color= \"#B9D8FE\"><small>手太慢，订单已被抢走～</small></font>"));
                        } else {
                            commit.setText("订单已被抢，去看看其他订单");
                        }
                    } else {
                        rlTips.setVisibility(View.GONE);
                        rlStatus.setVisibility(View.VISIBLE);
                        statusDesc.setText("当事人已确认与您合作，请认真服务好每一位用户");
                        llBottom.setVisibility(View.VISIBLE);
                        commit.setText("立即联系");
                    }
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                    if (204 == detailEntity.getLawyerServiceSubType()) {
                        statusDesc.setText("律师已接单，祝您合作愉快！");
                    } else {
                        statusDesc.setText("您已选择合作律师，祝您合作愉快！");
                    }
                    // The user gets the "完成服务" button and the message and phone bar only when a
                    // lawyer is assigned.
                    if (entity.getLawyerInfo() != null) {
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("完成服务");
                        commit.setVisibility(View.GONE);
                        llBottomMessagePhone.setVisibility(View.VISIBLE);
                    } else {
                        llBottomMessagePhone.setVisibility(View.GONE);
                    }
                }

                break;
            case 4:
                // Status 4, completed. "查看对话" is the default label, and later branches may
                // overwrite it.
                commit.setText("查看对话");
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#3566A1"));
                ivStatusLoading.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_consult_ywc);
                if (!isLawyerSide) {
                    llBottom.setVisibility(View.VISIBLE);
                    // A rated order shows its stars, and shows the short survey only for a 5-star
                    // rating with no cooperateWish answer yet. An unrated order shows the rate
                    // button.
                    if (entity.getLawyerServiceAssessId() != null) {
                        cancel.setVisibility(View.GONE);
                        rlComment.setVisibility(View.VISIBLE);
                        ratBar.setRating(entity.getAssessInfo().getRankGrade());
                        if (entity.getAssessInfo().getCooperateWish() == null) {
                            if (entity.getAssessInfo().getRankGrade() == 5) {
                                ll_xiaodiaocha.setVisibility(View.VISIBLE);
                            } else {
                                ll_xiaodiaocha.setVisibility(View.GONE);
                            }
                        } else {
                            ll_xiaodiaocha.setVisibility(View.GONE);
                        }
                    } else {
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("评价得赢币");
                        cancel.setTextColor(Color.parseColor("#0265D9"));
                        rlComment.setVisibility(View.GONE);

                        //打开评分弹框
                        if (entity.getLawyerInfo() != null) {
                            // Opens the rating dialog automatically on every render of an unrated,
                            // completed order that has a lawyer, including each reload.
                            showEvaluateDialog();
                        }
                    }
                    // These overrides run in sequence, so a later match wins. For example, service
                    // type 3 or sub-type 204 replaces the texts set for types 2 and 4.
                    if (2 == detailEntity.getLawyerServiceType()
                            || 4 == detailEntity.getLawyerServiceType()) {
                        tvStatus.setText("已与律师确认合作");
                        statusDesc.setText("您已选择合作律师，祝您合作愉快！");
                    }
                    if (3 == detailEntity.getLawyerServiceType()) {
                        tvStatus.setText("已完成");
                        statusDesc.setText("服务已完成，有法律问题上律云");
                    }
                    if (204 == detailEntity.getLawyerServiceSubType()) {
                        tvStatus.setText("已完成");
                        statusDesc.setText("服务已完成，有法律问题上律云");
                    }
                } else {
                    // The chosen lawyer gets contact texts. For service type 3 or sub-type 204 the
                    // bottom bar is hidden again. A lawyer who was not chosen sees the "taken by
                    // another lawyer" state.
                    if (isSelfPublisher) {
                        llBottom.setVisibility(View.VISIBLE);
                        commit.setText("立即联系");
                        if (2 == detailEntity.getLawyerServiceType()
                                || 4 == detailEntity.getLawyerServiceType()) {
                            tvStatus.setText("已达成合作意向");
                            statusDesc.setText("当事人已确认与您合作，祝您合作愉快！");
                        }
                        if (3 == detailEntity.getLawyerServiceType()) {
                            tvStatus.setText("已完成");
                            statusDesc.setText("服务已完成，服务费预计6-8天会到您的账户余额");
                            llBottom.setVisibility(View.GONE);
                        }
                        if (204 == detailEntity.getLawyerServiceSubType()) {
                            tvStatus.setText("已完成");
                            statusDesc.setText("服务已完成，有法律问题上律云");
                            llBottom.setVisibility(View.GONE);
                        }
                    } else {
                        llBottom.setVisibility(View.VISIBLE);
                        rlTips.setVisibility(View.VISIBLE);
                        rlStatus.setVisibility(View.GONE);
                        ivStatusComp.setVisibility(View.VISIBLE);
                        if (3 == fromType) {
                            commit.setText(Html.fromHtml("去看看其他订单<br><font color= \"#B9D8FE\"><small>手太慢，订单已被抢走～</small></font>"));
                        } else {
                            commit.setText("订单已被抢，去看看其他订单");
                        }
                        tvStatus.setText("已完成");
                        statusDesc.setText("订单已由其他律师完成");
                    }
                }
                break;
            case 5:
            case 6:
                // Statuses 5 and 6 render the same closed state. Only closeType 2, the 30-day
                // automatic close, gets its own text, and every other value shares the generic
                // one.
                tvStatus.setText("已关闭");
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                ivStatusLoading.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_consult_ygb);
                llBottom.setVisibility(View.GONE);
                if (isLawyerSide) {
                    if (detailEntity.getCloseType() == 1) {
                        statusDesc.setText("该订单已关闭，快去看看其他订单吧！");
                    } else if (detailEntity.getCloseType() == 2) {
                        statusDesc.setText("用户超过30天未选择服务律师，订单已自动关闭");
                    } else {
                        statusDesc.setText("该订单已关闭，快去看看其他订单吧！");
                    }
                } else {
                    if (detailEntity.getCloseType() == 1) {
                        statusDesc.setText("该订单已关闭，可以尝试重新下单");
                    } else if (detailEntity.getCloseType() == 2) {
                        statusDesc.setText("超过30天未选择服务律师，订单已自动关闭");
                    } else {
                        statusDesc.setText("该订单已关闭，可以尝试重新下单");
                    }
                }
                break;
        }
    }



    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. An empty number does nothing.
     */
    private void dialPublisher() {
        if (!TextUtils.isEmpty(detailEntity.getMobile())) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + detailEntity.getMobile()));
            startActivity(intent);
        }
    }

    /**
     * Reads getLawyerInfo() without a check, so callers check it first, as both callers do. On
     * submit the rating is tracked and sent, then the dialog closes.
     */
    private void showEvaluateDialog() {
        if (detailEntity == null) return;
        ConsultEvaluateBean consultEvaluateBean = new ConsultEvaluateBean();
        consultEvaluateBean.setAvatar(detailEntity.getLawyerInfo().getAvatar());
        consultEvaluateBean.setLawyerName(detailEntity.getLawyerInfo().getLawyerName());
        consultEvaluateBean.setLawyerFirm(detailEntity.getLawyerInfo().getCurrLawFirm());
        consultEvaluateBean.setLawyerUserId(detailEntity.getLawyerInfo().getLawyerUserId());
        consultEvaluateBean.setLawyerServiceId(detailEntity.getLawyerServiceId());
        ConsultEvaluateDialogFragment consultEvaluateDialogFragment = new ConsultEvaluateDialogFragment((dialog, consultEvaluateBean1) -> {
            EventTracker.trackSubmitReview(consultEvaluateBean1.getRankGrade(), consultEvaluateBean1.getLawyerServiceId() + "", LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
            commitConsultAssess(consultEvaluateBean1);
            dialog.dismiss();
        }, consultEvaluateBean);
        consultEvaluateDialogFragment.show(getSupportFragmentManager(), "evaluateDialogFragment");
    }

    /**
     * A data reply and an empty reply both count as success: a toast, then a reload. Failures are
     * silent.
     */
    private void commitConsultAssess(ConsultEvaluateBean consultEvaluateBean) {
        ServiceFactory.getInstance().create(LawyerApi.class)
                .assessService(consultEvaluateBean)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        ToastUtil.show("评价成功 +10赢币~");
                        refreshData();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show("评价成功 +10赢币~");
                        refreshData();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {

                    }
                });
    }

    /**
     * When the text contains either phrase, its last four characters become a link coloured blue.
     * This assumes the phrase ends the text, as in "...请联系在线客服". The target is customer service if
     * the text contains "在线客服", and the balance screen otherwise.
     */
    private void showMoneyTips(String msg) {
        if (msg.contains("在线客服") || msg.contains("余额账户")) {
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(msg);

                // 末尾四个字可点击
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (msg.contains("在线客服")) {
                            CMSBaseWebViewActivity.start(CaseEntrustAcy.this, UserUtils.getUserInfoUrl(), "联系客服");
                        } else {
                            readyGo(BalanceActivity.class);
                        }
                    }
                }, builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTips.setText(builder);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what delivers taps to the ClickableSpan. Without it the
                // link would render but not respond.
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                tvTips.setText(builder);
            } catch (Exception e) {

                // On any exception during span setup, the plain text is shown instead.
                tvTips.setText(msg);
                LogUtil.log(e.getMessage());
            }
        } else {
            tvTips.setText(msg);
        }
    }

    /**
     * Fetches the detail and renders every section from it. The id is sent as null while still -1,
     * leaving orderId to identify the service.
     */
    private void loadDetail() {
        HudManager.showLoading(this);
        consultService
                .getServicedetailInfo(lawyerServiceId == -1 ? null : Integer.valueOf(lawyerServiceId), orderId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<CooperationDetailEntity>() {
                    @Override
                    public void onDataCallback(CooperationDetailEntity serverData) {
                        // Cleared before the null check, so even an empty success stops the
                        // automatic reloads on resume.
                        needRefreshOnResume = false;
                        if (serverData != null) {
                            needDelayRefresh = false;
                            // These assignments must come before the fill and status methods,
                            // because those read detailEntity, lawyerServiceId and
                            // isSelfPublisher.
                            detailEntity = serverData;
                            lawyerServiceId = detailEntity.getLawyerServiceId();
                            if (isLawyerSide) {
                                // The ids are compared as strings, for example 1024 + "" against
                                // "1024", because the stored user id is a string.
                                isSelfPublisher = (detailEntity.getLawyerUserId() + "").equals(UserInfoManager.getInstance().getUserInfo().userId);
                            } else {
                                isSelfPublisher = (detailEntity.getUserId() + "").equals(UserInfoManager.getInstance().getUserInfo().userId);
                            }
                            // The info icon appears for lawyers only, on sub-types 204 and 202.
                            if (isLawyerSide && (204 == serverData.getLawyerServiceSubType() || 202 == serverData.getLawyerServiceSubType())) {
                                ivSstzInfo.setVisibility(View.VISIBLE);
                            } else {
                                ivSstzInfo.setVisibility(View.GONE);
                            }
                            String desc = LawyerServiceSubTypeEnum.getDescCode(serverData.getLawyerServiceSubType());
                            tvType.setText(desc);
                            topBar.setTv_middle(desc);
                            // Shows the case-type title unless it is empty or the service type is
                            // 3. The sub-type checks after updateStatusView may replace this text
                            // with the case stage.
                            if (!TextUtils.isEmpty(AppHelper.getCaseTypeTitleById(serverData.getServiceType())) && 3 != serverData.getLawyerServiceType()) {
                                tvServiceType.setText(AppHelper.getCaseTypeTitleById(serverData.getServiceType()));
                            } else {
                                viewDot.setVisibility(View.GONE);
                                tvServiceType.setVisibility(View.GONE);
                            }
                            fillOrderContent(serverData);
                            // The avatars row reads "申请人数已满" when applyFull is 1, and "已有N人申请"
                            // otherwise.
                            if (!ListUtils.isEmpty(serverData.getApplyAvatarList())) {
                                countDesc.setVisibility(View.VISIBLE);
                                if (serverData.getApplyFull() == 1) {
                                    countDesc.setText("申请人数已满");
                                } else {
                                    countDesc.setText("已有" + serverData.getApplyNum() + "人申请");
                                }
                                imageFlow.setVisibility(View.VISIBLE);
                                imageFlow.setUrls(serverData.getApplyAvatarList());
                            } else {
                                countDesc.setVisibility(View.GONE);
                                imageFlow.setVisibility(View.GONE);
                            }
                            fillDefendantInfo(serverData);
                            if (!TextUtils.isEmpty(serverData.getProcessPicUrl())) {
                                ImageLoader2.load(CaseEntrustAcy.this, serverData.getProcessPicUrl(), ivFwlc);
                            }
                            // The approval list belongs to the publisher only, and only when it
                            // has items.
                            if (!isSelfPublisher || ListUtils.isEmpty(detailEntity.getApproveVOList())) {
                                rlApproveVO.setVisibility(View.GONE);
                            } else {
                                rlApproveVO.setVisibility(View.VISIBLE);
                                approveAdapter.setData(detailEntity.getApproveVOList());
                                approveAdapter.notifyDataSetChanged();
                            }

                            // Runs after the fill methods, so the status view sees this load's
                            // values. Anything set after it can override its visibility choices.
                            updateStatusView(detailEntity, desc);
                            // For sub-types 205 and 203, a known case stage above 0 replaces the
                            // case-type label. An unknown stage hides the label and its dot.
                            if (detailEntity.getLawyerServiceSubType() == 205
                                    || detailEntity.getLawyerServiceSubType() == 203) {
                                if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(serverData.getCaseStage()))) {
                                    viewDot.setVisibility(View.GONE);
                                    tvServiceType.setVisibility(View.GONE);
                                } else {
                                    if (serverData.getCaseStage() > 0) {
                                        viewDot.setVisibility(View.VISIBLE);
                                        tvServiceType.setVisibility(View.VISIBLE);
                                        tvServiceType.setText(LawyerServiceSubTypeEnum.getCaseStage(serverData.getCaseStage()));
                                    }
                                }
                            }
                            // A lawyer who has applied sees the publisher row with a phone icon,
                            // greyed when no number is public, and the chat badge. A lawyer who
                            // has not applied sees only the publisher's name.
                            if (isLawyerSide) {
                                if (detailEntity.isApplyFlag()) {
                                    ll3.setVisibility(View.GONE);
                                    llPubUser.setVisibility(View.VISIBLE);
                                    publisherName.setText(detailEntity.getPublisherName());
                                    if (TextUtils.isEmpty(detailEntity.getMobile())) {
                                        phone.setImageResource(R.drawable.ic_lawyer_dadianhua_un);
                                    } else {
                                        phone.setImageResource(R.drawable.ic_user_dadianhua);
                                    }
                                    showUnreadCount(detailEntity.getAccId(), imCount1);
                                } else {
                                    ll3.setVisibility(View.VISIBLE);
                                    tvUser.setText(serverData.getPublisherName());
                                    llPubUser.setVisibility(View.GONE);
                                }
                            } else {
                                ll3.setVisibility(View.GONE);
                                boolean isShow = true;
                                // On the user side, sub-types 205, 203 and 204 also get the
                                // case-stage label. They show the account-wizard entry unless a
                                // defendant has type 1.
                                if (detailEntity.getLawyerServiceSubType() == 205
                                        || detailEntity.getLawyerServiceSubType() == 203
                                        || detailEntity.getLawyerServiceSubType() == 204) {
                                    if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(serverData.getCaseStage()))) {
                                        viewDot.setVisibility(View.GONE);
                                        tvServiceType.setVisibility(View.GONE);
                                    } else {
                                        if (serverData.getCaseStage() > 0) {
                                            viewDot.setVisibility(View.VISIBLE);
                                            tvServiceType.setVisibility(View.VISIBLE);
                                            tvServiceType.setText(LawyerServiceSubTypeEnum.getCaseStage(serverData.getCaseStage()));
                                        }
                                    }
                                    // 有个人被告时不显示账款精灵入口
                                    for (CooperationDetailEntity.DefendantVOListBean bean : serverData.getDefendantVOList()) {
                                        // Stops at the first defendant of type 1. Types [2, 2]
                                        // keep the entry, while [2, 1] hide it.
                                        if (bean.getDefendantType() == 1) {
                                            isShow = false;
                                            break;
                                        }
                                    }
                                    if (isShow) {
                                        xian.setVisibility(View.VISIBLE);
                                        cl_wizard_experience.setVisibility(View.VISIBLE);
                                    } else {
                                        xian.setVisibility(View.GONE);
                                        cl_wizard_experience.setVisibility(View.GONE);
                                    }
                                } else {
                                    xian.setVisibility(View.GONE);
                                    cl_wizard_experience.setVisibility(View.GONE);
                                }

                            }
                            // The assigned-lawyer card is shown only to users.
                            if (serverData.getLawyerInfo() != null && !isLawyerSide) {
                                rlLawyer.setVisibility(View.VISIBLE);
                                fillLawyerInfo(serverData.getLawyerInfo());
                            } else {
                                rlLawyer.setVisibility(View.GONE);
                            }
                            if (ListUtils.isEmpty(serverData.getApplyLawyerList())) {
                                rll_apply_lawyer.setVisibility(View.GONE);
                            } else {
                                rll_apply_lawyer.setVisibility(View.VISIBLE);
                                // Recreates the adapter on every load. Its rows show their state
                                // only when the service is not in status 2.
                                setupApplyLawyerList(serverData.getServiceStatus() != 2);
                                lawyerAdapter.clear();
                                if (serverData.getApplyTotalNum() > 0) {

                                    lawyerAdapter.addAll(serverData.getApplyLawyerList());
                                    allServiceLawyerCounts.setText("申请服务律师(" + serverData.getApplyNum() + ")");
                                    allServiceLawyerCounts_.setText("全部申请(" + serverData.getApplyNum() + ")");

                                    // The "全部申请" link appears only above three applicants, by
                                    // applyTotalNum, while the shown count uses applyNum.
                                    if (serverData.getApplyTotalNum() > 3) {
                                        allServiceLawyerCounts_.setVisibility(View.VISIBLE);
                                    } else {
                                        allServiceLawyerCounts_.setVisibility(View.GONE);
                                    }
                                } else {
                                    allServiceLawyerCounts.setText("申请服务律师");
                                    allServiceLawyerCounts_.setText("全部申请");
                                    allServiceLawyerCounts_.setVisibility(View.GONE);
                                }
                            }
                            // Sets orderId, orderContent and payAmount, which the pay button and
                            // updateBalance read afterwards.
                            fillOrderInfo(serverData);

                            // The first-applicant phone prompt appears once after a successful
                            // grab, when the server marks this lawyer as firstApply 1 and the
                            // sub-type is not 204.
                            if (detailEntity.getLawyerServiceSubType() != 204) {
                                if (showFirstApplyTip && 1 == detailEntity.getFirstApply()) {
                                    showFirstApplyTip = false;
                                    DialogUtils.showConfirmDialog(CaseEntrustAcy.this, "您已拥有电话联系特权", "首位接单律师可直接电话联系当事人，抓紧时间联系拿下订单吧～", "立即联系", "稍后联系", false, false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            EventTracker.trackEventWithReversedProperty("first_apply_lawyer_click", "立即联系", "button_name");
                                            dialPublisher();
                                        }

                                        @Override
                                        public void onCancelListener() {
                                            EventTracker.trackEventWithReversedProperty("first_apply_lawyer_click", "稍后联系", "button_name");
                                        }
                                    });
                                }
                            }
                            // Opens the cancel sheet on the first successful load when the screen
                            // was started with that request.
                            if (showCancelDialog) {
                                showCancelDialog = false;
                                showCancelOrderDialog();
                            }
                        } else {
                            // A null body inside a success hides the order card, leaving the rest
                            // unchanged.
                            rll_orderInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errCode) {
                        ToastUtil.show(errCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }
                });
    }

    /**
     * Accepts an applicant as the service lawyer, using the first order's id and the service's
     * transAmt. Success tracks the event and reloads; every failure path shows the network-error
     * view.
     */
    private void cooperateWithLawyer(Integer lawyerId, String orderId) {
        EventTracker.trackServiceEvent("legal_consultation_click_confirm", LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()), null);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lawyerServiceId", detailEntity.getLawyerServiceId());
        jsonObject.addProperty("lawyerUserId", lawyerId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("transAmt", detailEntity.getTransAmt());
        consultService
                .cooperation(jsonObject)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean response) {
                        EventTracker.trackServiceEvent("legal_consultation_success", null, LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
                        refreshData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errCode) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                });
    }

    /**
     * Installs a new adapter whose rows receive this activity as their action listener and the
     * current detail. onAction therefore indexes the same applyLawyerList that filled the rows.
     */
    private void setupApplyLawyerList(boolean showState) {
        ServiceLawyerRecycler.setAdapterWithProgress(lawyerAdapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                LawServiceOrderItemViewHolder itemViewHolder =
                        new LawServiceOrderItemViewHolder(parent, CaseEntrustAcy.this, detailEntity, CaseEntrustAcy.this, showState, 1);
                return itemViewHolder;
            }
        });
    }

    /**
     * Static popup showing the activity-rules image, anchored at the bottom of anchor. Its close
     * icon dismisses it.
     */
    public static void showActivityRules(Context context, View anchor) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_multians_desc, null);
        ImageView iv_close = view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView tvTitle = view.findViewById(R.id.tvTittle);
        ImageView iv_activity_desc = view.findViewById(R.id.ivImage);

        tvTitle.setText("活动规则");
        iv_activity_desc.setImageResource(R.drawable.icon_consult_activity_regular);
        PopupDialog popupDialog = new PopupDialog.PopupBuilder(context).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
            }
        });

    }

    /**
     * Cancel sheet for both sides, 480 dp tall for lawyers and 505 dp for users. The user side
     * cancels the order with deleteOrder, and the lawyer side withdraws the application with
     * cancelApply2. Both send the chosen reason and an optional note.
     */
    private void showCancelOrderDialog() throws WindowManager.BadTokenException {
        View view2 = LayoutInflater.from(CaseEntrustAcy.this).inflate(R.layout.dialog_cancle_order, null);
        PopupDialog popupDialog = new PopupDialog.PopupBuilder(CaseEntrustAcy.this).setView(view2).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(isLawyerSide ? 480 : 505)).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).setInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED).setInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).create().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        View tv_top_line = view2.findViewById(R.id.tv_top_line);
        TagFlowLayout tagFlow = view2.findViewById(com.netease.nim.uikit.R.id.tagFlow);
        TextView tvDesc = view2.findViewById(R.id.tvDesc);
        TextView tvMind = view2.findViewById(R.id.tvMind);
        REditText etInfo = view2.findViewById(R.id.editInfo);
        TextView tv_cancel = view2.findViewById(R.id.cancel);
        TextView tv_confirm = view2.findViewById(com.netease.nim.uikit.R.id.commit);

        ArrayList<String> reasonList = new ArrayList<>();
        if (!isLawyerSide) {
            reasonList.add("法律问题已解决");
            reasonList.add("律师收费不合理");
            reasonList.add("已找到律师");
            reasonList.add("律师不专业");
            reasonList.add("服务态度不好");
            reasonList.add("产品体验不好");
            reasonList.add("没找到合适律师");
            reasonList.add("其他");
            tvDesc.setVisibility(View.VISIBLE);
            // The user's hint depends on whether any lawyer has applied. A canRefund of 0 adds a
            // warning that the coupon will expire.
            if (detailEntity.getApplyNum() > 0) {
                tvDesc.setText("已有律师申请接单，可尝试多与律师沟通案件细节。");
            } else {
                tvDesc.setText("平台已将您的案件推荐给多位律师，超90%的用户选择等待后都成功找到了律师。");
            }
            if (detailEntity.getCanRefund() == 0) {
                tv_top_line.setVisibility(View.VISIBLE);
                tvMind.setVisibility(View.VISIBLE);
                tvMind.setText("*取消订单后「律师费优惠券」将会失效");
            }
        } else {
            reasonList.add("案件质量差");
            reasonList.add("价格没谈拢");
            reasonList.add("当事人意向不高");
            reasonList.add("当事人不回应");
            reasonList.add("案件信息与实际情况不符");
            reasonList.add("无法满足当事人需求");
            reasonList.add("其他");
            tvDesc.setVisibility(View.GONE);
            tv_top_line.setVisibility(View.VISIBLE);
            tvMind.setVisibility(View.VISIBLE);
            tvMind.setText("*每日申请接单数量有限，是否确认取消订单？");
        }
        tagFlow.setAdapter(new TagAdapter<String>(reasonList) {

            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(CaseEntrustAcy.this).inflate(R.layout.tabflow_reason, tagFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        // Restores the reason chosen last time when the sheet is rebuilt. An index of -1 matches
        // nothing and leaves all tags clear.
        for (int i = 0; i < reasonList.size(); i++) {
            if (i == selectedReasonIndex) {
                tagFlow.getAdapter().setSelectedList(new int[]{i});
                break;
            }
        }
        tagFlow.setMaxSelectCount(1);
        // Keeps the last id in the selection set, which with a maximum of 1 is the only one. An
        // empty set stores -1 as the index but leaves cancelReason unchanged.
        tagFlow.setOnSelectListener(selectList -> {
            int select = -1;
            for (Integer next : selectList) {
                select = next;
            }
            if (select > -1) {
                cancelReason = reasonList.get(select);
            }
            selectedReasonIndex = select;


        });
        tagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // If a tap leaves nothing selected, the tapped tag is selected again, so a chosen
                // reason cannot simply be cleared.
                if (tagFlow.getSelectedList().isEmpty() || tagFlow.getSelectedList().size() == 0) {
                    tagFlow.getAdapter().setSelectedList(new int[]{position});
                }
                return true;
            }
        });
        tv_cancel.setOnClickListener(view -> {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(view -> {

            // Confirm needs a reason. The free-text note is added as "improveStr" only when it is
            // not blank after trimming.
            if (TextUtils.isEmpty(cancelReason)) {
                ToastUtil.show("请选择取消原因");
            } else {
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("cancelReason", cancelReason);
                if (!TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    jsonObject.addProperty("improveStr", etInfo.getText().toString().trim());
                }
                if (isLawyerSide) {
                    consultService.cancelApply2(detailEntity.getLawyerServiceId(), jsonObject)
                            .compose(RxSchedulers.ioMain())
                            .subscribe(new CancelEntrustCallback(CaseEntrustAcy.this));
                } else {
                    consultService.deleteOrder(Integer.valueOf(detailEntity.getLawyerServiceId()), jsonObject)
                            .compose(RxSchedulers.ioMain())
                            .subscribe(new CancelEntrustNullDataCallback(CaseEntrustAcy.this));
                }
            }
        });
    }

    /**
     * Help popup with the title and image chosen by sub-type: 204 gets one pair, and all others
     * get the second.
     */
    private void showLitigationGuide() {
        View view = LayoutInflater.from(CaseEntrustAcy.this).inflate(R.layout.dialog_multians_desc, null);
        ImageView iv_close = view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView tvTitle = view.findViewById(R.id.tvTittle);
        ImageView ivImage = view.findViewById(R.id.ivImage);

        if (204 == detailEntity.getLawyerServiceSubType()) {
            tvTitle.setText("诉讼投资说明");
            ivImage.setImageResource(R.drawable.ic_sstz_desc);
        } else {
            tvTitle.setText("诉讼指导说明");
            ivImage.setImageResource(R.drawable.ic_sszd_desc);
        }
        PopupDialog popupDialog = new PopupDialog.PopupBuilder(CaseEntrustAcy.this).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        iv_close.setOnClickListener(v -> {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    popupDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Sends the survey answer i, 1 to 3, as cooperateWish for assessment id. Success of either
     * kind hides the survey block.
     */
    private void submitDiaocha(int id, int i) {
        HudManager.showLoading(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cooperateWish", i);

        consultService.requestDiaocha(id, jsonObject)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object result) {
                        ToastUtil.show("提交成功");
                        ll_xiaodiaocha.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show("提交成功");
                        ll_xiaodiaocha.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errCode) {
                        showNetWorkError();
                    }

                });

    }

    /**
     * Applies for the order as the current lawyer. A null applyRemark becomes a JSON null in the
     * body, since Gson's addProperty stores null strings as JsonNull.
     */
    private void confirmOrder(String applyRemark) {
        HudManager.showLoading(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", detailEntity.getLawyerServiceId());
        jsonObject.addProperty("applyRemark", applyRemark);
        consultService.confirmOrder(jsonObject)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<ConfirmResultBean>() {
                    @Override
                    public void onDataCallback(ConfirmResultBean result) {
                        // A reply message of "1" means the application was refused, and the limit
                        // popup opens. Any other message is shown as a toast, the main list is
                        // refreshed by event, and the first-applicant prompt is armed before the
                        // reload.
                        if ("1".equals(result.getMsg())) {
                            showAcceptLimitDialog();
                        } else {
                            ToastUtil.show(result.getMsg());
                            EventBus.getDefault().post(new RefreshLMainOrderEntity());
                            // 首位接单律师提示
                            showFirstApplyTip = true;
                            refreshData();
                        }

                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errCode) {
                        showNetWorkError();
                        // A failure still reloads, so the screen shows the server's current state
                        // after the error.
                        refreshData();
                    }
                });
    }

    /**
     * Popup shown when applying is blocked by the limit. Each button first dismisses it; the
     * explanation button opens an article page and the support button opens customer service.
     */
    private void showAcceptLimitDialog() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(CaseEntrustAcy.this).inflate(R.layout.pop_jiedanxianzhi_layout, null);
        PopupDialog popupDialog = new PopupDialog.PopupBuilder(CaseEntrustAcy.this).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = v -> {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    break;
                case R.id.shuoming:
                    CommonWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/todayStory/winCollegeDet.html?id=20&from=aygc&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId, "");
                    break;
                case R.id.cancel_txt:
                    break;
                case R.id.kefu:
                    CMSBaseWebViewActivity.start(CaseEntrustAcy.this, UserUtils.getUserInfoUrl(), "联系客服");
                    break;
            }
        };

        ImageView iv_close = view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView shuoming = view.findViewById(R.id.shuoming);
        TextView cancel_txt = view.findViewById(R.id.cancel_txt);
        TextView kefu = view.findViewById(R.id.kefu);

        iv_close.setOnClickListener(onClickListener);
        shuoming.setOnClickListener(onClickListener);
        cancel_txt.setOnClickListener(onClickListener);
        kefu.setOnClickListener(onClickListener);
    }

    /**
     * Sheet for the user side before applying for a refund of the return money. Applying opens
     * ApplyReturnMoneyAcy with the service id and the amount; the other buttons only close it or
     * open customer service.
     */
    private void showReturnMoneyDialog(CooperationDetailEntity entity) {
        View view = LayoutInflater.from(CaseEntrustAcy.this).inflate(R.layout.pop_apply_money_return, null);
        ImageView iv_close = view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView kefu = view.findViewById(R.id.kefu);
        TextView tv_cancel = view.findViewById(R.id.cancel);
        TextView tv_apply = view.findViewById(R.id.cancel_txt);
        PopupDialog popupDialog = new PopupDialog.PopupBuilder(CaseEntrustAcy.this).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = v -> {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
            switch (v.getId()) {
                case R.id.cancel_txt:
                    Bundle bundle = new Bundle();
                    bundle.putInt("lawyerServiceId", entity.getLawyerServiceId());
                    bundle.putString("money", entity.getReturnMoney());
                    readyGo(ApplyReturnMoneyAcy.class, bundle);
                    break;
                case R.id.kefu:
                    CMSBaseWebViewActivity.start(CaseEntrustAcy.this, UserUtils.getUserInfoUrl(), "联系客服");
                    break;
            }
        };

        iv_close.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
        tv_apply.setOnClickListener(onClickListener);
        kefu.setOnClickListener(onClickListener);
    }

    /**
     * Caches the returned books under "accountBooks" and opens the wizard. Every failure still
     * opens the wizard, passing null.
     */
    private void loadAccountBooks() {
        ServiceFactory.getInstance().create(WizardService.class).getAccountBookList()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> result) {
                        AppPreferences.saveList("accountBooks", result);
                        openWizard(result);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                        openWizard(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                        openWizard(null);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errCode) {
                        showNetWorkError();
                        openWizard(null);
                    }
                });
    }

    /**
     * Prefills the wizard from the case: each defendant becomes a payer, and caseAmt, shown in 万元,
     * is multiplied by 10000. For example, "12.5" becomes a receivable of 125000, and an empty
     * amount becomes 0.
     */
    private void openWizard(List<AccountBookBean> result) {

        if (detailEntity != null) {
            WizardAccountsDetailReps wizardAccountsDetailReps = new WizardAccountsDetailReps();
            List<WizardAccountsDetailReps.PayerVOListBean> payerVOList = new ArrayList<>();
            for (CooperationDetailEntity.DefendantVOListBean bean : detailEntity.getDefendantVOList()) {
                payerVOList.add(new WizardAccountsDetailReps.PayerVOListBean(bean.getCompanyId(), bean.getDefendantName()));
            }
            wizardAccountsDetailReps.setPayerVOList(payerVOList);
            if (StringUtils.isEmpty(detailEntity.getCaseAmt())) {
                wizardAccountsDetailReps.setReceivable(new BigDecimal(0));
            } else {
                wizardAccountsDetailReps.setReceivable(new BigDecimal(detailEntity.getCaseAmt()).multiply(new BigDecimal(10000)));
            }
            // With no account book yet, the user goes to the describe screen; otherwise straight
            // to creating an entry.
            if (ListUtils.isEmpty(result)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDebtComeIn", true);
                bundle.putSerializable("data", wizardAccountsDetailReps);
                readyGo(WizardDescribeAcy.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDebtComeIn", true);
                bundle.putSerializable("data", wizardAccountsDetailReps);
                readyGo(AccountWizardCreateActivity.class, bundle);
            }
        }
    }

    /**
     * Renders the first defendant, the dishonesty tag, the case amount and the diagnosis grade.
     * Defendant type 2 is shown by company name, and other types by person name, with age and area
     * when an age exists.
     */
    private void fillDefendantInfo(CooperationDetailEntity serverData) {
        if (!ListUtils.isEmpty(serverData.getDefendantVOList())) {
            rlDefendat.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            CooperationDetailEntity.DefendantVOListBean bean = serverData.getDefendantVOList().get(0);
            updateDefendantTypeText();
            if (bean.getDefendantType() == 2) {
                companyNameStr.setVisibility(View.VISIBLE);
                companyName.setText(bean.getDefendantName());
            } else {
                personName.setVisibility(View.VISIBLE);
                personName.setText(Html.fromHtml("<font color='#242A32'>姓名：" + bean.getDefendantName() + "</font>"));
                if (TextUtils.isEmpty(bean.getAge())) {
                    companyNameStr.setVisibility(View.GONE);
                    companyName.setVisibility(View.GONE);
                    personAgeAddress.setVisibility(View.GONE);
                } else {
                    companyNameStr.setVisibility(View.GONE);
                    personAgeAddress.setVisibility(View.VISIBLE);
                    personAgeAddress.setText(bean.getAge() + "岁  " + bean.getArea());
                }

            }
            // 失信标签
            if (UserUtils.hasVipSign() && bean.isDishonest()) {
                // The dishonesty tag shows only to VIP users and only for a dishonest first
                // defendant.
                isHonest.setVisibility(View.VISIBLE);
            } else {
                isHonest.setVisibility(View.GONE);
            }

            // More than one defendant shows the expand link with the total. Three defendants give
            // "展开全部(3)".
            if (serverData.getDefendantVOList().size() > 1) {
                lineDefendat.setVisibility(View.VISIBLE);
                defendatCount.setVisibility(View.VISIBLE);
                defendatCount.setText("展开全部(" + serverData.getDefendantVOList().size() + ")");
            } else {
                lineDefendat.setVisibility(View.GONE);
                defendatCount.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(detailEntity.getCaseAmt())) {
                tvdefendatAmt.setText(Html.fromHtml(LawyerServiceSubTypeEnum.getCaseAmt(detailEntity.getLawyerServiceSubType()) + "&emsp <font color='#B85959'>" + detailEntity.getCaseAmt() + "万元" + "</font>"));
            } else {
                tvdefendatAmt.setVisibility(View.GONE);
            }
            // Grades show only when diagnosisStatus is 1. Non-VIP users get a prompt to buy VIP
            // instead of the grade.
            if (1 != detailEntity.getDiagnosisStatus()) {
                lldefendatAmt.setVisibility(View.GONE);
            } else if (!UserUtils.hasVipSign()) {
                // 未购买会员
                tvGrade.setText("开通VIP查看评分与失信情况");
                tvGrade.setTextColor(getResources().getColor(R.color.color_1775));
            } else {
                // VIP users see the grade and score. The trailing icon differs by side, matching
                // the different screens tvGrade opens.
                if (detailEntity.getDiagnosisStatus() == 1) {
                    tvGrade.setText(detailEntity.getGrade() + " (" + detailEntity.getScore() + "分)");

                    // 评级颜色
                    StringUtils.setGradeColor(tvGrade, detailEntity.getGrade());
                }
                if (isLawyerSide) {
                    tvGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_lvzhai_info), null);
                } else {
                    tvGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_lawsuit_gz_more), null);
                }
            }
        } else {
            rlDefendat.setVisibility(View.GONE);
        }
        if (ListUtils.isBlank(serverData.getDiagnosisDesc())) {
            investmentErrorTv.setVisibility(View.GONE);
        } else {
            investmentErrorTv.setText(serverData.getDiagnosisDesc());
            investmentErrorTv.setVisibility(View.VISIBLE);
        }

    }

    private void updateDefendantTypeText() {
        // Picks the heading of the defendant block by sub-type: 203 and 402 share one, 204 has its
        // own, and everything else uses the default.
        switch (detailEntity.getLawyerServiceSubType()) {
            case 203:
            case 402:
                tvDefenType.setText("欠款方信息");
                break;
            case 204:
                tvDefenType.setText("被告信息");
                break;
            default:
                tvDefenType.setText("被执行人信息");
                break;
        }
    }

    /**
     * Fills the assigned-lawyer card. A null or non-positive practice period makes the label
     * INVISIBLE, keeping the row's layout; an empty medal list hides the medals.
     */
    private void fillLawyerInfo(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        ImageLoader2.loadAvatar(this, lawyerInfo.getAvatar(), ivHead);
        lawName.setText(lawyerInfo.getLawyerName() + "律师");
        lawFirm.setText(lawyerInfo.getCurrLawFirm());

        if (!TextUtils.isEmpty(lawyerInfo.getAdvFiled())) {
            lawAdvFiled.setVisibility(View.VISIBLE);
            lawAdvFiled.setText("擅长：" + lawyerInfo.getAdvFiled());
        } else {
            lawAdvFiled.setVisibility(View.GONE);
        }

        if (lawyerInfo.getPeriod() == null || lawyerInfo.getPeriod() <= 0) {
            lawPeriod.setVisibility(View.INVISIBLE);
        } else {
            lawPeriod.setVisibility(View.VISIBLE);
            lawPeriod.setText("执业" + lawyerInfo.getPeriod() + "年");
        }

        if (ListUtils.isEmpty(lawyerInfo.getMedalList())) {
            flagRecycler.setVisibility(View.GONE);
        } else {
            flagRecycler.setAdapter(new MedalAdapter(this, lawyerInfo.getMedalList()));
            flagRecycler.setVisibility(View.VISIBLE);
        }
        showUnreadCount(lawyerInfo.getAccId(), imCount);
    }

    /**
     * Fills the order card on the user side only, from the first order, and stores that order's id
     * and amount for payment. toPlainString keeps 100 as "100" after stripTrailingZeros, where
     * toString would give "1E+2".
     */
    private void fillOrderInfo(CooperationDetailEntity detailEntity) {
        if (isLawyerSide || ListUtils.isEmpty(detailEntity.getOrderList())) {
            rll_orderInfo.setVisibility(View.GONE);
            ll_payAmt.setVisibility(View.GONE);
        } else {
            rll_orderInfo.setVisibility(View.VISIBLE);
            CooperationDetailEntity.OrderBean orderBean = detailEntity.getOrderList().get(0);
            orderNo.setText(orderBean.getOrderId() + "");
            orderId = orderBean.getOrderId() + "";
            orderContent = detailEntity.getOrderContent();
            ll_payAmt.setVisibility(View.VISIBLE);
            payAmt.setText(detailEntity.getTransAmt() + "元");
            tv_activity_pay.setText("立即支付 " + detailEntity.getTransAmt() + "元");
            payAmount = orderBean.getTransAmt().stripTrailingZeros().toPlainString();
            if (1 == detailEntity.getOrderList().size()) {
                payTime.setText(orderBean.getPayTime());
                orderRecy.setVisibility(View.GONE);

                // Service type 6 labels the row as a service fee and shows "—" when the original
                // amount is 0 or less. Other types show the discount, with "0" when it is empty.
                if (detailEntity.getLawyerServiceType() == 6) {
                    oriAmtTv.setText(Html.fromHtml("服 务 费"));
                    oriAmt.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString() + "元");
                    if (orderBean.getOriAmt().compareTo(new BigDecimal(0)) > 0) {
                        oriAmt.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString() + "元");
                    } else {
                        oriAmt.setText("—");
                    }
                } else {
                    oriAmtTv.setText("优惠金额");
                    oriAmt.setText(StringUtils.defaultIfEmpty(detailEntity.getDiscountAmtStr(), "0") + "元");
                }
            } else {
                // Several orders switch to a list that cannot scroll, so the page's own scroll
                // moves it.
                llOneOrder.setVisibility(View.GONE);
                orderRecy.setVisibility(View.VISIBLE);
                orderInfoAdapter = new CaseOrderInfoAdapter(context, detailEntity.getOrderList());
                orderRecy.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                orderRecy.setAdapter(orderInfoAdapter);
            }

            // A transferStatus of 1 replaces the amounts and the pay time with dashes.
            if (1 == detailEntity.getTransferStatus()) {
                oriAmt.setText("—");
                payTime.setText("—");
                payAmt.setText("—");
            }
        }
    }

    private void fillOrderContent(CooperationDetailEntity detailEntity) {
        // Service type 6 uses the risk layout. Lawyers see the description row, and both sides
        // have the amount row hidden.
        if (6 == detailEntity.getLawyerServiceType()) {
            rlContent.setVisibility(View.GONE);
            rlRisk.setVisibility(View.VISIBLE);
            tvRisk.setText(LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
            if (isLawyerSide) {
                llFxContent.setVisibility(View.GONE);
                llFxName.setVisibility(View.VISIBLE);
                tvFxName.setText(detailEntity.getServiceDesc());
                llFxAmt.setVisibility(View.GONE);
                tvFxAmt.setText(detailEntity.getServiceMoney() + detailEntity.getServiceMode());
            } else {
                llFxAmt.setVisibility(View.GONE);
                tvFxAmt.setText(detailEntity.getServiceMoney() + detailEntity.getServiceMode());
                llFxName.setVisibility(View.GONE);
            }
        } else {
            rlContent.setVisibility(View.VISIBLE);
            // Service type 4 prefixes the description as a situation; other types prefix it as a
            // case.
            if (4 == detailEntity.getLawyerServiceType()) {
                detail.setText("情况描述：" + detailEntity.getServiceDesc());
            } else {
                detail.setText("案件描述：" + detailEntity.getServiceDesc());
            }

            if (!TextUtils.isEmpty(detailEntity.getPublishArea())) {
                ll5.setVisibility(View.VISIBLE);
                // otherArea "2" adds a flag icon beside the publish area. Any other value removes
                // it.
                if ("2".equals(detailEntity.getOtherArea())) {
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_not_otherarea_flag), null);
                } else {
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
                location.setText(detailEntity.getPublishArea());
            } else {
                ll5.setVisibility(View.GONE);
            }
            publishDate.setText(detailEntity.getPublishTime());
            // The money tip and, for users, the coupon line appear only when moneyDesc is set. The
            // deduction amount wins over the return amount when both are present.
            if (TextUtils.isEmpty(detailEntity.getMoneyDesc())) {
                rll_tips.setVisibility(View.GONE);
                ivTip.setVisibility(View.GONE);
                llCoupon.setVisibility(View.GONE);
            } else {
                rll_tips.setVisibility(View.VISIBLE);
                ivTip.setVisibility(View.VISIBLE);
                showMoneyTips(detailEntity.getMoneyDesc());
                if (!isLawyerSide) {
                    llCoupon.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(detailEntity.getDeductionMoney())) {
                        youhuiquan.setText(detailEntity.getDeductionMoney() + "元律师费抵扣");
                    } else if (!TextUtils.isEmpty(detailEntity.getReturnMoney())) {
                        youhuiquan.setText(detailEntity.getReturnMoney() + "元律师费返还");
                    }
                }
            }
            // For completed orders, lawyers get "立即支付" when returnMoneyStatus is 1. Users get
            // "申请返还" when no return status exists and returnMoney is above 0; "0.00" compares
            // equal to zero and keeps the button hidden.
            if (4 == detailEntity.getServiceStatus()) {
                if (isLawyerSide) {
                    if (detailEntity.getReturnMoneyStatus() != null && 1 == detailEntity.getReturnMoneyStatus()) {
                        moneyReturn.setText("立即支付");
                        moneyReturn.setVisibility(View.VISIBLE);
                    } else {
                        moneyReturn.setVisibility(View.GONE);
                    }
                } else {
                    if (detailEntity.getReturnMoneyStatus() == null && !ListUtils.isBlank(detailEntity.getReturnMoney()) && new BigDecimal(detailEntity.getReturnMoney()).compareTo(BigDecimal.ZERO) > 0) {
                        moneyReturn.setText("申请返还");
                        moneyReturn.setVisibility(View.VISIBLE);
                    } else {
                        moneyReturn.setVisibility(View.GONE);
                    }
                }
            }
            anyuanfei.setText(detailEntity.getServiceMoney());
            if (!TextUtils.isEmpty(detailEntity.getIntentionMoney())) {
                // Lawyers see the intention-money icon only when the value parses to a number
                // above 0. A parse failure leaves the label without the icon.
                if (isLawyerSide) {
                    try {
                        double yxj = Double.parseDouble(detailEntity.getIntentionMoney());
                        if (yxj > 0) {
                            anyuanfei.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_chengdanyixiang), null);
                        }
                    } catch (Exception e) {

                    }

                }
            }
            // Service type 3 hides the amount row and puts the progress prefix plus the order
            // content into the description. Other types show the amount row only when caseAmt is
            // set.
            if (detailEntity.getLawyerServiceType() == 3) {
                ll2.setVisibility(View.GONE);
                detail.setText(Html.fromHtml("服务内容&emsp <font color='#242A32'>" + AppHelper.getCaseProgressPrefix(detailEntity.getServiceType()) + detailEntity.getOrderContent() + "</font>"));
            } else {
                if (!TextUtils.isEmpty(detailEntity.getCaseAmt())) {
                    tvAmtType.setText(LawyerServiceSubTypeEnum.getCaseAmt(detailEntity.getLawyerServiceSubType()));
                    amt.setText(detailEntity.getCaseAmt() + "万元");
                } else {
                    ll2.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Forces Alipay and also makes the balance row unclickable. enableYingbiOption is the only
     * method here that re-enables it.
     */
    private void selectAliPay() {
        llYingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payType = "1";
    }

    /**
     * Asks for platform assessment. Only a true result reloads and shows the confirmation sheet;
     * false does nothing.
     */
    private void applyPlatform() {
        HudManager.showLoading(context);
        consultService.applyPlatform(detailEntity.getLawyerServiceId())
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean result) {
                        if (result) {
                            refreshData();
                            new AddApprovePlatformDialog(context).show();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errCode) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Fetches the wallet balance for updateBalance. On failure the balance row keeps its previous
     * state.
     */
    private void loadBalance() {
        ServiceFactory.getInstance().create(WalletService.class)
                .moneyBalance()
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<Float>() {
                    @Override
                    public void onDataCallback(Float response) {
                        updateBalance(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errCode) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Confirmation sheet after a platform request. Its only button closes it.
     */
    class AddApprovePlatformDialog extends BaseDialog {

        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;

        public AddApprovePlatformDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_approve_platform, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }


        @OnClick({com.netease.nim.uikit.R.id.commit})
        public void onViewClicked(View view) {
            if (view.getId() == com.netease.nim.uikit.R.id.commit) {
                cancel();
            }
        }
    }

    /**
     * First step of the approval flow. The platform row is hidden when hidePlatform is true. Every
     * button closes this sheet before routing.
     */
    class AddApproveFirstDialog extends BaseDialog {

        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;
        @BindView(R.id.tvPlatform)
        TextView tvPlatform;
        @BindView(R.id.tv_left)
        RTextView tvLeft;
        @BindView(R.id.tv_right)
        RTextView tvRight;
        @BindView(R.id.rlChoose)
        LinearLayout rlChoose;
        private boolean hidePlatform;

        public AddApproveFirstDialog(Context context, boolean hidePlatform) {
            super(context);
            this.hidePlatform = hidePlatform;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_approve_first, null);
            ButterKnife.bind(this, view);
            if (hidePlatform) {
                llPlatform.setVisibility(View.GONE);
            } else {
                llPlatform.setVisibility(View.VISIBLE);
            }
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }


        @OnClick({com.netease.nim.uikit.R.id.close, R.id.tv_left, R.id.tv_right, R.id.tvPlatform})
        public void onViewClicked(View view) {
            cancel();
            switch (view.getId()) {
                case R.id.tvPlatform:
                    applyPlatform();
                    break;
                case R.id.tv_right:
                    // Reuses one AddApproveDialog instance, so later openings show the same sheet
                    // object.
                    if (addApproveDialog == null) {
                        addApproveDialog = new AddApproveDialog(mContext);
                        addApproveDialog.show();
                    } else {
                        addApproveDialog.show();
                    }
                    break;
                case R.id.tv_left:
                    break;

            }
        }
    }

    /**
     * Each call posts its own delayed load, so two calls within a second produce two loads.
     */
    private void refreshDetailWithDelay() {
        // Delays the load by one second when needDelayRefresh is set. The delayed post is
        // cancelled in onDestroy.
        if (needDelayRefresh) {
            refreshHandler.postDelayed(() -> loadDetail(), 1000);
        } else {
            loadDetail();
        }
    }


    /**
     * Shared by the applicant rows and the assigned-lawyer card. A missing lawyer or IM account
     * only shows a toast.
     */
    @Override
    public void onImClick(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo == null || TextUtils.isEmpty(lawyerInfo.getAccId())) {
            ToastUtil.show("服务器开小差~");
            return;
        }
        imCount.setVisibility(View.GONE);
        imCount1.setVisibility(View.INVISIBLE);
        SessionHelper.startP2PSession(CaseEntrustAcy.this, lawyerInfo.getAccId());
    }

    /**
     * Opens the dialer with the lawyer's number. A missing lawyer or number only shows a toast.
     */
    @Override
    public void onPhoneClick(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo == null || TextUtils.isEmpty(lawyerInfo.getMobile())) {
            ToastUtil.show("服务器开小差~");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + lawyerInfo.getMobile()));
        startActivity(intent);
    }

    /**
     * Opens the accept-or-decline dialog for one applicant. Both outcomes reload, and the dialog
     * is kept so that ToFinishActivityBean3 can close it.
     */
    @Override
    public void onConfirmClick(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo == null) {
            ToastUtil.show("服务器开小差~");
            return;
        }
        selectCooperationDialog = new SelectCooperationDialog(CaseEntrustAcy.this, detailEntity, lawyerInfo, new SelectCooperationDialog.CooperationListener() {

            @Override
            public void onRefused() {
                refreshData();
            }

            @Override
            public void onCooperated() {
                EventTracker.trackServiceEvent("legal_consultation_success", null, LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
                refreshData();
            }
        });
        selectCooperationDialog.show();
    }

    /**
     * position indexes detailEntity's applicant list, the same list that filled the rows. Without
     * a second payment the lawyer is accepted at once on the first order; otherwise goToPay
     * collects the payment first.
     */
    @Override
    public void onAction(int position) {
        FragmentManager manager = getSupportFragmentManager();
        CaseEntrustDialogFragment caseEntrustDialogFragment = new CaseEntrustDialogFragment((dialog, lawyerInfoBean) -> {
            if (!detailEntity.isTwicePayFlag()) {
                dialog.dismiss();
                DialogUtils.dismiss();
                cooperateWithLawyer(lawyerInfoBean.getLawyerUserId(), detailEntity.getOrderList().get(0).getOrderId());
            } else {
                dialog.dismiss();
                goToPay(lawyerInfoBean);
            }
        }, detailEntity.getApplyLawyerList().get(position), detailEntity.getLawyerServiceSubType(), detailEntity.getServiceStatus());
        // commitAllowingStateLoss lets this run after the activity's state is saved without
        // throwing, at the risk of losing the fragment on restore.
        manager.beginTransaction().add(caseEntrustDialogFragment, "caseEntrustDialogFragment").commitAllowingStateLoss();

    }

    @Override
    public void onApproveClick(boolean hidePlatform) {
        addApproveFirstDialog = new AddApproveFirstDialog(context, hidePlatform);
        addApproveFirstDialog.show();
    }

    /**
     * Starts the SDK with the signed string and reports a missing signature as a failure. payType
     * "1" uses Alipay, whose success reloads after a one-second delay. Any other value goes to
     * WeChat, whose success callback starts no refresh here.
     */
    @Override
    public void showPayInfo(PayAliResponse payAliResponse) {
        if (payAliResponse == null || TextUtils.isEmpty(payAliResponse.getAppSign())) {
            ToastMaker.error("支付失败").show();
            return;
        }
        if (payType.equals("1")) {
            AliPayTool.doAliPay(CaseEntrustAcy.this, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                @Override
                public void onSuccess(String result) {
                    needDelayRefresh = true;
                    refreshData();
                }

                @Override
                public void onError(String error) {
                    LogUtil.log("支付失败" + error);
                    ToastMaker.error("支付失败").show();
                }
            });
        } else {
            WechatPayTools.doWXPay(CaseEntrustAcy.this, AppConstants.WECHAT_APP_ID, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(String error) {
                    LogUtil.log("支付失败 " + error);
                }
            });
        }

    }

    /**
     * Builds the payload for paying a second time: the money fields, a send block with product
     * code, amount and a goods JSON naming the service and the chosen lawyer, and a subtitle for
     * sub-types 202, 301 and 302.
     */
    private void goToPay(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        Bundle bundle = new Bundle();
        PayJsonString jsonString = new PayJsonString();
        jsonString.setYiXiangJin(detailEntity.getIntentionMoney());
        jsonString.setSecond(true);
        jsonString.setReturnCost(detailEntity.getReturnMoney());
        jsonString.setDeductionCost(detailEntity.getDeductionMoney());
        jsonString.setLvShiFei(detailEntity.getServiceMoney());
        jsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
        JsonObject json = new JsonObject();
        json.addProperty("lawyerServiceId", detailEntity.getLawyerServiceId());
        json.addProperty("lawyerUserId", lawyerInfoBean.getLawyerUserId());
        PayJsonString.SendDataBean sendDataBean = new PayJsonString.SendDataBean(detailEntity.getProductCode(), detailEntity.getProductAmt(), json.toString());
        jsonString.setSendData(sendDataBean);
        if (202 == detailEntity.getLawyerServiceSubType()) {
            jsonString.setSubTitle("服务律师：" + detailEntity.getOrderContent());
        } else if (301 == detailEntity.getLawyerServiceSubType() || 302 == detailEntity.getLawyerServiceSubType()) {
            jsonString.setSubTitle("服务内容：" + LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()) + "·" + detailEntity.getOrderContent());
        }
        bundle.putSerializable("payjson", jsonString);
        readyGo(CommonPayAcy.class, bundle);
    }

    /**
     * The approval adapter starts empty, and loadDetail fills it. The applicant list gets a
     * transparent 8 dp gap after each row, the last row included.
     */
    private void initRecyclerViews() {
        approveAdapter = new ApproveVoAdapter(this, new ArrayList<>(), isLawyerSide, this);
        appRoveRec.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        appRoveRec.setAdapter(approveAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        ServiceLawyerRecycler.setLayoutManager(layoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8f), 0, 0);
        itemDecoration.setDrawLastItem(true);
        ServiceLawyerRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * register true subscribes the stored observer and false removes the same instance.
     */
    private void observeIncomingMessages(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    /**
     * Ignores the message contents and only refreshes the one badge that applies: the publisher
     * badge for a lawyer who has applied, or the assigned-lawyer badge for a user.
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        LogUtil.log("---------------incomingMessageObserver ------------");
        if (detailEntity != null) {
            if (isLawyerSide) {
                if (detailEntity.isApplyFlag())
                    showUnreadCount(detailEntity.getAccId(), imCount1);
            } else {
                if (detailEntity.getLawyerInfo() != null)
                    showUnreadCount(detailEntity.getLawyerInfo().getAccId(), imCount);
            }
        }
    }


    /**
     * Reads detailEntity for tracking, so it expects a loaded detail. It then reloads after the
     * one-second delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean toFinishActivityBean) {
        EventTracker.trackServiceEvent("legal_consultation_success", null, LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
        needDelayRefresh = true;
        refreshData();
    }


    /**
     * Reloads only when the event names this service. The ids are compared as text, so "123"
     * matches 123 + "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLawOrderEntity refreshLawOrderEntity) {
        if (refreshLawOrderEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(refreshLawOrderEntity.getLawyerServiceId())) {
            return;
        }
        if (refreshLawOrderEntity.getLawyerServiceId().equals(lawyerServiceId + "")) {
            refreshData();
        }
    }

    /**
     * Same as the ToFinishActivityBean handler, but it also closes an open selection dialog first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 toFinishActivityBean3) {
        EventTracker.trackServiceEvent("legal_consultation_success", null, LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
        needDelayRefresh = true;
        if (null != selectCooperationDialog) {
            selectCooperationDialog.cancel();
        }
        refreshData();

    }

    /**
     * Code 9 arms a reload on the next onResume instead of reloading at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (9 == eventMessage.getCode()) {
            needRefreshOnResume = true;
        }
    }

    /**
     * Submits the lawyer's assessment result, 2 or 3 from AddApproveDialog, with the remark. Only
     * a true reply reloads.
     */
    private void approveOrder(Integer status, String remark) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lawyerServiceId", detailEntity.getLawyerServiceId());
        jsonObject.addProperty("approveStatus", status);
        jsonObject.addProperty("lawyerApproveRemark", remark);
        consultService.approve(jsonObject)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean result) {
                        if (result) {
                            refreshData();
                        }

                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errCode) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Info sheet for sub-type 602, opened from llFxContent. Its single button closes it.
     */
    class FxInfoDialog extends BaseDialog {

        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;

        public FxInfoDialog(Context context) {
            super(context);

        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_fx_info, null);
            ButterKnife.bind(this, view);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });

            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

    }

    /**
     * Handles the ids that onRightClick put in the menu. Id 2 serves both the user's cancel and
     * the lawyer's withdraw, and the cancel sheet picks the branch by side.
     */
    @Override
    public void onOperateSelected(int position) {
        switch (position) {
            case 1: // 联系客服
                CMSBaseWebViewActivity.start(CaseEntrustAcy.this, UserUtils.getUserInfoUrl(), "联系客服");
                break;
            case 2:// 取消订单
                cancelOrder();
                break;
            case 3: //删除订单
                showDeleteOrderDialog();
                break;
        }
    }

    /**
     * Deletes after confirmation. Any data reply, true or false, shows success, posts
     * ConsultRefreshBean and closes the screen.
     */
    private void showDeleteOrderDialog() {
        DialogUtils.showConfirmDialog(CaseEntrustAcy.this, "你确定删除订单吗？", "", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismiss();
                consultService.deleteConsultOrder(detailEntity.getLawyerServiceId())
                        .compose(RxSchedulers.ioMain())
                        .subscribe(new BaseBeanObserver<Boolean>() {
                            @Override
                            public void onDataCallback(Boolean response) {

                                ToastUtil.show("删除成功");
                                EventBus.getDefault().post(new ConsultRefreshBean());
                                finish();

                            }

                            @Override
                            public void onNullDataCallBack() {
                                showNetWorkError();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showNetWorkError();
                            }

                            @Override
                            public void onFailure(Throwable throwable, String errCode) {
                                showNetWorkError();
                            }
                        });

            }

            @Override
            public void onCancelListener() {

            }
        });
    }
}
