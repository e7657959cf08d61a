/*
 * Derives feature switches from the shared base configuration: a null or empty mode selects the
 * default mode, which alone enables the assessment entry.
 */
package com.galvorio.user.app;

import android.text.TextUtils;

/**
 * 应用的功能模式：基础配置 com.minevan.base.config.AppConfig 的 mode 为空时是默认模式
 */
public class AppConfig {

    public static boolean isDefaultMode() {
        return TextUtils.isEmpty(com.minevan.base.config.AppConfig.mode);
    }

    /**
     * 账款风险评估入口只在默认模式下开放
     */
    public static boolean isAssessmentEnabled() {
        return isDefaultMode();
    }
}
