/*
 * Renders a decimal string without trailing zeros through BigDecimal. A null or non-numeric input
 * throws rather than returning a value.
 */
package com.galvorio.user.app.utils;

import java.math.BigDecimal;

/**
 * 金额格式化
 */
public class MoneyUtils {

    /**
     * 去掉末尾的零，如 "84.50" 为 "84.5"，"100.00" 为 "100"
     */
    public static String formatAmount(String amount) {
        // toPlainString avoids the exponent form, such as 1E+2, that toString gives after
        // stripping.
        return new BigDecimal(amount).stripTrailingZeros().toPlainString();
    }
}
