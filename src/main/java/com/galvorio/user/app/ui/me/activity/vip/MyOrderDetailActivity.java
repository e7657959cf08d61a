/*
 * Shows one order's details and lets the user pay again for an unpaid order. The order comes
 * either as a serialized "bean" extra or, when that extra is missing, from a presenter lookup by
 * the "orderId" extra that showOrderDetail receives; both paths end in fillOrderViews. Tapping the
 * buy button asks the presenter to create a payment order, and showPayInfo hands the returned sign
 * string to the Alipay or WeChat SDK according to the order's pay mode. An EventBus
 * ToFinishActivityBean closes this screen, and this screen posts one itself after an Alipay
 * success.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 订单详情
 */
public class MyOrderDetailActivity extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2 {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.payMode)
    TextView payMode;
    @BindView(R.id.orderId)
    TextView orderId;
    /**
     * Set VISIBLE only for status "1" (pending payment); its click starts the repayment flow in
     * onViewClicked.
     */
    @BindView(R.id.buyVip)
    Button buyVip;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.discount)
    TextView discount;
    /**
     * Row holding the discount text; fillOrderViews shows it only when the discount amount is
     * above zero.
     */
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;


    /**
     * The order being shown, from the intent extra or replaced by showOrderDetail; onViewClicked
     * and showPayInfo read its pay mode, id and amount.
     */
    private OrderListBean orderBean;
    /**
     * Read from the "orderId" extra in initView and used only when no "bean" extra was passed.
     */
    private String pendingOrderId;//订单id

    @Override
    protected int initContentView() {
        return R.layout.activity_my_order_detail;
    }

    /**
     * Renders right away from the serialized bean, otherwise falls back to a server lookup whose
     * result arrives in showOrderDetail.
     */
    @Override
    protected void initData() {
        super.initData();
        orderBean = (OrderListBean) getIntent().getSerializableExtra("bean");
        if (!ListUtils.isNull(orderBean)) {
            fillOrderViews();
        } else {
            // pendingOrderId is set in initView, so this lookup happens only if initView has
            // already run; an empty id means nothing is requested and the views keep their layout
            // defaults.
            if (!TextUtils.isEmpty(pendingOrderId)) {
                mPresenter.queryOrderDetail(pendingOrderId);
            }

        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration is needed for onMessageEvent to receive ToFinishActivityBean and is undone
        // in onDestroy so the bus holds no reference to a finished activity.
        EventBus.getDefault().register(this);

        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("订单详情");
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
        pendingOrderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes every order field into the views; pay mode "0" switches the unit suffix from 元 to 赢币
     * for discount, price and amount, and mode "3" shows a single voucher instead of an amount.
     */
    private void fillOrderViews() {
        title.setText(orderBean.getOrderContent());
        // A zero or negative discount hides the row; compareTo ignores scale, so 0.00 counts as
        // zero.
        if (orderBean.getDiscountAmt().compareTo(BigDecimal.ZERO) > 0) {
            llDiscount.setVisibility(View.VISIBLE);
            // stripTrailingZeros plus toPlainString drops trailing zeros without scientific
            // notation, e.g. 5.50 becomes "-5.5元" and 100.00 becomes "-100元"; the next check
            // overwrites the same text with the 赢币 unit.
            discount.setText("-" + orderBean.getDiscountAmt().stripTrailingZeros().toPlainString() + "元");//去掉小数点后多余的0
            if ("0".equals(orderBean.getPayMode())) {
                discount.setText("-" + orderBean.getDiscountAmt().stripTrailingZeros().toPlainString() + "赢币");//去掉小数点后多余的0
            }
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        // A null or zero original amount shows "0元", or "0赢币" in mode "0", instead of a formatted
        // number.
        if (orderBean.getOriAmt() != null && BigDecimal.ZERO.compareTo(orderBean.getOriAmt()) != 0) {
            price.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString() + "元");//去掉小数点后多余的0
            if ("0".equals(orderBean.getPayMode())) {
                price.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString() + "赢币");//去掉小数点后多余的0
            }
        } else {
            price.setText("0元");
            if ("0".equals(orderBean.getPayMode())) {
                price.setText("0赢币");
            }
        }

        // Order time is preferred; pay time is used only when order time is null, and if both are
        // null the time view keeps its previous text.
        if (orderBean.getOrderTime() != null) {
            time.setText(DateUtils.format(orderBean.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            if (orderBean.getPayTime() != null) {
                time.setText(DateUtils.format(orderBean.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        }
        // Stays 0.0 when parsing fails, so the catch branches show "0.0赢币" or "0.0元".
        float tf_amt = 0.0F;
        if ("0".equals(orderBean.getPayMode())) {//赢币
            if (!TextUtils.isEmpty(orderBean.getTransAmt())) {
                try {
                    tf_amt = Float.valueOf(orderBean.getTransAmt());
                    // Zero shows "0" with no decimals; a negative amount matches neither branch
                    // and leaves the amount view unchanged.
                    if (tf_amt == 0.0) {
                        amt.setText("0赢币");
                    } else if (tf_amt > 0.0) {
                        String f_amt = String.valueOf(tf_amt);
                        // String.valueOf always adds a fraction for a whole float, so 10 gives
                        // "10.0"; replacing the dot yields "10-0", the part after "-" is "0", and
                        // the view shows "10赢币". For 12.5 the part is "5", so "12.5赢币" is shown.
                        String s_amt = f_amt.replace(".", "-");
                        String is_amt = s_amt.split("-")[1];
                        if (is_amt.equals("00") || is_amt.equals("0")) {
                            String main_amt = s_amt.split("-")[0];
                            amt.setText(main_amt + "赢币");
                        } else {
                            amt.setText(tf_amt + "赢币");
                        }
                    }
                } catch (Exception e) {
                    LogUtil.a(e.getMessage());
                    amt.setText(tf_amt + "赢币");
                }
            } else {
                amt.setText("0赢币");
            }
        } else if ("3".equals(orderBean.getPayMode())) {//兑换券
            amt.setText("1张兑换券");
        } else {
            if (!TextUtils.isEmpty(orderBean.getTransAmt())) {
                try {
                    tf_amt = Float.valueOf(orderBean.getTransAmt());
                    if (tf_amt == 0.0) {
                        amt.setText("0元");
                    } else if (tf_amt > 0.0) {
                        String f_amt = String.valueOf(tf_amt);
                        String s_amt = f_amt.replace(".", "-");
                        String is_amt = s_amt.split("-")[1];
                        if (is_amt.equals("00") || is_amt.equals("0")) {
                            String main_amt = s_amt.split("-")[0];
                            amt.setText(main_amt + "元");
                        } else {
                            amt.setText(tf_amt + "元");
                        }
                    }
                } catch (Exception e) {
                    LogUtil.a(e.getMessage());
                    amt.setText(tf_amt + "元");
                }
            } else {
                amt.setText("0元");
            }
        }
        // An empty pay mode leaves the pay-mode view untouched; mode "3", though handled for the
        // amount above, falls to the default here and shows "无".
        if (!TextUtils.isEmpty(orderBean.getPayMode())) {
            switch (orderBean.getPayMode()) {
                case "0":
                    payMode.setText("赢币");
                    break;
                case "1":
                    payMode.setText("支付宝");
                    break;
                case "2":
                    payMode.setText("微信");
                    break;
                case "4":
                    payMode.setText("余额");
                    break;
                default:
                    payMode.setText("无");
                    break;
            }
        }
        orderId.setText(orderBean.getOrderId());
        // Status codes outside the listed cases, and an empty status, leave both text and color
        // unchanged.
        if (!TextUtils.isEmpty(orderBean.getStatus())) {
            switch (orderBean.getStatus()) {
                case "0":
                    status.setText("交易成功");
                    status.setTextColor(Color.parseColor("#34A0ED"));
                    break;
                case "1":
                    status.setText("待支付");
                    status.setTextColor(Color.parseColor("#08C0A6"));
                    // Only the pending state exposes the pay button; fillOrderViews never hides it
                    // again, so it stays visible if the order is refreshed into another status.
                    buyVip.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    status.setText("支付成功");
                    status.setTextColor(Color.parseColor("#34A0ED"));
                    break;

                case "C":
                    status.setText("交易关闭");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
                case "D":
                    status.setText("已删除");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
                case "R":
                    status.setText("需退款");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
                case "G":
                    status.setText("已退款");
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
            }
        }
    }


    /**
     * Delivered on the main thread so finish() runs on the UI thread; the event may come from
     * another screen or from this one after an Alipay success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

    @OnClick({R.id.buyVip, R.id.ll_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyVip:
                // Repayment needs pay mode, content, id and amount all non-empty, and is refused
                // for mode "0" (赢币), which shows the "参数有误" toast instead.
                if (orderBean != null && !TextUtils.isEmpty(orderBean.getPayMode()) && !TextUtils.isEmpty(orderBean.getOrderContent())
                        && !TextUtils.isEmpty(orderBean.getOrderId())
                        && !TextUtils.isEmpty(orderBean.getTransAmt()) && !orderBean.getPayMode().equals("0")) {
                    HudManager.showLoading(this);
                    // The channel is "ALI" only for mode "1"; every other mode that passes the
                    // check, including "3" and "4", is sent as "WX". The order content is passed
                    // as both the first and last arguments.
                    mPresenter.createWinCoinOrder(orderBean.getOrderContent(),
                            "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "",
                            orderBean.getOrderId(), orderBean.getTransAmt(), orderBean.getPayMode().equals("1") ? "ALI" : "WX", orderBean.getOrderContent());
                } else {
                    ToastMaker.d("参数有误").show();
                }
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }

    }

    @Override
    public CoinContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // CoinContract.View2 callbacks below.
        return new WalletPresenter2(this, this);
    }

    /**
     * This and the other empty callbacks are View2 methods this screen does not use; only
     * showPayInfo and showOrderDetail act on results.
     */
    @Override
    public void showMessage(String result) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> result) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean result) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> result) {

    }

    @Override
    public void showUserInfo(LocalUserInfo result) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean result) {

    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> result) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> result) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean result) {

    }

    @Override
    public void showAliStatus(Object result) {

    }

    /**
     * A null result or empty sign shows "支付失败"; otherwise the SDK is picked from orderBean's pay
     * mode, and modes other than "1" and "2" do nothing.
     */
    @Override
    public void showPayInfo(PayAliResponse result) {
        if (result != null && !TextUtils.isEmpty(result.getAppSign())) {
            if (orderBean.getPayMode().equals("1")) {
                AliPayTool.doAliPay(this, result.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String errorMsg) {
                        LogUtil.a("支付失败" + errorMsg);
                        ToastMaker.d("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String successMsg) {
                        ToastMaker.d("支付成功").show();
                        // The broadcast closes other registered screens as well as this one, which
                        // also receives it through onMessageEvent.
                        EventBus.getDefault().post(new ToFinishActivityBean());//订单结束
                        finish();
                    }
                });
            } else if (orderBean.getPayMode().equals("2")) {
                // Unlike the Alipay branch, WeChat success only shows a toast and neither posts
                // the finish event nor closes the screen.
                WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, result.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String successMsg) {
                        ToastMaker.d("支付成功").show();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LogUtil.a("支付失败" + errorMsg);
                        ToastMaker.d("支付失败").show();
                    }
                });
            }
        } else {
            ToastMaker.d("支付失败").show();
        }
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> result) {

    }

    /**
     * A null result is ignored, so the views keep whatever was rendered before.
     */
    @Override
    public void showOrderDetail(OrderListBean result) {
        if (result != null) {
            orderBean = result;
            fillOrderViews();
        }
    }
}
