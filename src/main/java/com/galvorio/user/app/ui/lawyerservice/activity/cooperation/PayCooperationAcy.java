/*
 * Collects a cooperation fee for a lawyer service and pays it by Alipay, WeChat or account
 * balance. initView reads the lawyer and type from the intent, picks the product code, and keeps
 * payAmount in step with the amount field. initData loads the balance, which decides whether the
 * balance row stays selectable. The pay button validates the input, builds an order body and sends
 * it through createOrder3. Its reply either ends the flow at once, asks the presenter to check the
 * coin rate, or asks it for a payment order whose signature arrives in showPayInfo. onPaySuccess
 * is reached from showResult, the Alipay callback, an order reply with no pay mode, and a
 * ToFinishActivityBean event; it posts a finish event and closes the screen after 1.5 seconds.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付合作费用
 */
public class PayCooperationAcy extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2 {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.ll_aliPay)
    LinearLayout ll_aliPay;
    @BindView(R.id.ll_weChatPay)
    LinearLayout ll_weChatPay;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvServiceType)
    TextView tvServiceType;
    @BindView(R.id.lawyerName)
    TextView lawyerName;
    @BindView(R.id.baojia)
    TextView baojia;
    @BindView(R.id.payAmtEdt)
    EditText payAmtEdt;
    /**
     * Set in initView to remote_entrust or case_cooperation, then sent as productCode in the order
     * body.
     */
    private String productCode = "";
    private String remark = "";
    /**
     * One of ALI, WX or YINGB, starting as ALI. The option rows and selectAliPay change it, and it
     * is mapped to 2 for WX, 4 for YINGB and 1 otherwise when the order is built.
     */
    private String payMode = "ALI";
    private CooperationDetailEntity.LawyerInfoBean lawyerInfo;
    /**
     * Filled by loadBalance and left at 0 until that call succeeds, so until then the balance
     * check rejects any positive YINGB amount.
     */
    private float balance;
    /**
     * typeName comes from the "tv" extra and decides the branch in initView and in onPaySuccess;
     * serviceType is the label passed to tracking and to createWinCoinOrder.
     */
    private String typeName, serviceType = "";
    /**
     * The cleaned amount kept by the field's watcher, and "0" while the field is empty. This
     * value, not the raw field, is charged, tracked and compared with the balance.
     */
    private String payAmount = "0";

    @Override
    protected int initContentView() {
        return R.layout.activity_pay_cooperation;
    }

    @Override
    protected void initData() {
        super.initData();

        // Runs once per screen. Its reply goes to showBalance, which may disable the balance row
        // and force Alipay.
        loadBalance();
    }

    @Override
    protected void initView() {
        // Bind first so the view fields are set before anything below touches them.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so onMessageEvent receives ToFinishActivityBean
        // only while the screen exists.
        EventBus.getDefault().register(this);
        // Null when the extra is missing. The screen still shows, and the pay button then stops
        // with an error toast.
        lawyerInfo = (CooperationDetailEntity.LawyerInfoBean) getIntent().getSerializableExtra("data");
        typeName = getIntent().getStringExtra("tv");
        String caseType = getIntent().getStringExtra("tv2");
        if (lawyerInfo != null) {
            lawyerName.setText(lawyerInfo.getUserName());
            if (lawyerInfo.getOfferFee() != null) {
                // toPlainString avoids exponent form after stripping: 1200.50 shows as ¥1200.5,
                // and 1200 shows as ¥1200 rather than 1.2E+3.
                baojia.setText("¥" + lawyerInfo.getOfferFee().stripTrailingZeros().toPlainString());
            } else {
                baojia.setText("--");
            }
        }
        tvType.setText(typeName);
        // Only this exact type name selects remote_entrust. Any other value, including a null
        // extra, is handled as case cooperation.
        if ("异地查档".equals(typeName)) {
            tvServiceType.setText("查档类型：" + caseType);
            productCode = "remote_entrust";
            serviceType = "异地查档";
        } else {
            tvServiceType.setText("协作类型：" + caseType);
            productCode = "case_cooperation";
            serviceType = "案件协作";
        }

        payAmtEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes a limit of two decimal places to AppHelper on every edit.
                AppHelper.limitDecimalInput(s, payAmtEdt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field maps to "0" so that the later Float.valueOf and
                // Double.parseDouble calls always get a number.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    payAmount = "0";
                } else {
                    String trim = s.toString().trim();
                    if ("00".equals(trim)) {
                        payAmount = "0";
                    } else if (trim.contains(".")) {
                        // 最多保留两位小数
                        if ((trim.length() - 1 - trim.indexOf(".")) > 2) {
                            trim = trim.substring(0, trim.indexOf(".") + 2 + 1);
                            payAmount = trim.toString();
                        } else {
                            payAmount = trim;
                        }
                    } else {
                        payAmount = trim;
                    }
                }
                // Redraws the amount label after every edit, so it always shows payAmount.
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_yingbi, R.id.ll_aliPay, R.id.ll_weChatPay, R.id.payCooperation})
    public void onViewClicked(View view) {
        // The three option rows act as a radio group: each checks its own box, clears the other
        // two, sets payMode and redraws the amount label.
        switch (view.getId()) {
            case R.id.ll_aliPay:
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "ALI";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                break;
            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "WX";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                break;
            case R.id.ll_yingbi:
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payMode = "YINGB";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
                break;
            case R.id.payCooperation:
                // Checks run in order: lawyer present, field non-empty, parsable shape, above
                // zero, then balance for YINGB. Each failure toasts and returns before any request
                // is sent.
                if (lawyerInfo == null) {
                    ToastUtil.show("服务器开小差");
                    return;
                }
                if (TextUtils.isEmpty(payAmtEdt.getText().toString().trim())) {
                    ToastUtil.show("请输入合作费用~");
                    return;
                } else {
                    String cost = payAmtEdt.getText().toString().trim();
                    String sub = cost.substring(cost.length() - 1);
                    // A leading or trailing dot is removed for these checks only: "5." and ".5"
                    // both become "5", and "." becomes empty and is rejected just below. payAmount
                    // keeps its own value.
                    if (".".equals(sub) || cost.startsWith(".")) {
                        cost = cost.replace(".", "");
                    }
                    LogUtil.log("金额：" + cost);
                    if (TextUtils.isEmpty(cost)) {
                        ToastUtil.show("请正确输入合作费用");
                        return;
                    }
                    // Only these exact zero spellings are rejected here.
                    if (cost.equals("0") || cost.equals("0.") || cost.equals("0.0") || cost.equals("0.00")) {
                        ToastUtil.show("合作费用须大于0元");
                        return;
                    }
                }
                // The balance is checked only for balance payment, and against payAmount rather
                // than the stripped cost.
                if (payMode.equals("YINGB") && Float.valueOf(payAmount) > balance) {
                    ToastUtil.show("余额不足");
                    return;
                }
                HudManager.showLoading(this);
                EventTracker.trackConfirmOrderSubmission(serviceType, payMode.equals("WX") ? "微信支付" :
                        payMode.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));

                // goodsJson is sent as a JSON string nested inside the body, not as a nested
                // object.
                JsonObject objectBean = new JsonObject();
                objectBean.addProperty("lawyerServiceId", lawyerInfo.getLawyerServiceId());
                objectBean.addProperty("lawyerUserId", lawyerInfo.getLawyerUserId());

                JsonObject finalObj = new JsonObject();
                finalObj.addProperty("goodsJson", objectBean.toString());
                finalObj.addProperty("orderType", "");
                finalObj.addProperty("productCode", "" + productCode);
                finalObj.addProperty("payMode", payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1");
                // Integer.parseInt throws NumberFormatException if the stored userId is not an
                // integer string.
                finalObj.addProperty("userId", Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
                finalObj.addProperty("transAmt", "" + payAmount);
                createOrder3(finalObj);
                break;
        }
    }

    /**
     * Every result the presenter reports through this callback is treated as a completed payment.
     */
    @Override
    public void showResult(Object bean) {
        onPaySuccess();
    }


    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    /**
     * These View callbacks are left empty, so presenter replies routed to them have no effect on
     * this screen.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showUserInfo(LocalUserInfo bean) {

    }

    @Override
    public void showAliStatus(Object bean) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean bean) {

    }

    @Override
    public void showOrderDetail(OrderListBean bean) {

    }


    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean bean) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> bean) {

    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> bean) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> bean) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> bean) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> bean) {

    }


    /**
     * A null response or blank appSign counts as failure. ALI hands the signature to AliPayTool
     * and finishes through onPaySuccess; every other mode goes to WechatPayTools, whose success
     * callback does nothing here.
     */
    @Override
    public void showPayInfo(PayAliResponse data) {
        if (null != data && !TextUtils.isEmpty(data.getAppSign())) {
            if (payMode.equals("ALI")) {
                AliPayTool.doAliPay(this, data.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String s) {
                        onPaySuccess();
                    }

                    @Override
                    public void onError(String s) {
                        LogUtil.log("支付失败" + s);
                        ToastMaker.error("支付失败").show();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, data.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(String s) {
                        LogUtil.log("支付失败 " + s);
                    }
                });
            }
        } else {
            ToastMaker.error("支付失败").show();
        }
    }

    /**
     * Shows the success toast, tracks the payment under the type chosen by typeName, then
     * schedules the close.
     */
    private void onPaySuccess() {
        ToastUtil.show("支付成功~");
        if ("异地查档".equals(typeName)) {
            EventTracker.trackCollaborationPayment("lawyer_collaboration_success", "异地查档", Double.valueOf(payAmount));
        } else {
            EventTracker.trackCollaborationPayment("lawyer_collaboration_success", "案件协作", Double.valueOf(payAmount));
        }
        // After 1500 ms, ToFinishActivityBean3 is posted first and the activity is finished
        // second.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new ToFinishActivityBean3());
            PayCooperationAcy.this.finish();
        }, 1500);
    }


    /**
     * Delivered on the main thread. Any ToFinishActivityBean is treated as this payment's success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        onPaySuccess();
    }

    private void loadBalance() {
        ServiceFactory.getInstance().create(WalletService.class).moneyBalance().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Float>() {
                    @Override
                    public void onDataCallback(Float data) {
                        // The balance is stored before showBalance runs, so the pay-time check
                        // uses the same figure the label shows.
                        balance = data;
                        showBalance(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // On null data, failure or error the balance is not updated, so it stays 0
                        // after a failed first load.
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

    /**
     * Sends the order body and dispatches on the pay mode in the reply.
     */
    private void createOrder3(JsonObject finalObj) {
        ServiceFactory.getInstance().create(UserInfoService.class).createOrder(finalObj).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {
                        if (null != data) {
                            // An empty pay mode in the reply means no further payment step is
                            // needed. "4" goes to checkCoinRate, "1" or "2" to createWinCoinOrder
                            // with the order id and amount, and any other value does nothing.
                            if (TextUtils.isEmpty(data.getPayMode())) {
                                onPaySuccess();
                            } else {
                                if ("4".equals(data.getPayMode())) {
                                    mPresenter.checkCoinRate(data.getOrderId(), data.getTransAmt());
                                } else if ("1".equals(data.getPayMode()) || "2".equals(data.getPayMode()))
                                    mPresenter.createWinCoinOrder(serviceType, "https://www.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", data.getOrderId(),
                                            data.getTransAmt() + "", data.getPayMode(), serviceType);
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastMaker.error("支付失败").show();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The observer itself toasts a server message; only a blank one needs ours.
                        if (TextUtils.isEmpty(e.getMessage())) {
                            ToastMaker.error("支付失败").show();
                        }
                    }
                });

    }

    /**
     * Formats the balance label and decides whether balance payment stays available.
     */
    private void showBalance(float bean) {
        try {
            // A zero balance disables the balance row and forces Alipay.
            if (bean == 0.00) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                selectAliPay();
            } else if (bean > 0.00) {
                String str = bean + "";
                // The dot is swapped for "-" because String.split takes a regex, where "." matches
                // any character. For example, 25.0f gives "25.0", then "25-0", then num "0", so
                // the label shows 25; 25.5f shows 25.5.
                String split = str.replace(".", "-");
                String num = split.split("-")[1];
                // 小数部分为0时只显示整数部分
                if (num.equals("00") || num.equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + split.split("-")[0] + ")</font>"));
                    // Compares against the amount typed so far, which is "0" if nothing has been
                    // entered yet. A negative balance matches neither outer branch and leaves the
                    // row unchanged.
                    if (Float.valueOf(payAmount) > bean) {
                        selectAliPay();
                    } else {
                        enableYingbiPay();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + bean + ")</font>"));
                    if (Float.valueOf(payAmount) > bean) {
                        selectAliPay();
                    } else {
                        enableYingbiPay();
                    }
                }
            }
        } catch (Exception e) {
            // The fallback shows the raw float and applies the same amount comparison.
            LogUtil.log(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + bean + ")</font>"));
            if (Float.valueOf(payAmount) > bean) {
                selectAliPay();
            } else {
                enableYingbiPay();
            }
        }

    }

    /**
     * 启用余额支付
     */
    private void enableYingbiPay() {
        // Makes the row clickable again without checking its box; the user still has to pick it.
        ll_yingbi.setClickable(true);
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }

    /**
     * 选中支付宝支付并禁用余额支付
     */
    private void selectAliPay() {
        // Blocks taps on the balance row and moves the selection and payMode to Alipay.
        ll_yingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payMode = "ALI";
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + payAmount + "</font>"));
    }
}
