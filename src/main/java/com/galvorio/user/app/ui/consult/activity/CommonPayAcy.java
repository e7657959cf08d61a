/*
 * Checkout screen: it shows what is being bought, lets the user pick a voucher and a pay channel
 * ("ALI", "WX" or the wallet balance "YINGB"), then creates and pays an order. initView reads the
 * intent into payAmount, productCode, goodsJson and the other fields. initData then asks the
 * presenter for vouchers and loads the wallet balance; those results feed applyCoupoy,
 * calculatePayAmount and updateYingbiBalance, which all share payAmount, originalAmount,
 * voucherCode and payChannel. A pay click either pays an existing order through the presenter or
 * calls createOrder first, and each success path ends in showPaySuccess, which closes earlier
 * screens and picks the next one.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.ConsultSpecsEnum;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.bean.FastOrderDetails;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.home.bean.PayContractJsonString;
import com.galvorio.user.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonPayAcy extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2 {
    /**
     * Intent key for the specification string; initView replaces its value when a
     * WinCoinProductBean extra is present.
     */
    public static final String EXTRA_SPECIFICATION = "specification";
    @BindView(R.id.llPayInfo)
    LinearLayout llPayInfo;
    @BindView(R.id.iv_stage)
    ImageView ivStage;
    @BindView(R.id.tvYixiangjinStr)
    TextView tvYixiangjinStr;
    @BindView(R.id.tvLvShifeiStr)
    TextView tvLvShifeiStr;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.payConsult)
    RelativeLayout payConsult;
    @BindView(R.id.payConsult_)
    RelativeLayout payConsult_;
    @BindView(R.id.rl_coupoy)
    RelativeLayout rl_coupoy;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_cocc)
    LinearLayout ll_cocc;
    @BindView(R.id.rlMulti)
    RelativeLayout rlMulti;
    @BindView(R.id.rlLawfenxian)
    RelativeLayout rlLawfenxian;
    @BindView(R.id.tvServiceAmt)
    TextView tvServiceAmt;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rlContract)
    RelativeLayout rlContract;
    @BindView(R.id.tvContractName)
    TextView tvContractName;
    @BindView(R.id.tvContractAmt)
    TextView tvContractAmt;
    @BindView(R.id.returnMoney)
    TextView returnMoney;
    @BindView(R.id.returnName)
    TextView returnName;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvLvShifei)
    TextView tvLvShifei;
    @BindView(R.id.tvYixiangjin)
    TextView tvYixiangjin;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.titleDesc)
    TextView titleDesc;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ticket)
    TextView ticket;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    /**
     * Order to pay. It comes from the intent for an existing order and is replaced by the id that
     * createOrder gets back from the server.
     */
    private String orderId;
    private PayJsonString payJson;
    private PayContractJsonString contractJson;
    private String productCode = "";
    private String promotionCode = "";
    /**
     * Selected channel: "ALI", "WX" or "YINGB". The pay click maps these to payMode "1", "2" and
     * "4", and any other value is sent as "1".
     */
    private String payChannel = "ALI";
    private String productDesc = "服务";
    /**
     * Reset to false on each pay click and set to true only when createOrder gets an order back;
     * showPaySuccess uses it to choose OrderWaitPageAcy over the sub-type routes.
     */
    private boolean orderCreated;
    /**
     * True when payJson marks this as its second stage. It then keeps the web-view screens open
     * after payment and skips the jump to CaseEntrustAcy.
     */
    private boolean isNotNewPage;
    /**
     * Amount due as a decimal string after any voucher. It is shown in payMoney and sent as
     * transAmt, and it is parsed with BigDecimal for voucher arithmetic and with Double or Float
     * for tracking and payment calls.
     */
    private String payAmount = "0";
    private String originalAmount = "0";//存储总的价格用于优惠券计算
    private String goodsJson;
    /**
     * Comes from the "second" extra. Together with a non-empty orderId it makes the pay click pay
     * that order instead of creating a new one, and it hides the voucher row and blocks
     * auto-selection of vouchers.
     */
    private boolean isSecondIntent;
    /**
     * When it equals 100, showPaySuccess only posts EventMessage(1) and closes after a delay.
     */
    private int enterType;
    /**
     * Return mode pays back a returned amount and hides the product, voucher and contract rows.
     */
    private boolean isReturnMode;
    private String specification = "";
    /**
     * Code of the applied voucher, or null or empty when there is none. It is sent with
     * createOrder and passed to TicketListActivity as the current choice.
     */
    private String voucherCode;
    /**
     * Last wallet balance from loadWalletBalance. It stays 0 until that call returns, so an
     * updateYingbiBalance call made before then treats the balance as empty and forces ALI.
     */
    private float balance;

    private WinCreateOrderBean createOrderBean;
    private int lawyerServiceSubType;
    private WinCoinProductBean winCoinProduct;
    /**
     * Request code that onActivityResult uses to recognise the reply from TicketListActivity.
     */
    private static final int REQUEST_CODE_COUPOY = 1001;
    private List<VoucherUseReps> voucherList;
    /**
     * Voucher currently selected. Its kind, cost and full-condition amount drive applyCoupoy and
     * calculatePayAmount, so it must be set whenever voucherCode is non-empty.
     */
    private CoupoyBean coupoy;

    @Override
    protected int initContentView() {
        return R.layout.activity_common_pay;
    }

    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The top bar's back shows the same leave dialog as the back key and answers false to
        // shouldGoBack.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public Boolean shouldGoBack(View view) {
                showAbandonPayDialog();
                return false;
            }
        });
        // Vouchers are requested only when productCode is known, and the request lists just that
        // one product with its other fields null. The presenter answers through showVoucherList.
        if (!ListUtils.isEmptyString(productCode)) {
            List<VoucherUseRequest.ProductsBean> productsBeans = new ArrayList<>();
            VoucherUseRequest.ProductsBean productsBean = new VoucherUseRequest.ProductsBean(null, productCode, null);
            productsBeans.add(productsBean);
            VoucherUseRequest request = new VoucherUseRequest();
            request.setProducts(productsBeans);

            mPresenter.judgeVoucherCounts(request);
        }
        // The balance arrives asynchronously and then updates the balance row and possibly the
        // channel.
        loadWalletBalance();

    }


    @Override
    public boolean isSupportInvite() {
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Extras are read in a fixed order of precedence. A WinCoinProductBean fills the product
        // fields first, and the plain extras do so otherwise. After that, a payJson or, failing
        // that, a contractJson overrides productCode, payAmount, goodsJson and productDesc.
        winCoinProduct = (WinCoinProductBean) getIntent().getSerializableExtra("productInfo");
        payJson = (PayJsonString) getIntent().getSerializableExtra("payjson");
        contractJson = (PayContractJsonString) getIntent().getSerializableExtra("payContractjson");
        goodsJson = getIntent().getStringExtra("goodsJson");
        enterType = getIntent().getIntExtra("enterType", 0);
        isSecondIntent = getIntent().getBooleanExtra("second", false);
        isReturnMode = getIntent().getBooleanExtra("isReturnMode", false);
        specification = getIntent().getStringExtra(EXTRA_SPECIFICATION);
        if (isSecondIntent) {
            rl_coupoy.setVisibility(View.GONE);
        }
        if (null != winCoinProduct) {
            productCode = winCoinProduct.getProductCode();
            productDesc = winCoinProduct.getProductDesc();
            promotionCode = winCoinProduct.getPromotionCode();
            payAmount = winCoinProduct.getCostAmt() + "";

            String specStr = StringUtils.valueOf(winCoinProduct.getSpecification());
            specification = specStr;
        } else {
            productCode = getIntent().getStringExtra("productCode");
            orderId = getIntent().getStringExtra("orderId");
            productDesc = getIntent().getStringExtra("productDetail");
            payAmount = getIntent().getStringExtra("payAmt");
        }
        lawyerServiceSubType = getIntent().getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0);
        // Service-purchase layout: the title comes from payJson, the multi row is swapped for the
        // service row, and vouchers are hidden unless the title matches the one checked below.
        if (null != payJson) {
            topBar.setTv_middle("提交订单");
            PayJsonString.SendDataBean sendData = payJson.getSendData();
            rlMulti.setVisibility(View.GONE);
            rlService.setVisibility(View.VISIBLE);
            rl_coupoy.setVisibility(View.GONE);
            if (null != sendData) {
                productCode = sendData.getProductCode();
                payAmount = sendData.getTransAmt();
                goodsJson = sendData.getGoodsJson();
            }
            productDesc = payJson.getTitle();
            title.setText(payJson.getTitle());
            // 企业云法务可以使用优惠券
            if ("企业云法务".equals(payJson.getTitle())) {
                rl_coupoy.setVisibility(View.VISIBLE);
            }
            llPayInfo.setVisibility(View.VISIBLE);
            ivStage.setVisibility(View.VISIBLE);
            rlLawfenxian.setVisibility(View.GONE);
            if (TextUtils.isEmpty(payJson.getSubTitle())) {
                titleDesc.setVisibility(View.GONE);
            } else {
                titleDesc.setVisibility(View.VISIBLE);
                titleDesc.setText(payJson.getSubTitle());
            }
            tvYixiangjinStr.setText(payJson.getYiXiangJin());
            tvLvShifeiStr.setText(payJson.getLvShiFei());
            // The second stage shows the stage-2 image and greys out the first-stage labels while
            // darkening the second-stage ones; it also sets isNotNewPage.
            if (payJson.isSecond()) {
                isNotNewPage = true;
                ivStage.setImageResource(R.drawable.icon_pay_statge2);
                tvYixiangjin.setTextColor(Color.parseColor("#BDBFC1"));
                tvYixiangjinStr.setTextColor(Color.parseColor("#BDBFC1"));
                tvLvShifei.setTextColor(Color.parseColor("#242A32"));
                tvLvShifeiStr.setTextColor(Color.parseColor("#242A32"));
            } else {
                ivStage.setImageResource(R.drawable.icon_pay_statge1);
            }
            // Product codes "601" and "602" replace the stage layout (llPayInfo and ivStage) with
            // rlLawfenxian, which shows transAmt with a ¥ prefix.
            if (null != sendData && ("601".equals(sendData.getProductCode()) || "602".equals(sendData.getProductCode()))) {
                llPayInfo.setVisibility(View.GONE);
                ivStage.setVisibility(View.GONE);
                rlLawfenxian.setVisibility(View.VISIBLE);
                tvServiceAmt.setText("¥" + sendData.getTransAmt());
            }
        } else if (null != contractJson) {
            topBar.setTv_middle("提交订单");
            rlContract.setVisibility(View.VISIBLE);
            tvContractName.setText(contractJson.getContractName());
            tvContractAmt.setText("¥" + contractJson.getTransAmt());
            productCode = contractJson.getProductCode();
            payAmount = contractJson.getTransAmt();
            goodsJson = contractJson.getGoodsJson();
            productDesc = contractJson.getContractName();
        } else {
            // With neither payJson nor contractJson, the multi row shows the sub-type description
            // from LawyerServiceSubTypeEnum, followed by the ConsultSpecsEnum description when a
            // specification is set.
            rlMulti.setVisibility(View.VISIBLE);
            if (ListUtils.isEmptyString(specification)) {
                tvType.setText(LawyerServiceSubTypeEnum.getDescCode(lawyerServiceSubType));
            } else {
                tvType.setText(LawyerServiceSubTypeEnum.getDescCode(lawyerServiceSubType) + ConsultSpecsEnum.getDescByCode(specification));
            }
        }
        // originalAmount keeps the raw value, and only payAmount falls back to "0" when that value
        // is null or empty.
        originalAmount = payAmount;
        if (TextUtils.isEmpty(originalAmount)) {
            payAmount = "0";
        }
        // Return mode runs last, so its visibility changes override the ones set above. It swaps
        // payConsult for payConsult_, which start the same pay flow, and shows the publisher's
        // name and the amount to return.
        if (isReturnMode) {
            ll_return.setVisibility(View.VISIBLE);
            payConsult_.setVisibility(View.VISIBLE);
            payConsult.setVisibility(View.GONE);
            ll_cocc.setVisibility(View.GONE);
            rlMulti.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            rl_coupoy.setVisibility(View.GONE);
            rlContract.setVisibility(View.GONE);
            returnName.setText("支付" + getIntent().getStringExtra("publisherName") + "的律师费优惠返还金额");
            returnMoney.setText(payAmount);
        }
    }

    /**
     * 加载钱包余额
     */
    private void loadWalletBalance() {
        // Fetches the balance through WalletService on the threads set by RxSchedulers. A value
        // updates balance and the YINGB row. Errors, failures and an empty body all end in
        // showNetWorkError and leave balance unchanged.
        ServiceFactory.getInstance().create(WalletService.class)
                .moneyBalance()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Float>() {
                    @Override
                    public void onDataCallback(Float aFloat) {
                        balance = aFloat;
                        updateYingbiBalance(aFloat);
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
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Any EventMessage with code 7 is treated as a completed payment, and a null message is
        // ignored. ThreadMode.MAIN keeps this UI work on the main thread.
        if (!ListUtils.isNull(msg) && 7 == msg.getCode()) {
            showPaySuccess();
        }
    }

    @OnClick({R.id.payConsult_, R.id.payConsult, R.id.tv_select, R.id.ll_weChatPay, R.id.ll_aliPay, R.id.ll_yingbi, R.id.rl_coupoy, R.id.tvCoupoyCost, R.id.iv_coupoy_close})
    public void onViewClicked(View view) {
        // Clicks are handled only when ClickUtils.isValidClick() lets them through.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                // All three voucher views open TicketListActivity with type 2, the current
                // voucherCode and productCode. The pick comes back in onActivityResult under
                // REQUEST_CODE_COUPOY.
                case R.id.rl_coupoy:
                case R.id.tvCoupoyCost:
                case R.id.tv_select:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("id", voucherCode);
                    bundle.putString("productCode", productCode);
                    Intent intent = new Intent(this, TicketListActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_COUPOY);
                    break;
                case R.id.iv_coupoy_close:
                    // removeCoupoy(true) clears voucherCode and recomputes payAmount from
                    // originalAmount before the prompt text and colour are restored.
                    removeCoupoy(true);
                    tv_useCoupoy.setText("有优惠券可使用");
                    tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                    break;
                // Each channel row checks its own box, clears the other two and refreshes the
                // amount label, so exactly one box is checked after a tap. selectAliPay can make
                // the YINGB row unclickable when the balance is short.
                case R.id.ll_aliPay:
                    cbAliPay.setChecked(true);
                    cbWechat.setChecked(false);
                    cbYingbi.setChecked(false);
                    payChannel = "ALI";
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    break;
                case R.id.ll_weChatPay:
                    cbWechat.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbYingbi.setChecked(false);
                    payChannel = "WX";
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    break;
                case R.id.ll_yingbi:
                    cbYingbi.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbWechat.setChecked(false);
                    payChannel = "YINGB";
                    payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    break;
                case R.id.payConsult:
                case R.id.payConsult_:
                    // Resetting orderCreated here means showPaySuccess takes the OrderWaitPageAcy
                    // route only when this attempt's createOrder succeeded. The loading HUD stays
                    // up through the network calls that follow.
                    orderCreated = false;
                    EventTracker.trackConfirmOrderSubmission(productDesc, payChannel.equals("WX") ? "微信支付" : (payChannel.equals("YINGB") ? "余额支付" : "支付宝支付"), Double.parseDouble(payAmount));
                    HudManager.showLoading(this);
                    // An existing order (second intent with an orderId) is paid directly, without
                    // createOrder. A balance payment goes through checkCoinRate, and the other
                    // channels go through createWinCoinOrder.
                    if (isSecondIntent && !TextUtils.isEmpty(orderId)) {
                        if (null != payJson && !isNotNewPage) {
                            EventTracker.trackLegalServiceClickOrder(payJson.getSubTitle());
                        }
                        String payMode = "1";
                        if (payChannel.equals("WX")) {
                            payMode = "2";
                        } else if (payChannel.equals("YINGB")) {
                            payMode = "4";
                        }
                        if ("4".equals(payMode)) {
                            mPresenter.checkCoinRate(orderId, Float.valueOf(payAmount));
                        } else {
                            // The amount is passed as Float text, so payAmount "85" becomes
                            // "85.0". This call sends payChannel ("ALI" or "WX") in the slot where
                            // createOrder's path sends payMode.
                            mPresenter.createWinCoinOrder(productDesc, "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", orderId, "" + Float.valueOf(payAmount), payChannel, productDesc);
                        }
                    } else {
                        // New order: the body carries specification (only when there is a product
                        // bean), goodsJson, voucherCode, an empty orderType, productCode, payMode,
                        // the user id and payAmount as transAmt. The user id goes through
                        // Integer.parseInt, so it must be numeric text.
                        JsonObject json = new JsonObject();
                        if (!ListUtils.isNull(winCoinProduct)) {
                            String specStr = StringUtils.valueOf(winCoinProduct.getSpecification());
                            json.addProperty("specification", specStr);
                        }
                        json.addProperty("goodsJson", goodsJson);
                        json.addProperty("voucherCode", voucherCode);
                        json.addProperty("orderType", "");
                        json.addProperty("productCode", productCode);
                        String payMode = "1";
                        if (payChannel.equals("WX")) {
                            payMode = "2";
                        } else if (payChannel.equals("YINGB")) {
                            payMode = "4";
                        }
                        json.addProperty("payMode", payMode);
                        json.addProperty("userId", Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
                        json.addProperty("transAmt", payAmount);
                        createOrder(json);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the chosen voucher and sets payAmount by voucher kind. Kind "3" multiplies
     * originalAmount by cost/10, kind "5" sets it to 0, and any other kind only shows the cost and
     * leaves payAmount as calculatePayAmount set it. Example for kind "3" with originalAmount
     * "100" and cost 8.5: 100 × 0.85 gives 85 due, 15 is shown as saved and "8.5折" is the label.
     * Dividing by 10 always gives an exact result, so BigDecimal.divide cannot throw here.
     */
    private void applyCoupoy() {
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_select.setText(coupoy.getVoucherName() + "X1");
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        tvCoupoyCost.setVisibility(View.VISIBLE);
        //特惠话（打折）
        if ("3".equals(coupoy.getVoucherKind())) {
            payAmount = new BigDecimal(originalAmount).multiply(coupoy.getCost().divide(new BigDecimal(10))).stripTrailingZeros().toPlainString();
            BigDecimal subCoupoy = new BigDecimal(originalAmount).subtract(new BigDecimal(originalAmount).multiply(coupoy.getCost().divide(new BigDecimal(10))));
            tvCoupoyDesc.setText("已优惠¥" + subCoupoy.stripTrailingZeros().toPlainString());
            tvCoupoyCost.setText(coupoy.getCost().stripTrailingZeros().toPlainString() + "折");

        } else {
            //服务价格全部抵扣
            if ("5".equals(coupoy.getVoucherKind())) {
                tvCoupoyDesc.setText("已优惠¥" + originalAmount);
                tvCoupoyCost.setText("-" + "¥" + originalAmount);
                payAmount = "0";
            } else {
                tvCoupoyDesc.setText("已优惠¥" + coupoy.getCost().stripTrailingZeros().toPlainString());
                tvCoupoyCost.setText("-" + "¥" + coupoy.getCost().stripTrailingZeros().toPlainString());
            }
        }
        iv_coupoy_close.setVisibility(View.VISIBLE);

        // A negative amount is set to "0". For example, an original of 20 minus a voucher cost of
        // 30 from calculatePayAmount gives -10, which becomes "0".
        if (Double.parseDouble(payAmount) < 0) {
            payAmount = "0";
        }
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + payAmount + "</font>"));
        // Checks the balance again against the new amount, which may switch the channel to ALI.
        updateYingbiBalance(balance);
    }

    /**
     * Hides the voucher details. With hasClose true it also drops voucherCode and recomputes
     * payAmount from originalAmount. calculatePayAmount passes false, so the two methods do not
     * call each other.
     */
    private void removeCoupoy(boolean hasClose) {
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (hasClose) {
            voucherCode = null;
            calculatePayAmount();
            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
        }
        updateYingbiBalance(balance);
    }

    /**
     * Labels the balance row and picks the channel. A zero balance, or a balance below the amount
     * due, calls selectAliPay, which forces ALI and makes the balance row unclickable. A balance
     * that covers the amount calls showYingbiUnavailable, which makes the row clickable again
     * without changing payChannel. A negative balance matches neither branch and changes nothing.
     */
    private void updateYingbiBalance(float amount) {
        float originAmt = MoneyUtil.toFloat(payAmount);
        double yingbiBanlnce = amount;
        try {
            if (yingbiBanlnce == 0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));

                selectAliPay();
            } else if (yingbiBanlnce > 0) {
                // 小数部分为0时只显示整数部分
                String[] yingbiStr = String.valueOf(amount).replace(".", "-").split("-");
                // String.valueOf(12.0f) is "12.0", which splits into ["12","0"], so "12" is shown;
                // 12.5f is shown as "12.5". Text with no '.', such as "Infinity", has no second
                // part and falls into the catch block, which shows the raw amount.
                if (yingbiStr[1].equals("00") || yingbiStr[1].equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + yingbiStr[0] + ")</font>"));
                    // For example, payAmount "30" with a balance of 12 gives 30 > 12, so ALI is
                    // forced.
                    if (originAmt > amount) {
                        selectAliPay();
                    } else {
                        showYingbiUnavailable();
                    }

                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + amount + ")</font>"));
                    if (originAmt > amount) {
                        selectAliPay();
                    } else {
                        showYingbiUnavailable();
                    }

                }
            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + amount + ")</font>"));
            if (originAmt > amount) {
                selectAliPay();
            } else {
                showYingbiUnavailable();
            }
        }

    }

    @Override
    public void showResult(Object order) {
        // A result from the presenter counts as a completed payment.
        showPaySuccess();
    }

    /**
     * The View2 callbacks from here to showAliStatus are not used by this screen and do nothing.
     */
    @Override
    public void showMessage(String res) {

    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> response) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean response) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> response) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderListBean) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> products) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean res) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> response) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean res) {

    }

    @Override
    public void showAliStatus(Object object) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> list) {
        // Stores the list in voucherList and lets handleVoucherList auto-apply the first usable
        // voucher.
        voucherList = list;
        handleVoucherList(list);
    }

    /**
     * Takes the first entry whose productCode matches and whose isAvable() is true. No match, or
     * an empty list, hides the voucher row and shows "暂无可用" in grey. A match is applied only
     * outside second-intent and return modes, and only when it carries a voucher code.
     */
    private void handleVoucherList(List<VoucherUseReps> list) {
        CoupoyBean bean = null;
        if (!ListUtils.isEmptyList(list)) {
            for (VoucherUseReps aList : list) {
                if (aList.getProductCode().equals(productCode) && aList.isAvable()) {
                    bean = aList.getRecVO();
                    break;
                }
            }
            if (ListUtils.isNull(bean)) {
                rl_coupoy.setVisibility(View.GONE);
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else if (!isSecondIntent && !isReturnMode) {
                rl_coupoy.setVisibility(View.VISIBLE);
                coupoy = bean;
                voucherCode = coupoy.getVoucherCode();
                if (!TextUtils.isEmpty(voucherCode)) {
                    applyCoupoy();
                    calculatePayAmount();
                }
            }
        } else {
            rl_coupoy.setVisibility(View.GONE);
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so EventBus stops holding and calling this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Posts the order body and lets the response decide the next step. With a pay mode and
     * transAmt above 0, mode "4" goes to checkCoinRate and mode "1" or "2" to createWinCoinOrder.
     * A zero amount (for example after a kind "5" voucher) or a missing pay mode counts as paid at
     * once and calls showPaySuccess. orderId and createOrderBean are kept for OrderWaitPageAcy.
     */
    private void createOrder(JsonObject json) {
        ServiceFactory.getInstance().create(UserInfoService.class)
                .createOrder(json)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean res) {
                        if (null != res) {
                            createOrderBean = res;
                            orderCreated = true;
                            orderId = res.getOrderId();
                            if (!TextUtils.isEmpty(res.getPayMode()) && res.getTransAmt() > 0) {
                                if ("4".equals(res.getPayMode())) {
                                    mPresenter.checkCoinRate(res.getOrderId(), res.getTransAmt());
                                } else if ("1".equals(res.getPayMode()) || "2".equals(res.getPayMode())) {
                                    mPresenter.createWinCoinOrder(res.getOrderContent(), "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", res.getOrderId(), res.getTransAmt() + "", res.getPayMode(), res.getOrderContent());
                                }
                            } else {
                                showPaySuccess();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The observer itself toasts a server message; only a blank one needs ours.
                        if (TextUtils.isEmpty(e.getMessage())) {
                            ToastMaker.make("支付失败").show();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastMaker.make("支付失败").show();
                    }
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply that has data is handled.
        if (RESULT_OK != resultCode || null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_COUPOY:
                CoupoyBean picked = (CoupoyBean) data.getSerializableExtra("data");
                // A null pick keeps the voucherCode chosen earlier.
                if (null != picked) {
                    coupoy = picked;
                    voucherCode = coupoy.getVoucherCode();
                }
                // With no voucher code left, the checkboxes are shown again and the amount label
                // is refreshed without recomputing payAmount.
                if (TextUtils.isEmpty(voucherCode)) {
                    cbAliPay.setVisibility(View.VISIBLE);
                    cbWechat.setVisibility(View.VISIBLE);
                    cbYingbi.setVisibility(View.VISIBLE);
                    if (cbYingbi.isChecked()) {
                        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    } else {
                        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                    }
                    return;
                }
                // applyCoupoy shows the voucher first, then calculatePayAmount recomputes the
                // amount and redraws the row.
                applyCoupoy();
                calculatePayAmount();
                break;
            default:
                break;
        }
    }

    /**
     * 计算支付金额
     */
    private void calculatePayAmount() {
        // With no voucher, payAmount is originalAmount with its trailing zeros trimmed by
        // AppHelper.
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = AppHelper.trimTrailingZeros(originalAmount);
        } else {
            // originalAmount must reach the voucher's full-condition amount. For example, 50
            // against a condition of 100 drops the voucher, while 120 with a cost of 20 gives
            // "100"; applyCoupoy then redraws the row and sets payAmount its own way for kinds "3"
            // and "5".
            if (new BigDecimal(originalAmount).compareTo(coupoy.getFullConditionAmt()) < 0) {
                payAmount = AppHelper.trimTrailingZeros(originalAmount);
                voucherCode = null;
                // Passing false resets only the views, so removeCoupoy does not call back into
                // this method.
                removeCoupoy(false);
            } else {
                payAmount = new BigDecimal(originalAmount).subtract(coupoy.getCost()).stripTrailingZeros().toPlainString();
                applyCoupoy();
            }
        }
    }

    /**
     * Routes the user after a payment. It resets AppConfig.startTime and shows a toast. With
     * enterType 100 it posts EventMessage(1) and closes after 1.2 s. Otherwise it closes the
     * publishing and multi-answer screens still on the stack and then picks the first matching
     * route: a contract goes to MyReportListActivity, a specification accepted by
     * AppHelper.isGeneralLawyerLevel goes to QuickPayResultActivity, an order created in this
     * attempt goes to OrderWaitPageAcy, and anything else is routed by lawyerServiceSubType.
     */
    private void showPaySuccess() {
        AppConfig.startTime = 0;
        ToastUtil.show("支付成功~");
        if (100 == enterType) {
            new Handler().postDelayed(() -> {
                EventBus.getDefault().post(new EventMessage(1));
                finish();
            }, 1200);
        } else {
            HudManager.showLoading(this);
            if (ActivityManageUtil.getInstance().containsRecord(PublishExpertAskAcy.class)) {
                ActivityManageUtil.getInstance().finishActivitiesOfClass(PublishExpertAskAcy.class);
            }
            if (ActivityManageUtil.getInstance().containsRecord(PublishConsultAcy.class)) {
                ActivityManageUtil.getInstance().finishActivitiesOfClass(PublishConsultAcy.class);
            }
            if (ActivityManageUtil.getInstance().containsRecord(MultiansUserDetailsAcy.class)) {
                ActivityManageUtil.getInstance().finishActivitiesOfClass(MultiansUserDetailsAcy.class);
            }
            // In the first stage it also closes the web view that led here. finishSecondFromTop
            // handles the immersive and full-screen web views, and the whole CommonWebViewActivity
            // class is closed otherwise; the first match wins.
            if (!isNotNewPage) {
                if (ActivityManageUtil.getInstance().containsRecord(ImmerseWebViewActivity.class)) {
                    ActivityManageUtil.getInstance().finishSecondFromTop();
                } else if (ActivityManageUtil.getInstance().containsRecord(FullScreenWebViewActivity.class)) {
                    ActivityManageUtil.getInstance().finishSecondFromTop();
                } else if (ActivityManageUtil.getInstance().containsRecord(CommonWebViewActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivitiesOfClass(CommonWebViewActivity.class);
                }


            }
            // The contract route returns early, so none of the consult routes below run for it.
            if (null != contractJson) {
                new Handler().postDelayed(() -> {
                    HudManager.dismissLoading();
                    readyGo(MyReportListActivity.class);
                    finish();
                }, 1000);
                return;
            }
            // Every route from here on first posts ConsultRefreshBean.
            EventBus.getDefault().post(new ConsultRefreshBean());
            if (AppHelper.isGeneralLawyerLevel(specification)) {
                FastOrderDetails fastOrderDetails = new FastOrderDetails();
                fastOrderDetails.setOrderId(orderId);
                // transAmt is the amount after any voucher, converted to a float.
                fastOrderDetails.setTransAmt(MoneyUtil.toFloat(payAmount));
                fastOrderDetails.setSpecification(specification);
                fastOrderDetails.setOrderContent(productDesc);
                QuickPayResultActivity.Companion.start(this, GsonHolder.getGson().toJson(fastOrderDetails));
                finish();
                return;
            }
            if (orderCreated) {
                HudManager.dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("subType", lawyerServiceSubType);
                bundle.putBoolean("isNotNewPage", isNotNewPage);
                // ll_return is visible only in return mode, so this flag reports whether the
                // payment was a return.
                bundle.putBoolean("returnFlag", ll_return.getVisibility() == View.VISIBLE);
                // -1 is passed when the intent has no lawyerServiceId.
                bundle.putInt("lawyerServiceId", getIntent().getIntExtra("lawyerServiceId", -1));
                bundle.putSerializable("data", createOrderBean);
                readyGo(OrderWaitPageAcy.class, bundle);
                finish();
            } else {
                // Sub-types 101 and 102 open ConsultOrderAcy. The multi-answer and expert-question
                // sub-types open MultiansUserDetailsAcy and post LawyerAnswerBean. Any other
                // sub-type opens CaseEntrustAcy only in the first stage and posts
                // ToFinishActivityBean3. Each route waits 1 s with the HUD showing before it
                // leaves.
                if (lawyerServiceSubType == 101 || lawyerServiceSubType == 102) {
                    new Handler().postDelayed(() -> {
                        HudManager.dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", lawyerServiceSubType);
                        readyGo(ConsultOrderAcy.class, bundle);
                        finish();
                    }, 1000);
                } else if (lawyerServiceSubType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() || lawyerServiceSubType == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()) {
                    new Handler().postDelayed(() -> {
                        HudManager.dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putInt("type", lawyerServiceSubType);
                        readyGo(MultiansUserDetailsAcy.class, bundle);
                        EventBus.getDefault().post(new LawyerAnswerBean());
                        finish();
                    }, 1000);
                } else {
                    new Handler().postDelayed(() -> {
                        HudManager.dismissLoading();
                        if (!isNotNewPage) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            bundle.putInt("type", 1);
                            readyGo(CaseEntrustAcy.class, bundle);
                        }
                        EventBus.getDefault().post(new ToFinishActivityBean3());
                        finish();
                    }, 1000);
                }
            }
        }
    }

    @Override
    public void showPayInfo(PayAliResponse res) {
        // A null response or an empty appSign shows a failure toast. For ALI the sign goes to
        // AliPayTool, whose success callback calls showPaySuccess. Any other channel goes to
        // WechatPayTools with the WeChat app id, and the callbacks passed here only log an error.
        if (res != null && !TextUtils.isEmpty(res.getAppSign())) {
            if (payChannel.equals("ALI")) {
                AliPayTool.doAliPay(this, res.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String error) {
                        LogUtil.log("支付失败" + error);
                        ToastMaker.make("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String res) {
                        showPaySuccess();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, res.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String error) {
                        LogUtil.log("支付失败 " + error);
                    }

                    @Override
                    public void onSuccess(String res) {

                    }
                });
            }
        } else {
            ToastMaker.make("支付失败").show();
        }
    }

    /**
     * Makes the balance row tappable again and refreshes the amount label; payChannel and the
     * checkboxes are left as they are.
     */
    private void showYingbiUnavailable() {
        ll_yingbi.setClickable(true);
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * Called when the balance can't cover the amount. It blocks the balance row and moves the
     * checkboxes and payChannel to ALI.
     */
    private void selectAliPay() {
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payChannel = "ALI";
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows the leave dialog; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAbandonPayDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The cancel callback leaves through the base class's onBackPressed, which skips this class's
     * back handling. The confirm callback only closes the dialog, so the user stays on the page.
     */
    private void showAbandonPayDialog() {
        //放弃支付提醒
        DialogUtils.showConfirmDialog(this,
                "放弃本次付款？",
                "系统会将您的订单保留一段时间，请尽快支付哦～",
                "继续支付", "确定离开",
                false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancelListener() {
                        CommonPayAcy.super.onBackPressed();
                    }

                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismiss();
                    }
                });
    }

}
