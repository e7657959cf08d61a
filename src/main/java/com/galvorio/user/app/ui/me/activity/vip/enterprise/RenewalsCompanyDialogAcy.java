/*
 * Runs the enterprise VIP renewal screen, from loading the price to paying by Alipay, WeChat or
 * wallet balance. Loading is a chain of calls: initData asks the presenter for products,
 * showCoinProducts fills the header and calls loadWalletBalance, and its success calls
 * loadEnterpriseVip. That last call sets the headcount and packageId, asks for usable vouchers
 * (answered in showVoucherList) and computes payAmount. Submitting creates an order;
 * showCreateOrder then branches on its pay mode to a balance check, a payment-signature request
 * (answered in showPayInfo) or finishing at once. productCode, peopleCount, voucherCode,
 * selectedCoupon, payAmount and payType are fields shared by all these steps.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;
import com.galvorio.user.app.ui.me.request.EnterpriseVipService;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.StatisticsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业VIP续费页
 */
public class RenewalsCompanyDialogAcy extends BaseWithDialogActivity<CoinContract.Presenter> implements CoinContract.View2 {
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;

    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;

    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;

    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;

    @BindView(R.id.payMoney)
    TextView payMoney;

    @BindView(R.id.taoCanCounts)
    TextView taoCanCounts;

    @BindView(R.id.endTime)
    TextView endTime;

    @BindView(R.id.qyDesc)
    TextView qyDesc;

    @BindView(R.id.qyYunYingDesc)
    RTextView qyYunYingDesc;

    @BindView(R.id.accountPhone)
    TextView accountPhone;

    @BindView(R.id.yingbi)
    TextView yingbi;

    // 原价
    @BindView(R.id.qyYuanjia)
    TextView qyYuanjia;

    // 立省
    @BindView(R.id.tv_prise_desc)
    TextView tvPriseDesc;

    /**
     * Billed headcount, copied from the enterprise VIP record's getNums(); it multiplies the unit
     * price and must be at least 5 to submit.
     */
    private int peopleCount;

    /**
     * Set only when the wallet balance request succeeds; until then it is 0, which makes
     * updateYingbiBalance force Alipay.
     */
    private float walletBalance; // 钱包余额
    private ArrayList<WinCoinProductBean> productList = new ArrayList<>();

    /**
     * First product of the list, set in loadWalletBalance; while it is null, voucher changes skip
     * updatePayAmount.
     */
    private WinCoinProductBean selectedProduct = null;

    /**
     * Kept from showCreateOrder so finishAfterPay can report the purchase.
     */
    private WinCreateOrderBean createOrderBean;

    private String orderId;//订单号

    /**
     * Empty until the balance request succeeds; the submit button refuses to create an order while
     * it is empty.
     */
    private String productCode = "";
    private String promotionCode = "";
    /**
     * One of "ALI", "WX" or "YINGB"; at order creation these map to pay modes "1", "2" and "4".
     */
    private String payType = "ALI";//WX
    private String packageId;

    @BindView(R.id.tvCoupoyCost)
    TextView tvCoupoyCost;

    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;

    @BindView(R.id.tv_select)
    TextView tv_select;

    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;

    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc; //已优惠数

    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;

    private CoupoyBean selectedCoupon;

    /**
     * Sent with the order. clearVoucher(true) sets it to null, and onActivityResult or
     * selectVoucher overwrite it.
     */
    private String voucherCode; //选中优惠券code
    private static final int REQUEST_COUPON = 1001;
    private String productDesc = "";
    /**
     * Decimal text of the amount due, kept as a String because it is sent to the order call and
     * parsed for tracking and for the balance comparison.
     */
    private String payAmount = "0";
    private List<VoucherUseReps> voucherUseList; //优惠券列表

