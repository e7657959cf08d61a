/*
 * Bottom-anchored payment sheet for an order passed in at construction, offering two channels
 * tagged "WX" and "ALI". getView wires each channel row to payByChannel. payByChannel records a
 * tracking event, builds a JSON body from the order, shows a loading indicator and hands the body
 * to requestPayOrder, which posts it through UserInfoService. A response carrying an app signature
 * closes the dialog and goes to the callback with position 0 for WX or 1 for ALI. A null or empty
 * response, or one without a signature, only shows a failure toast. Every dismissal clears
 * GlobalConfig.isFastConsultPayDialog.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.GlobalConfig;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.bean.FastOrderDetails;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.dialog.OnItemSelectListener;

/**
 * 描述：支付弹框
 */
public class PayDialog extends BaseDialog {

    /**
     * Order being paid. Its id, content and amount feed both the tracking event and the request
     * body, so it must be non-null before a channel row is tapped.
     */
    FastOrderDetails orderDetails;

    RLinearLayout wxLayout;
    RLinearLayout aliLayout;
    TextView submitText;

    /**
     * Receives the server response after a successful order creation, with position 0 for WX and 1
     * for ALI; when it is null the dialog just closes.
     */
    OnItemSelectListener<PayAliResponse> payCallback;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    public PayDialog(Context context, FastOrderDetails orderDetails, OnItemSelectListener payCallback) {
        super(context);
        this.orderDetails = orderDetails;
        this.payCallback = payCallback;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pay_dialog, null);
        wxLayout = view.findViewById(R.id.rll_pay_wx);
        aliLayout = view.findViewById(R.id.rll_pay_ali);
        submitText = view.findViewById(R.id.tv_pay_submit);
        // Each row passes its channel code, which is sent as payMode and also picks the tracking
        // label and callback position; any code other than WX is treated as Alipay in both places.
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payByChannel("WX");
            }
        });
        aliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payByChannel("ALI");
            }
        });

        // The prefix before the opening title mark is 6 characters and the whole string is 19
        // characters, so the span offsets 6 to 19 cover the bracketed notice title through the
        // end; changing the text means changing these offsets too.
        String text = "支付默认同意《安信达法律服务下单须知》";
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Opens the order notice page in the in-app web view only when the network is available;
        // otherwise a toast asks the user to check the network settings.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (NetworkUtil.isNetAvailable(context))
                    CommonWebViewActivity.start(context, "https://m.lawservice.example/wx-mobile/signInMall/#/placeAnOrdersProtocal", "");
                else ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
            }
        }, 6, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置可点击文本的颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#1775FF")), 6, "支付默认同意《安信达法律服务下单须知》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ClickableSpan only receives taps because LinkMovementMethod is set on the TextView
        // right after the text.
        submitText.setText(style);
        //实现文本的可点击
        submitText.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs on every dismissal, including the cancel after a successful order, and resets the
        // shared flag to false.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                GlobalConfig.isFastConsultPayDialog = false;
                LogUtil.log("GlobalConfig.isFastConsultPayDialog" + GlobalConfig.isFastConsultPayDialog);
            }
        });

        return view;
    }

    private void payByChannel(String channel) {
        // The channel picks the tracking label: WX maps to the WeChat label and anything else to
        // the Alipay one, while the raw amount string is passed unchanged.
        EventTracker.trackConfirmOrderSubmission(StringUtils.safeString(orderDetails.getOrderContent()), channel.equals("WX") ? "微信支付" : "支付宝支付",  orderDetails.getTransAmt());

        String orderId = StringUtils.safeString(orderDetails.getOrderId());
        String orderContent = StringUtils.safeString(orderDetails.getOrderContent());
        // In the request body, subject and detail both carry the order content, openId is always
        // empty, and notifyUrl comes from AppConstants.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("orderId", orderId);
            jsonObject.addProperty("detail", orderContent);
            jsonObject.addProperty("notifyUrl", AppConstants.ALI_PAY_NOTIFY_URL);
            jsonObject.addProperty("openId", "");
            // Float.valueOf throws for a null or non-numeric amount such as "" or "abc". The catch
            // then shows the failure toast, and because this happens before showLoading, no
            // loading indicator appears and no request is sent. An amount of "99.00" is sent as
            // the number 99.0.
            jsonObject.addProperty("payAmt", Float.valueOf(orderDetails.getTransAmt()));
            jsonObject.addProperty("payMode", channel);
            jsonObject.addProperty("subject", orderContent);
            HudManager.showLoading(mContext);
            requestPayOrder(channel, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            ToastMaker.makeText("支付失败").show();
        }
    }

    /**
     * 创建支付订单
     */
    private void requestPayOrder(String channel, JsonObject jsonObject) {
        ServiceFactory.getInstance().create(UserInfoService.class)
                .payOrderWXAndAli(jsonObject)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<PayAliResponse>() {
                    @Override
                    public void onDataCallback(PayAliResponse bean) {
                        // A failed response leaves the dialog open so the user can pick a channel
                        // again.
                        if (ListUtils.isEmpty(bean) || TextUtils.isEmpty(bean.getAppSign())) {
                            ToastMaker.makeText("支付失败").show();
                        } else {
                            // The dialog is cancelled first and only then is the response handed
                            // to the callback.
                            cancel();

                            if (payCallback != null)
                                payCallback.onItemSelectListener(bean, channel.equals("WX") ? 0 : 1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }
}
