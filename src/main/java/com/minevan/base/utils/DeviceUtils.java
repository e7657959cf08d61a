package com.minevan.base.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.minevan.base.config.AppConfig;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 设备 id：已设置的 AppConfig.deviceId，否则为 ANDROID_ID；都取不到时为空串
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = Settings.Secure.getString(AppConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return AppConfig.deviceId == null ? "" : AppConfig.deviceId;
    }
}