    // 自动选中优惠券
    private void selectVoucher(List<VoucherUseReps> list) {
        // Picks the first voucher whose product code matches productCode and that isAvable(); only
        // its getRecVO() is used.
        if (!ListUtils.isEmpty(list)) {
            CoupoyBean coupoyBean = null;
            for (VoucherUseReps electronicTickets : list) {
                if (electronicTickets.getProductCode().equals(productCode) && electronicTickets.isAvable()) {
                    coupoyBean = electronicTickets.getRecVO();
                    break;
                }
            }
            if (ListUtils.isNull(coupoyBean)) {
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else {
                selectedCoupon = coupoyBean;
                voucherCode = selectedCoupon.getVoucherCode();
                // A matched voucher with no code is stored in selectedCoupon but changes no views.
                if (TextUtils.isEmpty(voucherCode)) {
                    return;
                }
                showVoucherApplied();
                if (selectedProduct != null)
                    updatePayAmount(selectedProduct);
            }
        } else {
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));

        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the load chain; showCoinProducts receives the result.
        presenter.queryCoinProductList("3");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy; it lets a posted ToFinishActivityBean close
        // this screen through finishAfterPay.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null "data" extra keeps the previous voucherCode.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                if (requestCode == REQUEST_COUPON) {
                    selectedCoupon = (CoupoyBean) data.getSerializableExtra("data");
                    if (selectedCoupon != null) {
                        voucherCode = selectedCoupon.getVoucherCode();
                    }
                    // After a pick with no code, the three payment checkboxes are shown again and
                    // the amount is not recomputed.
                    if (TextUtils.isEmpty(voucherCode)) {
                        cbAliPay.setVisibility(View.VISIBLE);
                        cbWechat.setVisibility(View.VISIBLE);
                        cbYingbi.setVisibility(View.VISIBLE);
                        return;
                    }
                    showVoucherApplied();
                    if (selectedProduct != null) {
                        updatePayAmount(selectedProduct);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean taskStateChange) {
        // Any ToFinishActivityBean on the bus runs the same success path as a finished payment.
        finishAfterPay();
    }

    @OnClick({R.id.payEnterpriseVip, R.id.ll_aliPay, R.id.ll_weChatPay, R.id.iv_coupoy_close, R.id.tvCoupoyCost, R.id.tv_select, R.id.tv_useCoupoy, R.id.goH5, R.id.close, R.id.ll_yingbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCoupoyCost:
            case R.id.tv_select:
            case R.id.tv_useCoupoy:

                // Opens the coupon picker with the current voucher, product and headcount; the
                // chosen CoupoyBean comes back in onActivityResult under REQUEST_COUPON.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                bundle.putInt("count", peopleCount);
                bundle.putInt("companyVipType", 1);
                Intent intent = new Intent(this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_COUPON);
                break;
            case R.id.iv_coupoy_close:
                // 关闭优惠券
                clearVoucher(true);
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                break;
            case R.id.goH5:
                CommonWebViewActivity.start(this, "https://m.vendor.example/wx-mobile/vipMemberServiceAgreement.html", "");
                break;
            case R.id.close:
                finish();
                break;
            // The three payment rows act as a radio group: each checks its own box, unchecks the
            // other two and sets payType.
            case R.id.ll_aliPay://支付宝支付
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payType = "ALI";
                break;
            case R.id.ll_weChatPay://微信支付
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payType = "WX";
                break;
            case R.id.ll_yingbi://余额支付
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payType = "YINGB";
                break;
            case R.id.payEnterpriseVip:
                // 续费
                if (TextUtils.isEmpty(productCode)) {
                    ToastUtil.show("网络异常，请稍后再试~");
                    return;
                }
                // Tracking fires before the headcount and packageId checks, so it is logged even
                // when those checks stop the submit.
                EventTracker.trackConfirmOrderSubmission(productDesc, payType.equals("WX") ? "微信支付" : payType.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));
                if (peopleCount < 5) {
                    ToastUtil.show("人数不能少于5人");
                    return;
                }

                if (ListUtils.isEmptyString(packageId)) {
                    ToastUtil.show("网络异常，请稍后再试~");
                    return;
                }

                HudManager.showLoading(this);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("packageId", packageId);
                jsonObject.addProperty("type", 1);
                // payType is turned into a pay-mode code here ("2" WeChat, "4" balance, otherwise
                // "1"); the reply arrives in showCreateOrder.
                presenter.createVipCoinOrder(jsonObject.toString(), payType.equals("WX") ? "2" : payType.equals("YINGB") ? "4" : "1", payAmount, productCode, peopleCount, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId), promotionCode, voucherCode);
                break;
        }
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> body) {
        // Only the first product is shown and priced; an empty list leaves the header untouched.
        if (!ListUtils.isEmpty(body)) {
            productList = body;

            if (!TextUtils.isEmpty(body.get(0).getPromotionTag())) {
                qyYunYingDesc.setText(productList.get(0).getPromotionTag());
                qyYunYingDesc.setVisibility(View.VISIBLE);
            } else {
                qyYunYingDesc.setVisibility(View.INVISIBLE);
            }

            // Example: description text followed by a cost of 99.00 is shown as the text plus
            // "99元", because trimTrailingZeros drops the zeros.
            qyDesc.setText(productList.get(0).getProductDesc() + AppHelper.trimTrailingZeros(productList.get(0).getCostAmt().toString()) + "元");

            if (productList.get(0).getPreCost() != null) {
                qyYuanjia.setText("(原价" + AppHelper.trimTrailingZeros(productList.get(0).getPreCost().toString()) + "元" + ")");
                qyYuanjia.setVisibility(View.VISIBLE);
            } else {
                qyYuanjia.setVisibility(View.GONE);
            }

            if (UserInfoManager.getInstance().isLoggedIn()) {
                accountPhone.setText("主账号:" + UserInfoManager.getInstance().getUserInfo().mobileNo);
            }

        }
        // Runs even when the list is empty, but its success callback reads productList.get(0), so
        // the chain relies on a non-empty list.
        loadWalletBalance();
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> body) {
        // The list is stored, but only selectVoucher's pick is used.
        this.voucherUseList = body; //优惠券列表
        selectVoucher(body);
    }

    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showResult(Object o) {
        // The presenter reports a finished balance payment here, and the screen closes as after
        // any other successful payment.
        finishAfterPay();
    }

    private void finishAfterPay() {
        // Reporting comes first, and then the user-info, finish and H5-refresh events are posted
        // so other screens refresh before this one closes.
        StatisticsUtils.reportPurchase(this, createOrderBean);
        EventBus.getDefault().post(new LocalUserInfo());
        EventBus.getDefault().post(new ToFinishActivityBean3());
        EventBus.getDefault().post(new RefreshH5StateBean());
        ToastUtil.show("企业套餐续费成功");
        this.finish();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_renewals_company;
    }

    @Override
    public void showOrderDetail(OrderListBean body) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> result) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean result) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> body) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean bean) {
        // An order without an id counts as failed, and no payment step starts.
        if (bean != null && !TextUtils.isEmpty(bean.getOrderId())) {
            this.orderId = bean.getOrderId();
            HudManager.showLoading(this);
            this.createOrderBean = bean;
            EventTracker.trackConfirmPaymentOrder("VIP", productDesc, payType.equals("WX") ? "微信" : payType.equals("YINGB") ? "余额" : "支付宝", Double.parseDouble(payAmount), bean.getOrderId());
            // An empty pay mode needs no payment step, so the renewal is treated as done at once.
            if (TextUtils.isEmpty(bean.getPayMode())) {
                finishAfterPay();
            } else if ("4".equals(bean.getPayMode())) {
                //余额支付
                this.presenter.checkCoinRate(bean.getOrderId(), bean.getTransAmt());
            } else if ("1".equals(bean.getPayMode()) || "2".equals(bean.getPayMode())) {
                payType.equals("WX");
                // For Alipay and WeChat, the order id and amount are sent to request a payment
                // signature; showPayInfo receives it.
                this.presenter.createWinCoinOrder(productDesc, "https://api.vendor.example/api/mobile-pay/open/aliAppPayResultNotify.htm",
                        "", bean.getOrderId(), bean.getTransAmt() + "", bean.getPayMode(), productDesc);
            }
        } else {
            ToastMaker.error("续费失败").show();
        }
    }

    @Override
    public void showAliStatus(Object body) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean body) {

    }

    @Override
    public void showPayInfo(PayAliResponse body) {
        // The signed string goes to the Alipay SDK when payType is "ALI" and to WeChat for any
        // other value. A missing signature shows a failure toast.
        if (body != null && !TextUtils.isEmpty(body.getAppSign())) {
            if (payType.equals("ALI")) {
                AliPayTool.doAliPay(this, body.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String msg) {
                        // Alipay success closes the screen through the shared success path.
                        finishAfterPay();
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtil.log("支付失败" + msg);
                        ToastMaker.error("支付失败").show();
                    }
                });
            } else {
                // 微信支付
                WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, body.getAppSign(), new OnSuccessAndErrorListener() {

                    @Override
                    public void onSuccess(String msg) {

                    }

                    @Override
                    public void onError(String msg) {
                        LogUtil.log("支付失败 " + msg);
                    }
                });

            }
        } else {
            ToastMaker.error("支付失败").show();
        }
    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> body) {

    }

    private void updatePayAmount(WinCoinProductBean product) {
        // Total = unit cost × peopleCount. With no voucher it is rounded half-up to 2 places and
        // stripped. Example: 100 × 6 gives "600".
        if (TextUtils.isEmpty(voucherCode)) {
            payAmount = new BigDecimal(product.getCostAmt().doubleValue() * peopleCount).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        } else if (new BigDecimal("" + product.getCostAmt().doubleValue() * peopleCount).compareTo(selectedCoupon.getFullConditionAmt()) == -1) {
            // 金额不够-取消优惠券
            payAmount = new BigDecimal(product.getCostAmt().doubleValue() * peopleCount).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            clearVoucher(false);
        } else {
            // The coupon cost is read as tenths. Example: cost 8 on 600 gives 600 × 0.8 = "480".
            if ("3".equals(selectedCoupon.getVoucherKind())) {
                // 折扣卷
                payAmount = new BigDecimal("" + product.getCostAmt().doubleValue() * peopleCount).multiply(selectedCoupon.getCost().divide(new BigDecimal(10))).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            } else {
                // 代金券|满减券
                payAmount = new BigDecimal("" + product.getCostAmt().doubleValue() * peopleCount).subtract(selectedCoupon.getCost()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            }
            // Called after payAmount is set, so its clamp of a negative amount to "0" happens
            // before the label below is drawn. Example: 40 minus a coupon of 50 with threshold 0
            // shows ¥ 0.
            showVoucherApplied();
        }
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>" + "¥ " + payAmount + "</font>"));
    }

    // 不使用优惠券
    private void clearVoucher(boolean clear) {
        // Hides the applied-coupon row and shows the "use a coupon" entry again. The balance check
        // runs every time, because the amount may have changed.
        tv_select.setVisibility(View.GONE);
        tvCoupoyDesc.setVisibility(View.GONE);
        tvCoupoyCost.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        if (clear) {
            voucherCode = null;
            if (selectedProduct != null)
                updatePayAmount(selectedProduct);
        }
        updateYingbiBalance(walletBalance);
    }

    // 使用优惠券后
    private void showVoucherApplied() {
        tv_useCoupoy.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        // Uses selectedProduct and peopleCount for the discount case, so it needs selectedProduct
        // to be set before it is called.
        tv_select.setText(selectedCoupon.getVoucherName() + "X1");
        tvCoupoyCost.setVisibility(View.VISIBLE);

        if (!ListUtils.isEmptyString(selectedCoupon.getVoucherKind())) {
            String kind = selectedCoupon.getVoucherKind();
            switch (kind) {
                case "3":
                    // Example: cost 8 is shown as "8折". On 6 × 100, the saving is 600 − 480 =
                    // "已优惠¥120".
                    tvCoupoyCost.setText(selectedCoupon.getCost().stripTrailingZeros().toPlainString() + "折");
                    // 折扣券：原价减去折后价即为优惠金额
                    BigDecimal xxx = new BigDecimal("" + selectedProduct.getCostAmt().doubleValue() * peopleCount);
                    BigDecimal pre = new BigDecimal("" + selectedProduct.getCostAmt().doubleValue() * peopleCount).multiply(selectedCoupon.getCost().divide(new BigDecimal(10)));
                    tvCoupoyDesc.setText("已优惠¥" + xxx.subtract(pre).stripTrailingZeros().toPlainString());
                    break;
                default:
                    // Any kind other than "3", and a missing kind, show the coupon cost itself as
                    // both the deduction and the saving.
                    tvCoupoyCost.setText("-¥" + selectedCoupon.getCost().stripTrailingZeros().toPlainString());
                    tvCoupoyDesc.setText("已优惠¥" + selectedCoupon.getCost().stripTrailingZeros().toPlainString());
                    break;
            }
        } else {
            tvCoupoyCost.setText("-¥" + selectedCoupon.getCost().stripTrailingZeros().toPlainString());
            tvCoupoyDesc.setText("已优惠¥" + selectedCoupon.getCost().stripTrailingZeros().toPlainString());
        }
        tvCoupoyDesc.setVisibility(View.VISIBLE);
        iv_coupoy_close.setVisibility(View.VISIBLE);
        if (Double.parseDouble(payAmount) < 0) {
            payAmount = "0";
        }
        // The balance-pay option is checked again against the possibly lower amount.
        updateYingbiBalance(walletBalance);
    }

    private void updateYingbiBalance(float balance) {
        try {
            // A zero balance shows "0" and forces Alipay; a negative balance changes nothing.
            if (balance == 0) {
                yingbi.setText(Html.fromHtml("余额支付 " + "<font color='" + "#FE7431" + "'>" + "(" + "余额:" + "0" + ")" + "</font>"));
                selectAliPayMethod();
            } else if (balance > 0) {
                String balanceText = String.valueOf(balance);
                // The float's decimal point is swapped for "-" so that split can separate the
                // whole and fractional parts. Example: 120.0 becomes "120-0" and shows as "120",
                // while 120.5 shows as "120.5".
                String s = balanceText.replace(".", "-");
                if (s.split("-")[1].equals("00") || s.split("-")[1].equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 " + "<font color='" + "#FE7431" + "'>" + "(" + "余额:" + s.split("-")[0] + ")" + "</font>"));
                    // If the amount is larger than the balance, Alipay is forced; otherwise the
                    // balance row only becomes clickable and is not selected.
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPayMethod();
                    } else {
                        enableYingbiPay();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 " + "<font color='" + "#FE7431" + "'>" + "(" + "余额:" + balance + ")" + "</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPayMethod();
                    } else {
                        enableYingbiPay();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            // Fallback when the text handling throws: the raw float is shown and the same amount
            // comparison is made.
            yingbi.setText(Html.fromHtml("余额支付 " + "<font color='" + "#FE7431" + "'>" + "(" + "余额:" + balance + ")" + "</font>"));
            if (Float.valueOf(payAmount) > balance) {
                selectAliPayMethod();
            } else {
                enableYingbiPay();
            }
        }
    }

    private void selectAliPayMethod() {
        // Also switches payType back to "ALI", overriding an earlier WeChat or balance choice
        // whenever the balance check runs.
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payType = "ALI";
    }

    private void enableYingbiPay() {
        ll_yingbi.setClickable(true);
    }

    private void loadWalletBalance() {
        ServiceFactory.getInstance()
                .create(WalletService.class)
                .moneyBalance()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Float>() {
                    @Override
                    public void onDataCallback(Float body) {
                        // The product fields are set only after the balance arrives, so
                        // productCode stays empty and submitting is blocked until this succeeds.
                        walletBalance = body;
                        productCode = productList.get(0).getProductCode();
                        promotionCode = productList.get(0).getPromotionCode();
                        productDesc = productList.get(0).getProductDesc();
                        selectedProduct = productList.get(0);
                        // The VIP record is loaded last because its pricing needs selectedProduct
                        // and walletBalance.
                        loadEnterpriseVip();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every failure path shows the network error state, and the chain stops
                        // here.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    private void loadEnterpriseVip() {
        ServiceFactory.getInstance()
                .create(EnterpriseVipService.class)
                .queryEntrpriseVip()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EnterpriseVipBean>() {
                    @Override
                    public void onDataCallback(EnterpriseVipBean body) {
                        // A null body means no enterprise VIP, so packageId stays unset and the
                        // submit button shows the network toast.
                        if (body == null) {
                            LogUtil.log("暂未开通企业VIP");
                        } else {
                            packageId = body.getPackageId() + "";
                            peopleCount = body.getNums();
                            taoCanCounts.setText("已购人数: " + peopleCount + "人");
                            Calendar calendar = Calendar.getInstance();
                            // The new end date is the current end date, parsed as yyyy-MM-dd, plus
                            // one year.
                            calendar.setTime(DateUtils.parseDate(body.getVipEndTime(), "yyyy-MM-dd"));
                            calendar.add(Calendar.YEAR, 1);
                            endTime.setText("续费后到期时间: " + DateUtils.formatDate(calendar.getTime()));
                            List<VoucherUseRequest.ProductsBean> products = new ArrayList<>();
                            // The voucher query is built from peopleCount and the first product's
                            // code; the answer comes back in showVoucherList and may re-price
                            // through selectVoucher.
                            products.add(new VoucherUseRequest.ProductsBean(Integer.valueOf(peopleCount), productList.get(0).getProductCode(), Integer.valueOf(1)));
                            VoucherUseRequest request = new VoucherUseRequest();
                            request.setProducts(products);
                            presenter.judgeVoucherCounts(request);
                            // Computes the price without a voucher first, so the label is correct
                            // before the voucher reply arrives.
                            updatePayAmount(productList.get(0));
                            updateYingbiBalance(walletBalance);

                            if (selectedProduct.getCostAmt() != null) {
                                // Example: unit cost 100 for 6 people gives total 600. With no
                                // pre-cost, the label reads "100*6=600元" with 600 in red.
                                BigDecimal total = new BigDecimal(selectedProduct.getCostAmt().doubleValue()).multiply(new BigDecimal(peopleCount)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                                if (selectedProduct.getPreCost() == null) {
                                    tvPriseDesc.setText(Html.fromHtml(new BigDecimal(selectedProduct.getCostAmt().doubleValue()).stripTrailingZeros().toPlainString() + "*" + peopleCount + "=" + "<font color='#E46464'>" + total.toPlainString() + "</font>" + "元"));
                                } else {
                                    BigDecimal preProductPrice = new BigDecimal(selectedProduct.getPreCost().doubleValue()).multiply(new BigDecimal(peopleCount)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                                    // Example: pre-cost 120 and cost 100 for 6 people give 720 and
                                    // 600, so desc is "100*6=600元，一年为您省了120元".
                                    String desc = new BigDecimal(String.valueOf(selectedProduct.getCostAmt())).stripTrailingZeros().toPlainString() + "*" + peopleCount + "=" + total.toPlainString() + "元" + "，一年为您省了" + preProductPrice.subtract(total).stripTrailingZeros().toPlainString() + "元";
                                    highlightSavings(desc);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    private void highlightSavings(String desc) {
        if (ListUtils.isEmptyString(desc)) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(desc);
        // Spans run from just after "=" up to one before "，", and from after "了" up to the last
        // character. In the example they cover "600" and "120" and leave out "元".
        int keyWord1Color = desc.indexOf("=") + 1;
        int keyWord1EventColor = desc.indexOf("，") - 1;
        int keyWord2Color = desc.indexOf("了") + 1;
        int keyWord2EventColor = desc.length() - 1;
        try {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#DF7307")), keyWord1Color, keyWord1EventColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#DF7307")), keyWord2Color, keyWord2EventColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPriseDesc.setText(builder);
        } catch (Exception e) {
            tvPriseDesc.setText(desc);
        }
    }
}
