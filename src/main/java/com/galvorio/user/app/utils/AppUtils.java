/*
 * Static helpers for app and user details, the clipboard, a package check, the store page and the
 * current feature's entry name. Several methods are aliases. The four version getters all return
 * AppConfig.getVersionName, and copyToClipboard calls copyText.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.minevan.base.config.AppConfig;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;

/**
 * 应用信息、剪贴板、应用市场等
 */
public class AppUtils {

    public static String getVersionName() {
        return AppConfig.getVersionName();
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static String getCurrentVersion() {
        return getVersionName();
    }

    public static String getVersion() {
        return getVersionName();
    }

    /**
     * "1.2.3" 为 10203，便于比较；不能解析的部分按 0 计
     */
    public static int parseVersion(String version) {
        int result = 0;
        // A null version has no parts and so gives 0.
        String[] parts = version == null ? new String[0] : version.split("\\.");
        for (int i = 0; i < 3; i++) {
            int part = 0;
            if (i < parts.length) {
                try {
                    // A part that is not a number counts as 0, so "1.x.3" gives 10003. Each part
                    // fills two decimal places, so the scheme relies on parts below 100.
                    part = Integer.parseInt(parts[i].trim());
                } catch (NumberFormatException ignored) {
                }
            }
            result = result * 100 + part;
        }
        return result;
    }

    public static String getPackageName() {
        return AppConfig.getAppContext().getPackageName();
    }

    /**
     * 未登录时为空串
     */
    public static String getUserId() {
        UserInfoManager manager = UserInfoManager.getInstance();
        return manager.isLoggedIn() ? manager.getUserInfo().userId : "";
    }

    /**
     * 复制到剪贴板并提示，成功返回 true
     */
    public static boolean copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This returns false with no toast if the service is missing or text is null. An empty
        // string is still copied.
        if (cm == null || text == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show("已复制");
        return true;
    }

    public static boolean copyToClipboard(Context context, String text) {
        return copyText(context, text);
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            // The check asks the package manager for that package name; the flag 0 requests no
            // extra details.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开应用市场的本应用页面，没有应用市场时提示
     */
    public static void openMarket(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("未找到应用市场");
        }
    }

    /**
     * Public and static, so it holds the last recorded name for the whole process until it is
     * overwritten.
     */
    public static String entrance;

    /**
     * 记下进入功能的入口名（不进请求头）
     */
    public static void recordEntrance(String entrance) {
        AppUtils.entrance = entrance;
    }
}
