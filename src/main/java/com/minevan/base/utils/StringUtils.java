/*
 * Null-tolerant string helpers for display. They cover emptiness checks, many aliases that map
 * null to "" or to a default, and joining. Amount formatting and integer parsing return a fallback
 * on bad input instead of throwing. setGradeColor and applyStyle color a TextView by the first
 * character of a grade.
 */
package com.minevan.base.utils;

import android.graphics.Color;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 字符串工具：空值处理、数字格式化与解析
 */
public class StringUtils {

    /**
     * null 或字符串形式为空
     */
    public static boolean isEmpty(Object o) {
        // Emptiness is judged by toString, so whitespace such as " " is not empty, while an object
        // whose toString is "" is.
        return o == null || o.toString().isEmpty();
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * 仅由数字组成（非空）
     */
    public static boolean isNumeric(String s) {
        // \d matches ASCII digits only, so "-1", "1.5" and "12a" are false. The isEmpty check
        // handles null before matches runs.
        return !isEmpty(s) && s.matches("\\d+");
    }

    /**
     * 至少两个字符的名称
     */
    public static boolean isValidName(String s) {
        // The trimmed length counts, so " a " fails and "ab" passes.
        return s != null && s.trim().length() >= 2;
    }

    /**
     * null 转为空字符串
     */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String nonNull(String s) {
        return nullToEmpty(s);
    }

    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    public static String safeText(String s) {
        return nullToEmpty(s);
    }

    public static String checkString(String s) {
        return nullToEmpty(s);
    }

    public static String format(String s) {
        return nullToEmpty(s);
    }

    public static String formatText(String s) {
        return nullToEmpty(s);
    }

    public static String formatUnit(String s) {
        return nullToEmpty(s);
    }

    public static String valueOf(Object o) {
        return o == null ? "" : o.toString();
    }

    public static String toStringOrEmpty(Object o) {
        return valueOf(o);
    }

    /**
     * 为 null 时返回 defaultValue
     */
    public static String toStringOrDefault(Object o, String defaultValue) {
        return o == null ? defaultValue : o.toString();
    }

    public static String defaultIfNull(Object o, String defaultValue) {
        return toStringOrDefault(o, defaultValue);
    }

    /**
     * 为 null 或空串时返回 defaultValue
     */
    public static String emptyToDefault(String s, String defaultValue) {
        return isEmpty(s) ? defaultValue : s;
    }

    public static String defaultIfEmpty(String s, String defaultValue) {
        return emptyToDefault(s, defaultValue);
    }

    public static String defaultString(String s, String defaultValue) {
        return emptyToDefault(s, defaultValue);
    }

    public static String orDefault(String s, String defaultValue) {
        return emptyToDefault(s, defaultValue);
    }

    /**
     * 第一个非空的字符串，都为空时返回空串
     */
    public static String firstNonEmpty(String... values) {
        // values itself must be non-null. An empty argument list returns "".
        for (String s : values) {
            if (!isEmpty(s)) {
                return s;
            }
        }
        return "";
    }

    public static String join(Iterable<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            // The separator goes before an item only once something has been written, so a leading
            // item that renders as "" swallows the next separator: ["", "a"] joined by "," gives
            // "a". Null items are written as "null".
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * 数字去掉多余的 0，如 12.50 显示 12.5；不是数字时原样返回，null 为 "0"
     */
    public static String formatAmount(Object o) {
        if (o == null) {
            return "0";
        }
        try {
            // The input is trimmed before parsing, so " 12.50 " gives "12.5". "100" stays "100"
            // because toPlainString avoids the 1E+2 form that stripTrailingZeros produces.
            return new BigDecimal(o.toString().trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // The untrimmed original is returned, so "" stays "" and "abc" stays "abc".
            return o.toString();
        }
    }

    public static String formatMoney(Object o) {
        return formatAmount(o);
    }

    public static String formatNumber(Object o) {
        return formatAmount(o);
    }

    /**
     * 输入框里的整数，空或不是整数时为 null
     */
    public static Integer parseNumber(String s) {
        try {
            // Catching Exception also covers null input, "", "1.5" and values beyond int range,
            // all of which give null. "+5" parses as 5 and "007" as 7.
            return Integer.valueOf(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer parseWan(String s) {
        return parseNumber(s);
    }

    /**
     * 按等级（首字母 A/B/C/D）设置文字颜色
     */
    public static void setGradeColor(TextView view, String grade) {
        // A null or empty grade leaves the current text color unchanged.
        if (isEmpty(grade)) {
            return;
        }
        // Only the first character counts, and the match is case-sensitive. "A+" takes the A
        // color, while "a" or "D" take the default.
        switch (grade.charAt(0)) {
            case 'A':
                view.setTextColor(Color.parseColor("#1DB36B"));
                break;
            case 'B':
                view.setTextColor(Color.parseColor("#1775FF"));
                break;
            case 'C':
                view.setTextColor(Color.parseColor("#FF8A00"));
                break;
            default:
                view.setTextColor(Color.parseColor("#ED4033"));
        }
    }

    /**
     * 显示文字并按开头的等级着色
     */
    public static void applyStyle(TextView view, String text) {
        // The whole text is passed as the grade, so it must start with the grade letter.
        view.setText(text);
        setGradeColor(view, text);
    }
}
