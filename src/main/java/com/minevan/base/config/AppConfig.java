/*
 * Holds app-wide settings and session values as public static fields that any code can read or
 * replace, plus helpers that derive device and package details. setAppContext must run before
 * getResources, getVersionCode or getVersionName, because each of them dereferences the stored
 * context. getCurrentPageUrl turns the page name stored by setCurrentPage into the string reported
 * for that page.
 */
package com.minevan.base.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.minevan.base.model.res.BaseIMInfo;
import com.minevan.base.other.ConsultEvaluateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述　　: 系统变量配置
 * </p>
 */
public class AppConfig {

    /**
     * OSS 资源地址
     */
    public static final String OSS_BASE_URL = "https://oss.example/";

    public static BaseIMInfo imInfo;
    public static ConsultEvaluateBean evaluateBean;
    /**
     * 应用上下文，用于获取应用的信息参数
     */
    private static Context appContext;

    public static Object extraData;

    /**
     * 是否是开发模式
     */
    public static boolean devMode;
    public static String token;
    /**
     * Starts empty, so getCurrentPageUrl returns an empty string until setCurrentPage is called.
     */
    public static String currentPage = "";
    public static int sourceType = -1;
    public static String nickname, avatarUrl;
    public static boolean initFlag;
    public static boolean enabledFlag = true;
    public static boolean hideFlag;
    public static boolean loadFlag;
    public static boolean showFlag = true;
    public static boolean syncFlag = true;
    public static String pushToken;
    /**
     * getTags hands out this same list, so changes made by one caller are seen by every other
     * reader.
     */
    public static List<String> tags = new ArrayList<>();
    public static String channel = "guanwang";
    public static boolean debugFlag = false;
    public static boolean testFlag = false;
    public static String deviceId;
    public static long startTime = 0;
    public static long timeoutSeconds = 15;
    public static String mode = "";
    public static String version = "";
    public static String province, city;
    public static String searchKeyword = "";
    public static boolean needGestureVerify;

    /**
     * 设置App的上下文对象
     *
     * @param context 上下文对象
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * 获取App的上下文对象
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 返回当前页面标识，会员相关页面加上路由前缀
     */
    public static String getCurrentPageUrl() {
        if ("BuyVipDialogAcy".equals(currentPage))
        {
            return "demoapp://appvip:7088/" + currentPage;
        } else if ("VIPCenterActivity".equals(currentPage))
        {
            return "demoapp://appvip:7099/" + currentPage;
        } else {
            return currentPage;
        }
    }

    /**
     * 手机品牌
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 系统版本
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 应用资源
     */
    public static Resources getResources() {
        // Throws NullPointerException if setAppContext has not stored a context yet.
        return appContext.getResources();
    }

    /**
     * 标签
     */
    public static List<String> getTags() {
        return tags;
    }

    /**
     * 应用版本号
     */
    public static int getVersionCode() {
        try {
            // On NameNotFoundException the stack trace is printed and the method falls through to
            // return 0, so 0 signals a failed lookup.
            PackageInfo pi = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 应用版本名称
     */
    public static String getVersionName() {
        try {
            PackageInfo pi = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // Falls back to an empty string when the package lookup fails.
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置开发模式
     */
    public static void setDevMode(boolean devMode) {
        AppConfig.devMode = devMode;
    }

    public static void setCurrentPage(String currentPage) {
        AppConfig.currentPage = currentPage;
    }

    public static String getChannel() {
        return channel;
    }

    /**
     * Replaces the default channel value, which getChannel returns until this is called.
     */
    public static void setChannel(String channel) {
        AppConfig.channel = channel;
    }
}
