/*
 * Formats and parses dates with SimpleDateFormat in Locale.CHINA, creating a new formatter on each
 * call so none is shared between threads; the many aliases forward to format, formatDate or parse.
 * Depending on the method, a failed parse yields null, the input unchanged, 0, or a
 * ParseException.
 */
package com.galvorio.user.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(Date date) {
        return format(date, DAY);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    public static String currentDate() {
        return formatNow(DAY);
    }

    public static String getCurrentDateTime() {
        return formatNow(DATE_TIME);
    }

    /**
     * 毫秒数字符串按 pattern 格式化；不是数字时原样返回
     */
    public static String formatDate(String millis, String pattern) {
        try {
            // A null string also throws NumberFormatException here, so null comes back as null.
            return format(Long.parseLong(millis), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String formatDate(String millis) {
        return formatDate(millis, DAY);
    }

    /**
     * 把 from 格式的时间字符串转成 to 格式，解析失败抛出 ParseException
     */
    public static String formatDate(String time, String from, String to) throws ParseException {
        // Parsing is lenient by default, so out-of-range fields such as month 13 roll over instead
        // of failing.
        return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(time));
    }

    /**
     * 同 formatDate(time, from, to)，解析失败时原样返回
     */
    public static String convertDate(String time, String from, String to) {
        try {
            return formatDate(time, from, to);
        } catch (ParseException | NullPointerException e) {
            // NullPointerException is also caught, so a null time or pattern returns the time
            // unchanged; a null time stays null.
            return time;
        }
    }

    /**
     * convertFormat、convertDateFormat 同 formatDate(time, from, to)，解析失败抛出 ParseException
     */
    public static String convertFormat(String time, String from, String to) throws ParseException {
        return formatDate(time, from, to);
    }

    public static String convertDateFormat(String time, String from, String to) throws ParseException {
        return formatDate(time, from, to);
    }

    /**
     * 解析失败返回 null
     */
    public static Date parse(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date parseDate(String time, String pattern) {
        return parse(time, pattern);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 时间的毫秒数，解析失败返回 null
     */
    public static Long parseToMillis(String time) {
        Date date = parse(time, DATE_TIME);
        return date == null ? null : date.getTime();
    }

    public static long stringToMillis(String time) {
        Long millis = parseToMillis(time);
        // Unparseable or null input gives 0 instead of null.
        return millis == null ? 0 : millis;
    }

    public static Date addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day when the target month is shorter, so a 31st plus one month lands
        // on the last day of that shorter month.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * days 天前的日期，yyyy-MM-dd
     */
    public static String getPastDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting from DAY_OF_YEAR rolls back into earlier years; a negative days gives a
        // future date.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return format(calendar.getTime(), DAY);
    }

    /**
     * 从 millis 所在日到今天相隔的整天数
     */
    public static int getDaysFromNow(Long millis) {
        // Round-tripping through "yyyy-MM-dd" cuts both times to local midnight, so the hour does
        // not matter: 23:59 yesterday gives 1, and a future day gives a negative count.
        long start = parse(format(millis, DAY), DAY).getTime();
        long today = parse(currentDate(), DAY).getTime();
        // A day is 86,400,000 ms; integer division drops any remainder.
        return (int) ((today - start) / (24 * 60 * 60 * 1000L));
    }

    /**
     * 倒计时文字：HH:mm:ss；chinese 时为“X小时X分X秒”
     */
    public static String formatSeconds(int seconds, boolean chinese) {
        int h = seconds / 3600;
        // 3725 s gives h=1, m=2, s=5, which is "01:02:05" or "1小时2分5秒"; hours do not wrap at 24,
        // so 90000 s gives "25:00:00".
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (chinese) return h + "小时" + m + "分" + s + "秒";
        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }
}
