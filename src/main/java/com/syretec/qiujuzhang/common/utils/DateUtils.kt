/*
 * Date helpers that all use the device's default locale and time zone. They build eight-entry
 * WeekDayBean lists (today plus the seven days after it or before it) with "MM/dd" text and the
 * full weekday name, test whether a Date falls on today by cutting both values back to midnight,
 * give today's midnight timestamp, find a weekday name from a "yyyy/MM/dd" string, and parse
 * strings into Dates. On API 26 and above, branches use java.time; older devices use Calendar and
 * SimpleDateFormat.
 */
package com.syretec.qiujuzhang.common.utils

import android.os.Build
import com.syretec.qiujuzhang.common.entity.WeekDayBean
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    fun getDateWithToDay(): MutableList<WeekDayBean> {
        val list = LinkedList<WeekDayBean>()
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
        val weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())

        // Today's Date and Weekday
        val today = WeekDayBean(true,dateFormat.format(calendar.time), weekFormat.format(calendar.time),calendar.time)
        // Only this first entry has the flag set to true, which marks it as today; the seven
        // entries added after it have false.
        list.add(today)

        // Get the next 7 days
        for (i in 1..7) {
            // The same Calendar is moved forward in place, so each pass builds on the one before
            // it, and month and year roll over on their own: starting from 12/30 the list goes
            // 12/31, 01/01, and so on.
            calendar.add(Calendar.DATE, 1)  // Move forward by 1 day
            val day = WeekDayBean(false,dateFormat.format(calendar.time), weekFormat.format(calendar.time),calendar.time)
            list.add(day)
            L.e("$i: ${dateFormat.format(calendar.time)}")
        }
        return list
    }


    /**
     * Gives the same eight-entry shape as getDateWithToDay, but the extra days lie in the past.
     */
    fun getDateToDay(): List<WeekDayBean> {
        val list = LinkedList<WeekDayBean>()
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
        val weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())

        // Today's Date and Weekday
        val today = WeekDayBean(true,dateFormat.format(calendar.time), weekFormat.format(calendar.time),calendar.time)
        list.add(today)

        L.e("Today's Date: ${dateFormat.format(calendar.time)}")
        L.e("Today's Week: ${weekFormat.format(calendar.time)}")
        L.e("Next 7 days:")

        // Get the previous 7 days
        for (i in 1..7) {
            // Steps backward from today, so the list is filled from newest to oldest before it is
            // reversed.
            calendar.add(Calendar.DATE, -1)  // Move back by 1 day
            val day = WeekDayBean(false,dateFormat.format(calendar.time), weekFormat.format(calendar.time),calendar.time)
            list.add(day)
            L.e("$i: ${dateFormat.format(calendar.time)}")
        }
        // Reversing puts the oldest day first and today last; if today is 03/08, the result runs
        // 03/01 through 03/08.
        return list.reversed()
    }

    fun getTodayWeek(): String {
        val calendar = Calendar.getInstance()
        val weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        return weekFormat.format(calendar.time)
    }


    /**
     * Both calendars are cut back to local midnight, so any two times on the same calendar day
     * match, for example 00:01 and 23:59 today.
     */
    fun isToday(date: Date): Boolean {
        val todayCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val dateCalendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        return todayCalendar.timeInMillis == dateCalendar.timeInMillis
    }

    /**
     * 获取当前日期（年月日）的时间戳
     * @return 时间戳（毫秒）
     */
    fun getToday(): Long {
        // Both branches give the epoch millis of local midnight at the start of today in the
        // default time zone.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0 及以上版本使用 LocalDate
            val today = LocalDate.now()
            val startOfDay = today.atStartOfDay(ZoneId.systemDefault()).toInstant()
            startOfDay.toEpochMilli()
        } else {
            // Android 8.0 以下版本使用 Calendar
            val cal = Calendar.getInstance().apply {
                timeZone = TimeZone.getDefault()
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            cal.timeInMillis
        }
    }

    /**
     * 获取日期的星期表示
     * @param dateString 需要格式化的字符串  比如 2024/11/23
     * @return 日期表示的星期 星期几
     */
    fun getDayOfWeek(dateString: String): String {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0 及以上版本使用 LocalDate
            val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            // This pattern needs two-digit month and day, so "2024/1/5" fails to parse here, while
            // the older branch's "yyyy/M/d" accepts both "1/5" and "01/05".
            val date = LocalDate.parse(dateString, formatter)
            date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        } else {
            // Android 8.0 以下版本使用 Calendar
            val sdf = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
            val date = sdf.parse(dateString) ?: throw IllegalArgumentException("Invalid date format")
            val calendar = Calendar.getInstance().apply { time = date }
            // Gives the full weekday name in the default locale; under a Chinese locale,
            // "2024/11/23" gives 星期六.
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        }
    }

    /**
     * With no time in the pattern, the result is midnight of that date in the default time zone.
     */
    fun dateToDate(dateString: String, dateFormat: String = "yyyy/MM/dd"): Date {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        return sdf.parse(dateString) ?: throw IllegalArgumentException("Invalid date format")
    }

}
