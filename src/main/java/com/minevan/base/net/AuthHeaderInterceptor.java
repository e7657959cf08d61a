/*
 * Adds a fixed set of request headers to every call through an OkHttp chain. The headers carry the
 * client identity, the session, device and app details, the channel, the current page and a JSON
 * list of tags. Each value is read from UserInfoManager, DeviceUtils and AppConfig at the moment
 * the request passes through, so changes there show up on the next request. The response is passed
 * back untouched.
 */
package com.minevan.base.net;

import android.text.TextUtils;

import com.minevan.base.config.AppConfig;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.utils.DeviceUtils;
import com.minevan.base.session.UserInfoManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求头拦截器
 */
public class AuthHeaderInterceptor implements Interceptor {



    /**
     * Header names shared with other code; the string values are what the server receives, so they
     * must stay exactly as written.
     */
    public static final String APP_ID = "appid";
    public static final String SESSION_ID = "sessionId";
    public static final String APP_CHANNEL = "AppChannel";
    public static final String CURRENT_ACY_NAME = "currentAcyName";
    public static final String VOUCHER_LIST = "vourcherList";
    public static final String APP_PACKAGE = "appPackage";
    public static final String APP_VERSION = "appVersion";
    public static final String OS_TYPE = "osType";
    public static final String API_VERSION = "apiVersion";
    public static final String OS_VERSION = "osVersion";
    public static final String DEVICE_ID = "deviceId";
    public static final String BRAND = "brand";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a header of the same name already set on the request is kept and
        // the new value is sent next to it.
        Response response = chain.proceed(
                chain.request().newBuilder()
                        .addHeader("content-type", "application/json;charset:utf-8")
                        .addHeader(OS_TYPE,"android")
                        .addHeader(APP_ID, "app")
                        .addHeader(APP_PACKAGE,"com.galvorio.user.app")
                        .addHeader(SESSION_ID, TextUtils.isEmpty(UserInfoManager.getInstance().getSessionId()) ? "" : UserInfoManager.getInstance().getSessionId())
                        .addHeader(DEVICE_ID, DeviceUtils.getDeviceId())    //设备id
                        .addHeader(APP_VERSION, AppConfig.getVersionName()) //app版本号
                        .addHeader(BRAND, AppConfig.getBrand()) //品牌
                        .addHeader(API_VERSION, "1.0") //api版本号
                        .addHeader(OS_VERSION, AppConfig.getOsVersion()) //手机系统
                        .addHeader(APP_CHANNEL, AppConfig.getChannel())
                        .addHeader(CURRENT_ACY_NAME,AppConfig.getCurrentPageUrl())
                        .addHeader(VOUCHER_LIST, GsonHolder.getGson().toJson(AppConfig.getTags())) //优惠券列表
                        .build());
        return response;
    }

}
