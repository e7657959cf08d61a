package com.galvorio.user.app.netease.config;

import android.content.Context;

import com.minevan.base.config.AppConfig;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM state of the process: the signed-in IM account and the default notification settings.
 */
public class DemoCache {

    private static String account;

    private static final StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();

    public static Context getContext() {
        return AppConfig.getAppContext();
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }
}
