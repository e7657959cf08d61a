/*
 * Holds one WeChat API handle for the app, created and registered with the app id on first use and
 * returned to every caller afterwards.
 */
package com.galvorio.user.app.mobilepay.wechat.pay;

import com.galvorio.user.app.network.AppConstants;
import com.minevan.base.config.AppConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台接口，注册一次后共用
 */
public class WechatPay {

    private static WechatPay instance;
    private final IWXAPI api;

    private WechatPay() {
        api = WXAPIFactory.createWXAPI(AppConfig.getAppContext(), AppConstants.WECHAT_APP_ID, true);
        api.registerApp(AppConstants.WECHAT_APP_ID);
    }

    /**
     * synchronized keeps two threads from each building and registering an instance.
     */
    public static synchronized WechatPay getInstance() {
        if (instance == null) instance = new WechatPay();
        return instance;
    }

    public IWXAPI getWXApi() {
        return api;
    }
}
