/*
 * Groups stateless helpers for null and empty checks, regex checks of phone, email, licence and
 * card numbers, masking of phone and card numbers, random strings, amount formatting, and turning
 * '|' characters into an image span. Most methods only forward to a few real bodies or to
 * TextUtils.isEmpty. Because overloads are chosen by the argument's static type, which isEmpty
 * runs depends on the declared type the caller passes.
 */
package com.galvorio.user.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.galvorio.user.app.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 判空、校验及文本格式化工具
 */
public class ListUtils {

    /**
     * Exactly 11 digits: the first is 1 and the second is 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * The 62 letters and digits that randomString draws from.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static boolean isEmpty(Object o) {
        // This only checks for null. An argument declared as String or Collection picks the more
        // specific overload, but one declared as Object lands here and counts as non-empty even
        // when it is empty.
        return o == null;
    }

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyText(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmptyString(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmptyStr(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isStringEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isTextEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isStrEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNullOrEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * 只含空白字符也算空
     */
    public static boolean isBlank(String s) {
        // trim strips every character up to U+0020, so a string of spaces, tabs or newlines counts
        // as blank.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isEmptyObject(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isNotEmpty(Object o) {
        return o != null;
    }

    public static boolean isMobileNo(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isMobileNumber(String s) {
        return isMobileNo(s);
    }

    public static boolean isPhoneNumber(String s) {
        return isMobileNo(s);
    }

    public static boolean isMobile(String s) {
        return isMobileNo(s);
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public static boolean isValidEmail(String s) {
        return isEmail(s);
    }

    /**
     * 执业证号/实习证号为17位数字
     */
    public static boolean isValidLawyerNo(String s) {
        // matches must cover the whole string, and \d means only 0-9 here, so spaces or letters
        // fail.
        return s != null && s.matches("\\d{17}");
    }

    /**
     * 银行卡号16到19位数字
     */
    public static boolean isValidBankCardNo(String s) {
        // Spaces are not accepted, so text from a spaced input such as BankNoEditText has to be
        // stripped first.
        return s != null && s.matches("\\d{16,19}");
    }

    /**
     * 手机号中间四位打码，如 138****5678；不足11位原样返回
     */
    public static String maskPhone(String mobile) {
        if (mobile == null || mobile.length() < 11) return mobile;
        // Keeps the first 3 characters and everything from index 7, so 13812345678 gives
        // 138****5678. A 12-character input would keep 5 trailing characters.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public static String maskMobile(String mobile) {
        return maskPhone(mobile);
    }

    public static String formatMobile(String mobile) {
        return maskPhone(mobile);
    }

    /**
     * 卡号只显示末四位；withSpace 时按四位分组
     */
    public static String maskCardNo(String cardNo, boolean withSpace) {
        if (cardNo == null || cardNo.length() <= 4) return cardNo;
        // The prefix is fixed whatever the length. For example, 6222000011112222 with withSpace
        // gives "**** **** **** 2222".
        return (withSpace ? "**** **** **** " : "************") + cardNo.substring(cardNo.length() - 4);
    }

    public static String maskText(String cardNo, boolean withSpace) {
        return maskCardNo(cardNo, withSpace);
    }

    public static String randomString(int length) {
        // A new Random is made on each call. A length of 0 returns "", and a negative length
        // throws from the StringBuilder constructor.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 金额千分位两位小数，如 12,345.60；hidden 时显示星号
     */
    public static String formatAmount(BigDecimal amount, boolean hidden) {
        // hidden is checked first, so a null amount still shows stars when hidden.
        if (hidden) return "****";
        if (amount == null) return "0.00";
        // DecimalFormat uses HALF_EVEN rounding and the default locale's separators; 1234.5 gives
        // 1,234.50.
        return new DecimalFormat("#,##0.00").format(amount);
    }

    public static String formatAmountText(BigDecimal amount, boolean hidden) {
        return formatAmount(amount, hidden);
    }

    /**
     * 文本中的“|”显示为分隔线图片
     */
    public static CharSequence formatWithLine(Context context, String text, int lineRes) {
        // Null text gives an empty span rather than an exception.
        SpannableString span = new SpannableString(text == null ? "" : text);
        Drawable line = ContextCompat.getDrawable(context, lineRes);
        // If the drawable cannot be resolved, the text is returned without image spans.
        if (line == null) return span;
        int index = span.toString().indexOf('|');
        while (index >= 0) {
            // Each bar gets its own Drawable instance from the shared constant state, so the
            // bounds set here do not leak between spans. Without a constant state, the same object
            // is reused.
            Drawable d = line.getConstantState() == null ? line : line.getConstantState().newDrawable();
            // Drawables with no intrinsic size report -1, so the bounds are raised to at least
            // 1x1.
            d.setBounds(0, 0, Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()));
            span.setSpan(new ImageSpan(d), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setSpan does not change the characters, so searching from index + 1 finds the next
            // bar at its original position.
            index = span.toString().indexOf('|', index + 1);
        }
        return span;
    }

    public static CharSequence formatText(Context context, String text) {
        return formatWithLine(context, text, R.drawable.icon_alpha_line);
    }

    public static CharSequence fitText(Context context, String text) {
        return formatText(context, text);
    }

    /**
     * 输入框内容是否还能上下滚动
     */
    public static boolean canScrollVertically(EditText editText) {
        // Direction 1 checks for more content below and -1 for more above.
        return editText.canScrollVertically(1) || editText.canScrollVertically(-1);
    }

    public static boolean canVerticalScroll(EditText editText) {
        return canScrollVertically(editText);
    }
}
