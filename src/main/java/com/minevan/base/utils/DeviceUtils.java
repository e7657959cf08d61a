/*
 * Reads the device's ANDROID_ID through the app context held by AppConfig, caches it in a static
 * field, and returns an empty string when the system gives none.
 */
package com.minevan.base.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.minevan.base.config.AppConfig;

/**
 * 设备信息
 */
public class DeviceUtils {
    private static String deviceId;

    /**
     * 设备 id：ANDROID_ID，取不到时为空串
     */
    public static String getDeviceId() {
        // A null or empty cached value is read again on every call, so a missing ID is retried
        // rather than kept.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(AppConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId == null ? "" : deviceId;
    }
}
