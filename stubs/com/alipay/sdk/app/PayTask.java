// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served on Maven Central): no payment
// is made; every order answers "unpaid" (resultStatus 6001, cancelled by the user) unless a test
// itself calls answerPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    static boolean paid() {
        return paid;
    }

    /** For tests only: make the next payments answer success (9000). */
    public static void answerPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }

    static Map<String, String> result(boolean success, String result) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", success ? "9000" : "6001");
        map.put("memo", success ? "" : "用户中途取消");
        map.put("result", success ? result : "");
        return map;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return result(paid, "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}");
    }
}
