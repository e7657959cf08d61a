/*
 * Checks that WeChat is installed, copies the server's JSON payment fields into a PayReq, and
 * sends it through the handle shared by WechatPay.
 */
package com.galvorio.user.app.mobilepay.wechat.pay;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 调起微信支付。支付结果由微信回到 WXPayEntryActivity；这里只回调能否调起
 */
public class WechatPayTools {

    /**
     * payInfo 为服务端返回的支付参数 JSON（appid、partnerid、prepayid、package、noncestr、timestamp、sign）
     */
    public static void doWXPay(Context context, String appId, String payInfo, OnSuccessAndErrorListener listener) {
        IWXAPI api = WechatPay.getInstance().getWXApi();
        if (!api.isWXAppInstalled()) {
            listener.onError("未安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        try {
            JsonObject json = JsonParser.parseString(payInfo).getAsJsonObject();
            // appid falls back to the appId argument when the JSON lacks it. Every other key is
            // required, since json.get returns null for a missing one and getAsString then throws.
            req.appId = json.has("appid") ? json.get("appid").getAsString() : appId;
            req.partnerId = json.get("partnerid").getAsString();
            req.prepayId = json.get("prepayid").getAsString();
            req.packageValue = json.get("package").getAsString();
            req.nonceStr = json.get("noncestr").getAsString();
            req.timeStamp = json.get("timestamp").getAsString();
            req.sign = json.get("sign").getAsString();
        } catch (RuntimeException e) {
            listener.onError("支付参数错误");
            return;
        }
        if (api.sendReq(req)) {
            // The prepayId stands as the success value, since the payment's own outcome is not
            // known at this point.
            listener.onSuccess(req.prepayId);
        } else {
            listener.onError("调起微信支付失败");
        }
    }
}
