package com.minevan.base.config;

/**
 * 全局状态
 */
public class GlobalConfig {

    /**
     * 提示弹窗显示的版本说明
     */
    public static String version = "";

    /**
     * 快速咨询支付弹窗是否在显示
     */
    public static boolean isFastConsultPayDialog;
}
