/*
 * Runs a dialog-style purchase screen for one report or contract template, with the product, price
 * and company name taken from the launching intent. On start it loads the wallet balance, which
 * decides whether balance payment can be tapped. Only when a balance arrives does it ask the
 * presenter for a voucher check, and showVoucherList then fills the voucher row. Pressing pay
 * either sends a voucher order straight to the order service (payMode 3) or asks the presenter for
 * a paid order, whose showCreateOrder callback leads to a balance rate check or to a payment
 * request handed to Alipay or WeChat. The fields payType, voucherCode and yingbiPayable hold the
 * current choice and are shared by the click handler, the voucher callbacks and the balance check.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.home.bean.PayLawsuitServiceReportBean;
import com.galvorio.user.app.ui.home.request.RedPackageBuild;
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
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.StatisticsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买报告--弹框
 */

public class BuyReportDialogAcy extends BaseWithDialogActivity<CoinContract.Presenter> implements CoinContract.View2 {
    /**
     * Ties the voucher list screen to onActivityResult, which reads a picked voucher only for
     * results carrying this code.
     */
    private static final int REQUEST_COUPON = 1001;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.reportName)
    TextView reportName;
    @BindView(R.id.compName)
    TextView compName;
    @BindView(R.id.rl_buy_vip)
    ImageView rl_buy_vip;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.iv_coupoy_close)
    ImageView iv_coupoy_close;
    @BindView(R.id.tv_useCoupoy)
    TextView tv_useCoupoy;
    @BindView(R.id.tv_select)
    TextView tv_select;
    /**
     * Selected channel, one of "ALI", "WX" or "YINGB". payReport maps these to payMode 1, 2 and 4,
     * and showPayInfo uses Alipay only for "ALI" and WeChat for anything else.
     */
    private String payType = "ALI";
    /**
     * Price from the "amt" extra, 0 when the extra is missing.
     */
    private float amount;
    private String companyName, reportTitle;
    /**
     * Price as text, built once from amount in initView: 29.9f gives "29.9", and a missing extra
     * gives "0.0". It is shown on the pay button, parsed for tracking and for the balance
     * comparison, and sent as the order amount.
     */
    private String payAmount = "";
    /**
     * Passed unchanged into both kinds of order request.
     */
    private String goodsJson;
    /**
     * Starts empty and is replaced from the intent in initView. It selects the report icon,
     * filters the voucher list and decides which success message is shown.
     */
    private String productCode = "";
    /**
     * Set by showCreateOrder and read by the LocalUserInfo subscriber for order statistics. It
     * stays null until an order has been created.
     */
    private WinCreateOrderBean orderBean;
    /**
     * Voucher last chosen, either matched in refreshVouchers or returned by the voucher list
     * screen. Its name fills tv_select.
     */
    private CoupoyBean coupon;
    /**
     * Last list passed to showVoucherList.
     */
    private List<VoucherUseReps> vouchers;
    /*选择的券码 如果不为空，代表用户选择了，同时将显示优惠劵信息*/
    private String voucherCode;
    /**
     * Outcome of the last balance check, true when the balance covers payAmount. resetCoupon uses
     * it to restore the balance row's clickability after a voucher has locked every row.
     */
    private boolean yingbiPayable;

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_report_dialog;
    }

    @Override
    protected void initData() {
        super.initData();
        // The voucher check asks about a single product, built from the productCode field as it
        // stands when this runs; initView fills that field from the intent.
        List<VoucherUseRequest.ProductsBean> productsBeans = new ArrayList<>();
        VoucherUseRequest.ProductsBean productsBean = new VoucherUseRequest.ProductsBean(null, productCode, null);
        productsBeans.add(productsBean);

        final VoucherUseRequest voucherUseRequest = new VoucherUseRequest();
        voucherUseRequest.setProducts(productsBeans);
        // Balance comes first. The voucher check is requested only after a balance value arrives,
        // so on a null result, failure or error the screen falls back to Alipay with a zero
        // balance label and no voucher check is made.
        ServiceFactory.getInstance().create(WalletService.class).moneyBalance()
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Float>() {
            @Override
            public void onDataCallback(Float aFloat) {
                updateBalance(aFloat);//更新余额信息
                presenter.judgeVoucherCounts(voucherUseRequest);
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                showNetWorkError();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetWorkError();
            }
        });
    }

    @Override
    protected void initView() {
        // ButterKnife attaches the click listeners here, and attaching a listener makes a view
        // clickable. The setClickable(false) for the balance row below therefore has to come after
        // this bind, so the row stays untappable until the balance check enables it.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the two onMessageEvent subscribers get events
        // only while registered.
        EventBus.getDefault().register(this);
        companyName = getIntent().getStringExtra("compName");
        amount = getIntent().getFloatExtra("amt", 0);
        reportTitle = getIntent().getStringExtra("reportName");
        goodsJson = getIntent().getStringExtra("goodsJson");
        productCode = getIntent().getStringExtra("productCode");
        compName.setText(companyName);
        amt.setText("¥ " + amount);
        reportName.setText(reportTitle);
        payAmount = amount + "";

        ll_yingbi.setClickable(false);
        // Default channel. selectAliPay also sets payType to ALI, so this start value matches that
        // fallback.
        payType = "ALI";

        // The VIP banner is shown only to users without the VIP sign, and tapping it goes through
        // openVipCenter.
        if (!UserUtils.hasVipSign()) {
            rl_buy_vip.setVisibility(View.VISIBLE);
        } else {
            rl_buy_vip.setVisibility(View.GONE);
        }

        setReportIcon(productCode);
    }

    /**
     * Takes the voucher of the first entry whose product code equals productCode and that is
     * marked usable. With no match or an empty list, the row shows the grey "none available"
     * label. A match with a voucher code makes the price read 0, shows the voucher name with "X1"
     * and a close button, and hides and locks all three payment choices, so payReport takes the
     * voucher branch.
     */
    private void refreshVouchers(List<VoucherUseReps> voucherUseReps) {
        if (!ListUtils.isEmpty(voucherUseReps)) {
            CoupoyBean coupon = null;
            for (VoucherUseReps map : voucherUseReps) {
                if (map.getProductCode().equals(productCode) && map.isAvable()) {
                    coupon = map.getRecVO();
                    break;
                }
            }
            // Reached when no entry matched; the coupon field and voucherCode keep their earlier
            // values.
            if (ListUtils.isNull(coupon)) {
                tv_useCoupoy.setText("暂无可用");
                tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
            } else {
                this.coupon = coupon;
                voucherCode = coupon.getVoucherCode();
                // payReport branches on voucherCode being non-empty, so the zero-price text and
                // locked rows here must agree with that check. A matched voucher with an empty
                // code keeps the real price and visible choices.
                if (!TextUtils.isEmpty(voucherCode)) {
                    payMoney.setText("支付¥0，立即购买");

                    tv_useCoupoy.setVisibility(View.GONE);
                    tv_select.setVisibility(View.VISIBLE);
                    tv_select.setText(StringUtils.nullToEmpty(coupon.getVoucherName()) + "X1");
                    iv_coupoy_close.setVisibility(View.VISIBLE);

                    cbAliPay.setVisibility(View.GONE);
                    cbWechat.setVisibility(View.GONE);
                    cbYingbi.setVisibility(View.GONE);
                    ll_aliPay.setClickable(false);
                    ll_weChatPay.setClickable(false);
                    ll_yingbi.setClickable(false);

                } else {
                    payMoney.setText("支付¥" + payAmount + "，立即购买");

                    cbAliPay.setVisibility(View.VISIBLE);
                    cbWechat.setVisibility(View.VISIBLE);
                    cbYingbi.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tv_useCoupoy.setText("暂无可用");
            tv_useCoupoy.setTextColor(Color.parseColor("#bdbfc1"));
        }
    }

    /**
     * Picks an icon by exact product code, and an unknown code gets the generic icon. A null or
     * empty code leaves whatever image the layout set.
     */
    private void setReportIcon(String productCode) {
        if (!TextUtils.isEmpty(productCode)) {
            if ("report_0".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_zxdc);
            } else if ("report_2".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_zqct);
            } else if ("report_6".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_qyfx);
            } else if ("report_10".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_ccxx);
            } else if ("contract_template".equals(productCode)) {
                ivReport.setImageResource(R.drawable.ic_report_htmb);
            } else {
                ivReport.setImageResource(R.drawable.ic_report_no);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so closing the voucher list without picking
        // keeps the current voucher state.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == REQUEST_COUPON) {
                CoupoyBean picked = (CoupoyBean) data.getSerializableExtra("data");
                // A result without a voucher leaves coupon and voucherCode as they were, and the
                // branch below redraws the row from that earlier code.
                if (picked != null) {
                    coupon = picked;
                    voucherCode = coupon.getVoucherCode();
                }
                // Follows the same rule as refreshVouchers. A code means a free, voucher-only
                // purchase with the payment choices hidden and locked; no code restores the
                // visible choices and the real price.
                if (!TextUtils.isEmpty(voucherCode)) {

                    tv_useCoupoy.setVisibility(View.GONE);
                    tv_select.setVisibility(View.VISIBLE);
                    tv_select.setText(coupon.getVoucherName() + "X1");
                    iv_coupoy_close.setVisibility(View.VISIBLE);

                    cbAliPay.setVisibility(View.GONE);
                    cbWechat.setVisibility(View.GONE);
                    cbYingbi.setVisibility(View.GONE);
                    ll_aliPay.setClickable(false);
                    ll_weChatPay.setClickable(false);
                    ll_yingbi.setClickable(false);
                    payMoney.setText("支付¥0，立即购买");

                } else {
                    cbAliPay.setVisibility(View.VISIBLE);
                    cbWechat.setVisibility(View.VISIBLE);
                    cbYingbi.setVisibility(View.VISIBLE);
                    payMoney.setText("支付¥" + payAmount + "，立即购买");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted ToFinishActivityBean and treats it as a completed
     * payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        onPaySuccess();
    }

    /**
     * The three payment rows deliver taps only while clickable. The voucher and balance logic turn
     * them off, which keeps payType from changing while a voucher is applied or the balance is too
     * low.
     */
    @OnClick({R.id.close, R.id.ll_yingbi, R.id.ll_aliPay,
            R.id.ll_weChatPay, R.id.payReport, R.id.tv_select, R.id.rl_coupoy,
            R.id.iv_coupoy_close, R.id.rl_buy_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.ll_yingbi:
                // Keeps exactly one checkbox ticked, with payType in step with it.
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payType = "YINGB";
                payMoney.setText("支付¥" + payAmount + "，立即购买");
                break;
            case R.id.ll_aliPay:
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payType = "ALI";
                payMoney.setText("支付¥" + payAmount + "，立即购买");
                break;
            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payType = "WX";
                payMoney.setText("支付¥" + payAmount + "，立即购买");
                break;
            case R.id.rl_buy_vip:
                EventTracker.trackEventWithReversedProperty("VIP_function_click", "报告", "VIP_function");
                // openVipCenter opens the VIP center only when a voucher comes back; on null data
                // or failure it does nothing further.
                HudManager.showLoading(this);
                openVipCenter();
                break;
            case R.id.tv_select:
            case R.id.rl_coupoy:
                //选择优惠券
                Bundle bundle = new Bundle();
                // The list screen gets type 2, the current voucher code (empty or null when none
                // is chosen) and the product code. The pick comes back through onActivityResult
                // under REQUEST_COUPON.
                bundle.putInt("type", 2);
                bundle.putString("id", voucherCode);
                bundle.putString("productCode", productCode);
                Intent intent = new Intent(this, TicketListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_COUPON);
                break;
            case R.id.iv_coupoy_close:
                // Clearing voucherCode makes the next payReport take the paid branch, and the
                // orange label invites choosing a voucher again.
                resetCoupon();
                tv_useCoupoy.setText("有优惠券可使用");
                tv_useCoupoy.setTextColor(Color.parseColor("#FE7431"));
                payMoney.setText("支付¥" + payAmount + "，立即购买");
                break;
            case R.id.payReport:
                // An empty voucherCode means a paid order. A set code means a voucher order with
                // payMode 3.
                if (TextUtils.isEmpty(voucherCode)) {
                    // The "2" start value is always overwritten below. Any payType other than WX
                    // or YINGB is treated as Alipay with payMode 1.
                    String payMode = "2";

                    if (payType.equals("WX")) {
                        payMode = "2";
                        EventTracker.trackConfirmOrderSubmission(reportTitle, "微信支付", Double.parseDouble(payAmount));
                    } else if (payType.equals("YINGB")) {
                        payMode = "4";
                        EventTracker.trackConfirmOrderSubmission(reportTitle, "余额支付", Double.parseDouble(payAmount));
                    } else {
                        payMode = "1";
                        EventTracker.trackConfirmOrderSubmission(reportTitle, "支付宝支付", Double.parseDouble(payAmount));
                    }
                    HudManager.showLoading(this);
                    // Sends order type "2" and the stored user id to the presenter.
                    // Integer.parseInt throws NumberFormatException if that id is not a plain
                    // integer.
                    presenter.createAliPayOrder(goodsJson, "2", payMode, payAmount
                            , productCode, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
                } else {
                    // The voucher branch skips the presenter and calls the order service directly
                    // through createOrder4.
                    EventTracker.trackConfirmOrderSubmission(reportTitle, "兑换券兑换", Double.parseDouble(payAmount));
                    HudManager.showLoading(this);
                    // transAmt still carries the full price, while payMode 3 marks the order as
                    // paid by voucher.
                    JsonObject jsonObject = new JsonObject();
                    try {
                        jsonObject.addProperty("goodsJson", goodsJson);
                        jsonObject.addProperty("voucherCode", voucherCode);
                        jsonObject.addProperty("orderType", "2");
                        jsonObject.addProperty("productCode", productCode);
                        jsonObject.addProperty("payMode", "3");
                        jsonObject.addProperty("userId", UserInfoManager.getInstance().getUserInfo().userId);
                        jsonObject.addProperty("transAmt", payAmount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    createOrder4(jsonObject);
                }
                break;
            default:
                break;
        }
    }

    private void openVipCenter() {
        // Requests a voucher and, when one arrives, opens VIPCenterActivity with it under the
        // "data" key. Null data or a failure leaves the screen as it is.
        new RedPackageBuild().get50Voucher().compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<CoupoyBean>() {
            @Override
            public void onDataCallback(CoupoyBean coupoyBean) {
                if (coupoyBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", coupoyBean);
                    readyGo(VIPCenterActivity.class, bundle);
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
            }
        });
    }

    //重置优惠券
    private void resetCoupon() {
        // Undoes the layout that refreshVouchers and onActivityResult set for a chosen voucher,
        // while the coupon field keeps the last voucher.
        tv_select.setVisibility(View.GONE);
        iv_coupoy_close.setVisibility(View.GONE);
        tv_useCoupoy.setVisibility(View.VISIBLE);
        voucherCode = "";

        cbAliPay.setVisibility(View.VISIBLE);
        cbWechat.setVisibility(View.VISIBLE);
        cbYingbi.setVisibility(View.VISIBLE);
        // Re-enables the Alipay and WeChat rows. The balance row returns to what the balance
        // check decided earlier.
        ll_aliPay.setClickable(true);
        ll_weChatPay.setClickable(true);
        ll_yingbi.setClickable(yingbiPayable);
    }

    /*支付成功*/
    private void onPaySuccess() {
        // Product report_20 additionally posts PayLawsuitServiceReportBean so other subscribers
        // learn that the report was bought.
        if ("report_20".equals(productCode)) {
            //通知诉讼服务报告已购买
            EventBus.getDefault().post(new PayLawsuitServiceReportBean());
        }
        // A contract template gets a toast and the report list at once. Any other product gets a
        // notice dialog whose confirm opens the report list and whose cancel just closes the
        // screen.
        if ("contract_template".equals(productCode)) {
            ToastUtil.show("合同购买成功");
            readyGo(MyReportListActivity.class);
            finish();
        } else {
            DialogUtils.showConfirmDialog(this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                    "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismiss();
                            readyGo(MyReportListActivity.class);
                            finish();
                        }

                        @Override
                        public void onCancelListener() {
                            DialogUtils.dismiss();
                            finish();
                        }
                    });
        }
    }

    @Override
    public void showNetWorkError() {
        // Besides the base handling, shows a zero balance and switches to Alipay, which also makes
        // the balance row untappable.
        super.showNetWorkError();
        yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
        selectAliPay();
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> list) {
        // Stores the list and redraws the voucher row from it.
        this.vouchers = list;
        refreshVouchers(list);
    }

    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {
        StatisticsUtils.reportOrder(this, orderBean);
        finish();
    }

    @Override
    public void showResult(Object data) {
        onPaySuccess();
    }

    @Override
    public void showAliStatus(Object data) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean data) {

    }

    /**
     * Posts the voucher order built in payReport to the order service. A non-null order counts as
     * done: contract templates show a toast and open the report list, and other products show the
     * same notice as onPaySuccess, whose confirm also clears the voucher before leaving. Null data
     * and failures are not handled here.
     */
    private void createOrder4(JsonObject param) {
        ServiceFactory.getInstance().create(UserInfoService.class).createOrder(param)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onDataCallback(WinCreateOrderBean orderBean) {
                if (orderBean != null) {
                    if ("contract_template".equals(productCode)) {
                        ToastUtil.show("合同购买成功");
                        readyGo(MyReportListActivity.class);
                        finish();
                    } else {
                        DialogUtils.showConfirmDialog(BuyReportDialogAcy.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                                "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        resetCoupon();//重置优惠券
                                        payMoney.setText("支付¥" + payAmount + "，立即购买");

                                        DialogUtils.dismiss();
                                        readyGo(MyReportListActivity.class);
                                        finish();
                                    }

                                    @Override
                                    public void onCancelListener() {
                                        finish();
                                    }
                                });
                    }
                }
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {

            }
        });
    }

    @Override
    public void showCreateOrder(WinCreateOrderBean orderBean) {
        // An order counts only with a non-empty orderId; otherwise an error toast is shown.
        if (orderBean != null && !TextUtils.isEmpty(orderBean.getOrderId())) {
            HudManager.showLoading(this);
            this.orderBean = orderBean;
            EventTracker.trackConfirmPaymentOrder("报告", reportTitle,
                    payType.equals("WX") ? "微信支付" : payType.equals("YINGB") ?
                            "余额支付" : "支付宝支付", Double.parseDouble(payAmount), orderBean.getOrderId());
            // The mode is read from the returned order, not from payType. Mode 3 runs
            // onPaySuccess, and every mode except 4, including 3, then goes on to
            // createWinCoinOrder with the order id, amount, mode and a fixed notify address.
            if ("3".equals(orderBean.getPayMode())) {
                onPaySuccess();
            }
            if ("4".equals(orderBean.getPayMode())) {
                // Mode 4 goes to the presenter's rate check with the order id and amount instead
                // of a payment request.
                presenter.checkCoinRate(orderBean.getOrderId(), orderBean.getTransAmt());
            } else {
                presenter.createWinCoinOrder(reportTitle,
                        "https://pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm",
                        "", orderBean.getOrderId(), orderBean.getTransAmt() + "",
                        orderBean.getPayMode(), reportTitle);
            }
        } else {
            ToastMaker.error("支付失败").show();
        }
    }

    @Override
    public void showPayInfo(PayAliResponse payAliResponse) {//支付宝、微信支付
        // A missing response or an empty app sign counts as a failed payment.
        if (payAliResponse != null && !TextUtils.isEmpty(payAliResponse.getAppSign())) {
            // Only "ALI" uses Alipay. "WX" and any other value go to WeChat with the app id from
            // AppConstants.
            if (payType.equals("ALI")) {
                AliPayTool.doAliPay(this, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String data) {
                        LogUtil.log("支付失败" + data);
                        ToastMaker.error("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        onPaySuccess();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, payAliResponse.getAppSign(),
                        new OnSuccessAndErrorListener() {
                            @Override
                            public void onError(String data) {
                                LogUtil.log("支付失败 " + data);
                            }

                            // Nothing runs on WeChat success here. In the shown code, onPaySuccess
                            // is otherwise reached through the EventBus subscriber, showResult,
                            // showCreateOrder or the Alipay callback.
                            @Override
                            public void onSuccess(String data) {
                            }
                        });
            }
        } else {
            ToastMaker.error("支付失败").show();
        }
    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> data) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean data) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> data) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> data) {

    }

    @Override
    public void showOrderDetail(OrderListBean data) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> data) {

    }

    /*余额更新成功，如果余额不足，则使用支付宝支付*/
    private void updateBalance(float balance) {
        // Formats the balance without a zero decimal and enables balance payment only when it
        // covers the price. String.valueOf(12.0f) is "12.0", which becomes "12-0" and splits into
        // "12" and "0", so the label shows 12, while 12.5f shows 12.5. With payAmount "29.9", a
        // balance of 50 unlocks the balance row but does not tick it, and a balance of 20 switches
        // to Alipay. A negative balance changes nothing.
        try {
            if (balance == 0) {//余额为0
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                selectAliPay();
            } else if (balance > 0) {
                // Large floats print in exponent form: 1.0E7 gives "1-0E7", whose second part is
                // "0E7", so it is shown unformatted through the else branch. Infinity has no dot,
                // so arr[1] throws and the catch shows the raw value.
                String newBalance = String.valueOf(balance).replace(".", "-");
                String[] arr = newBalance.split("-");
                if (arr[1].equals("00") || arr[1].equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + arr[0] + ")</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableYingbiPay();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableYingbiPay();
                    }
                }
            }
        } catch (Exception e) {
            // The catch repeats the price comparison using the unformatted balance.
            LogUtil.log(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
            if (Float.valueOf(payAmount) > balance) {
                selectAliPay();
            } else {
                enableYingbiPay();
            }
        }
    }

    /**
     * Fallback for a zero, too small or unknown balance. It ticks Alipay, sets payType to ALI and
     * locks the balance row.
     */
    private void selectAliPay() {
        ll_yingbi.setClickable(false);
        yingbiPayable = false;
        cbYingbi.setChecked(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        payType = "ALI";
        payMoney.setText("支付¥" + payAmount + "，立即购买");
    }

    /**
     * Only unlocks the balance row; the user still has to tap it to choose balance payment, so
     * payType is left unchanged.
     */
    private void enableYingbiPay() {
        ll_yingbi.setClickable(true);
        yingbiPayable = true;
        payMoney.setText("支付¥" + payAmount + "，立即购买");
    }
}
