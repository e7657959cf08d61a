/*
 * Runs Alipay payment and authorization off the main thread and hands the outcome to a listener on
 * the main thread. Both entry points start a new thread for the blocking SDK call, then pass its
 * result map to deliver, which decides between success and error.
 */
package com.galvorio.user.app.mobilepay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;

import java.util.Map;

/**
 * 支付宝支付与授权：在子线程调起，结果回到主线程。resultStatus 9000 为成功
 */
public class AliPayTool {

    private static void deliver(Map<String, String> result, OnSuccessAndErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any status other than 9000 reports memo, or the status code itself when memo is
            // empty or missing.
            if ("9000".equals(result.get("resultStatus"))) {
                listener.onSuccess(result.get("result"));
            } else {
                listener.onError(TextUtils.isEmpty(result.get("memo")) ? result.get("resultStatus") : result.get("memo"));
            }
        });
    }

    /**
     * orderInfo 为服务端签好的订单串
     */
    public static void doAliPay(Activity activity, String orderInfo, OnSuccessAndErrorListener listener) {
        new Thread(() -> deliver(new PayTask(activity).payV2(orderInfo, true), listener)).start();
    }

    /**
     * 授权成功时回调结果串中的 auth_code
     */
    public static void doAliPayAuth(Activity activity, String authInfo, OnSuccessAndErrorListener listener) {
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
            String authCode = null;
            // String.valueOf turns a missing result into the text null, so split never sees null.
            // For a=1&auth_code=xyz&b=2, the loop leaves authCode as xyz; if several parts match,
            // the last one wins.
            for (String part : String.valueOf(result.get("result")).split("&")) {
                if (part.startsWith("auth_code=")) authCode = part.substring("auth_code=".length());
            }
            // Without an auth_code part, the whole result string is passed on unchanged.
            if (authCode != null) result.put("result", authCode);
            deliver(result, listener);
        }).start();
    }
}
