// Stands in for TIMCommon's DateTimeUtil.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    public static String getTimeStringFromDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getTimeStringFromDate(long timeMillis, String pattern) {
        return getTimeStringFromDate(new Date(timeMillis), pattern);
    }

    /** A list-row time: the clock time today, month and day this year, the full date before. */
    public static String getTimeFormatText(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return getTimeStringFromDate(date, "yyyy-MM-dd");
        }
        // Unlike TUIKit's version, there is no yesterday or weekday label, so any earlier day this
        // year shows as MM-dd.
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return getTimeStringFromDate(date, "MM-dd");
        }
        return getTimeStringFromDate(date, "HH:mm");
    }
}
