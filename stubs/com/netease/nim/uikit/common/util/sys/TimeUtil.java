/* Stand-in for the NIM UI kit (not served on Maven Central): time as shown in lists. */
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Today's times as "HH:mm", other days as "yyyy-MM-dd", with the time too when abbreviate
     * is false. */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern = today ? "HH:mm" : abbreviate ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }
}
