/*
 * Thin entry points that pass number parsing to MoneyUtil and amount formatting to
 * StringUtils.formatAmount, where a null value gives "0".
 */
package com.minevan.base.utils;

import com.minevan.base.util.MoneyUtil;

/**
 * 数字解析与格式化（无法解析的值按 0 处理）
 */
public class NumberUtils {

    public static double toDouble(String value) {
        return MoneyUtil.parseDouble(value);
    }

    public static float toFloat(String value) {
        return MoneyUtil.parseFloat(value);
    }

    public static String formatAmount(String value) {
        return StringUtils.formatAmount(value);
    }
}
