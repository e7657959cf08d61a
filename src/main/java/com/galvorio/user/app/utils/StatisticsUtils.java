/*
 * Sends Umeng analytics events through MobclickAgent. One path sends generic events with at most
 * one string attribute; the other sends a fixed order_pay_success event with an order's id,
 * content and amount. The remaining methods only forward to these two.
 */
package com.galvorio.user.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计：页面/点击事件和下单、支付事件
 */
public class StatisticsUtils {

    /**
     * key 为空时只记事件名
     */
    public static void onEvent(Context context, String eventId, String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so either sends the bare event. value is not
        // checked and may go into the map as null.
        if (TextUtils.isEmpty(key)) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put(key, value);
            MobclickAgent.onEvent(context, eventId, map);
        }
    }

    public static void trackEvent(Context context, String eventId, String key, String value) {
        onEvent(context, eventId, key, value);
    }

    public static void onPageView(Context context, String eventId, String key, String value) {
        onEvent(context, eventId, key, value);
    }

    /**
     * 订单支付完成：记订单号、内容和金额
     */
    public static void reportPurchase(Context context, WinCreateOrderBean order) {
        // A null order sends nothing.
        if (order == null) return;
        // onEventObject takes Object values, so the getters' results go in without conversion to
        // strings.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", order.getOrderId());
        map.put("orderContent", order.getOrderContent());
        map.put("transAmt", order.getTransAmt());
        MobclickAgent.onEventObject(context, "order_pay_success", map);
    }

    public static void reportOrder(Context context, WinCreateOrderBean order) {
        reportPurchase(context, order);
    }

    public static void trackOrder(Context context, WinCreateOrderBean order) {
        reportPurchase(context, order);
    }

    public static void trackPurchase(Context context, WinCreateOrderBean order) {
        reportPurchase(context, order);
    }
}
