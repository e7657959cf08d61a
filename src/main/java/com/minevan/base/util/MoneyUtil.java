/*
 * Formats and parses money and number values given as any object by converting its trimmed string
 * form. decimal and parseInt absorb any parse failure, so null or bad input never throws and
 * yields zero or the given default.
 */
package com.minevan.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、数字的格式化与解析；无法解析的值按 0（或给定默认值）处理
 */
public class MoneyUtil {

    private static BigDecimal decimal(Object value) {
        try {
            // A null value becomes the text "null", which BigDecimal rejects, so it falls back to
            // ZERO like any other unparsable input.
            return new BigDecimal(String.valueOf(value).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 去掉多余的 0，如 12.50 显示 12.5
     */
    public static String format(Object value) {
        // toPlainString avoids exponent output: 100 strips to 1E+2, yet prints as "100".
        return decimal(value).stripTrailingZeros().toPlainString();
    }

    /**
     * 保留 scale 位小数（四舍五入）
     */
    public static String format(Object value, int scale) {
        // Example with scale 2: "2.345" gives "2.35", "7" gives "7.00", and "abc" gives "0.00".
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 评分保留一位小数
     */
    public static String formatRank(Object value) {
        // Example: 4 gives "4.0" and 4.25 gives "4.3".
        return format(value, 1);
    }

    public static double parseDouble(Object value) {
        return decimal(value).doubleValue();
    }

    public static float parseFloat(Object value) {
        return decimal(value).floatValue();
    }

    public static float toFloat(Object value) {
        return parseFloat(value);
    }

    public static double parseAmount(Object value) {
        return parseDouble(value);
    }

    public static int toInt(Object value) {
        return parseInt(value, 0);
    }

    public static int parseInt(Object value, int defaultValue) {
        try {
            // Integer.parseInt rejects decimals, so "3.0" gives the default; toInt("3.0")
            // therefore returns 0 while " 42 " returns 42.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
