/*
 * Converts between epoch timestamps, Calendar objects and Chinese display strings for match times,
 * purchase deadlines, VIP expiry and durations. Timestamps come in two units: some methods take
 * milliseconds, while others take seconds and multiply by 1000 before formatting, so callers must
 * match the unit each overload expects. Labels for today, tomorrow and yesterday come from
 * comparing a timestamp with the current clock. That comparison uses either isSameDay's year and
 * day-of-year check or the YYYYMMDD integer codes from genCustomDayCode. All formatting and day
 * boundaries use the device's default time zone with Locale.CHINA patterns.
 */
package com.syretec.qiujuzhang.business.core.utils

import android.os.Build
import androidx.annotation.RequiresApi
import app.config.AppConfig
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

object DateTimeUtils {
    /**
     * Returns the object itself, so members reached through DateUtils are the same ones as on
     * DateTimeUtils.
     */
    val DateUtils get() = this


    const val MILLIS_PER_SECOND = 1000L
    const val MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND // 60秒
    const val MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE // 60分
    /**
     * 86,400,000 ms, a fixed 24-hour step used below to shift the current clock by one day.
     */
    const val MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR // 24小时

    const val SECONDS_PER_MINUTE = 60
    const val SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE
    const val SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR

    /**
     * 毫秒转本地日期（时间置零）
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun millisToLocalDate(timestamp: Long): LocalDate? =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()).toLocalDate()

    /**
     * 日期差计算（基于纯日期）
     */
    private fun daysBetween(startMill: Long, endMill: Long): Int {
        val startDate = millisToLocalDate(startMill)
        val endDate = millisToLocalDate(endMill)
        return if (startDate != null && endDate != null) {
            // Epoch days are counted in the system zone, so two moments on adjacent calendar dates
            // give 1 even if only minutes apart; abs makes the argument order irrelevant.
            abs(startDate.toEpochDay() - endDate.toEpochDay()).toInt()
        } else {
            0
        }
    }

    /**
     * 格式化日历对象（安全处理空值）
     */
    private fun formatCalendar(c: Calendar?, formatString: String? = "yyyy-MM-dd"): String =
        if (c == null) ""
        else SimpleDateFormat(formatString, Locale.CHINA).format(c.timeInMillis)
    /**
     * 毫秒转时间
     */
    fun formatMs(ms: Long): String {
        // The sub-second remainder is truncated; hours appear only when non-zero, while minutes
        // and seconds are always two digits, e.g. 3,725,000 ms gives 3725 s and "01:02:05", and
        // 65,000 ms gives "01:05".
        val second = (ms / MILLIS_PER_SECOND).toInt()
        val sec = second % 60
        val minute = second / 60 % 60
        val hour = second / 3600
        val sb = StringBuilder("")
        // Hours above 9 print unpadded and are not capped, so 360,000,000 ms (100 hours) gives
        // "100:00:00".
        if (hour > 9) {
            sb.append(hour).append(":")
        } else if (hour > 0) {
            sb.append("0").append(hour).append(":")
        }
        if (minute > 9) {
            sb.append(minute).append(":")
        } else if (minute > 0) {
            sb.append("0").append(minute).append(":")
        } else {
            sb.append("00").append(":")
        }
        if (sec > 9) {
            sb.append(sec)
        } else if (sec > 0) {
            sb.append("0").append(sec)
        } else {
            sb.append("00")
        }
        return sb.toString()
    }

    /**
     * buyEndTime is in seconds: it is compared with getSecondTime and passed to the second-based
     * isLocalToday, isTomorrowToday and getHHmmString(Long); every result starts with " | ", e.g.
     * a deadline later today gives " | 今天HH:mm截止".
     */
    fun getBuyEndTime(buyEndTime: Long): String {

        var showTimeTxt = ""
        // A deadline equal to the current second is not treated as past and falls through to the
        // day checks.
        return if (buyEndTime < getSecondTime()) {
            "$showTimeTxt | 已截止"
        } else {
            // 距离比赛时长
            if (isLocalToday(buyEndTime)) {
                "$showTimeTxt | 今天" + getHHmmString(buyEndTime) + "截止"
            } else if (isTomorrowToday(buyEndTime)) {
                "$showTimeTxt | 明天" + getHHmmString(buyEndTime) + "截止"
            } else {
                "$showTimeTxt | " + getMMDDHHMMString(buyEndTime) + "截止"
            }
        }
    }

    /**
     * 获取某一秒的方格时间
     */
    fun getCalendar(timeSec: Long): Calendar {
        val c = Calendar.getInstance()
        // timeSec is in seconds and is converted to milliseconds here.
        c.timeInMillis = timeSec * 1000
        return c
    }

    /**
     * 获取时间格式的描述
     */
    fun getCornerDayString(string: String?): String = when {
        // The string must match yyyy-MM-dd HH:mm:ss; an unparseable one falls back to the current
        // time, and the millisecond result is divided by 1000 because getSimpleDayString takes
        // seconds.
        string.isNullOrEmpty() -> ""
        else -> getSimpleDayString(getYYYYMMDDHHMMSSLong(string) / 1000)
    }

    /**
     * 格式化日期字符串（默认格式 yyyy-MM-dd）
     */
    fun getDateSecString(sec: Long, formatString: String? = "yyyy-MM-dd"): String =
        Calendar.getInstance().apply { timeInMillis = sec * MILLIS_PER_SECOND }
            .run { formatCalendar(this, formatString) }

    /**
     * 格式化日期字符串（默认格式 yyyy-MM-dd）
     */
    fun getDateString(mill: Long, formatString: String? = "yyyy-MM-dd"): String =
        Calendar.getInstance().apply { timeInMillis = mill }
            .run { formatCalendar(this, formatString) }

    /**
     * 根据毫秒返回日期
     */
    fun getDayOfWeekByMillis(millis: Long): String =
        getDayOfWeek(Calendar.getInstance().apply { timeInMillis = millis })

    /**
     * 获取小时分钟
     */
    fun getHHmmString(c: Calendar?): String =
        if (c == null) ""
        else SimpleDateFormat("HH:mm", Locale.CHINA).format(c.timeInMillis)

    /**
     * c is a second timestamp, multiplied by 1000 before formatting as MM-dd HH:mm.
     */
    fun getMMDDHHMMString(c: Long?): String =
        if (c == null) ""
        else SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(c * 1000)

    /**
     * 获取毫秒时间
     */
    fun getMillisTime(): Long = System.currentTimeMillis()

    /**
     * 转时间
     */
    fun getSecondsToTime(seconds: Long): String {
        // Each unit is taken from the remainder of the next larger one, and only the two largest
        // units are shown starting from the first non-zero one, e.g. 90,061 s gives "1天1小时", 3,725
        // s gives "1小时2分" and 65 s gives "1分5秒".
        val day = seconds / SECONDS_PER_DAY
        val hour = (seconds % SECONDS_PER_DAY) / SECONDS_PER_HOUR
        val minute = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE
        val second = seconds % SECONDS_PER_MINUTE

        // For negative input every component is zero or negative, so no branch above matches and
        // the result is "0秒".
        return when {
            day > 0 -> "${day}天${hour}小时"
            hour > 0 -> "${hour}小时${minute}分"
            minute > 0 -> "${minute}分${second}秒"
            else -> "${second.coerceAtLeast(0)}秒"
        }
    }

    /**
     * 获取时间格式的描述
     */
    fun getSimpleDayString(time: Long?): String {
        if (time == null) {
            return ""
        } else {
            val dateFormat = SimpleDateFormat("MM/dd", Locale.CHINA)
            val yearFormat = SimpleDateFormat("yyyy", Locale.CHINA)

            // time is in seconds; a four-digit year is cut to its last two digits, giving a
            // yy/MM/dd string.
            val detail = dateFormat.format(time * 1000)
            val year = yearFormat.format(time * 1000)

            return if (year.length == 4) {
                "${year.substring(2, 4)}/$detail"
            } else {
                "$year/$detail"
            }
        }
    }

    /**
     * 获取两个时间的时间差
     *
     * @return 不足一天返回0，时间不正确返回null，其他返回时间差
     */
    fun getTwoDayInterval(time1: Long?, time2: Long?): Int? = when {
        // Null input yields null, and any two moments under 24 hours apart yield 0, even across
        // midnight.
        time1 == null || time2 == null -> null
        abs(time1 - time2) < MILLIS_PER_DAY -> 0
        else -> {
            // Ordering the pair keeps y1 <= y2, so the year loop below counts forward.
            val t1 = minOf(time1, time2)
            val t2 = maxOf(time1, time2)
            val c1 = Calendar.getInstance().apply { timeInMillis = t1 }
            val y1 = c1.get(Calendar.YEAR)
            val d1 = c1.get(Calendar.DAY_OF_YEAR)

            val c2 = Calendar.getInstance().apply { timeInMillis = t2 }
            val y2 = c2.get(Calendar.YEAR)
            val d2 = c2.get(Calendar.DAY_OF_YEAR)

            if (y1 == y2) {
                abs(d2 - d1)
            } else {
                // Adds the full length of each year from y1 up to but not including y2, using 366
                // for Gregorian leap years, then adds the day-of-year difference; e.g. day 365 of
                // a 365-day year to day 2 of the next gives 365 + (2 − 365) = 2.
                var partialDays = 0
                var year = y1
                while (year < y2) {
                    when {
                        year % 4 == 0 && year % 100 != 0 || year % 400 == 0 -> partialDays += 366
                        else -> partialDays += 365
                    }
                    year++
                }
                partialDays + (d2 - d1)
            }
        }
    }

    /**
     * 返回VIP到期描述
     */
    fun getVipExpireString(endTime: Long): String {
        // endTime is in seconds, so interval is in seconds too.
        val secondTime = getSecondTime()
        val interval = endTime - secondTime
        // Beyond one day the date is formatted with the pattern yyyy-MM-dd到期; the Chinese
        // characters are not pattern letters, so SimpleDateFormat copies them literally.
        return when {
            interval <= 0 -> "去开通>"
            interval < 60 * 60 -> "1小时内到期"
            // Hours are floored, e.g. 7,199 s gives "1小时后到期".
            interval < 60 * 60 * 24 -> "${interval / 3600}小时后到期"
            else -> "${getDateSecString(endTime, "yyyy-MM-dd到期")}"
        }
    }

    /**
     * 秒级时间戳格式化为 yyyy-MM-dd HH:mm:ss
     */
    fun getYYMMDDHHMMSSString(c: Long?): String =
        if (c == null) ""
        else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(c * 1000)

    /**
     * 获取一个字符串时间的描述
     */
    fun getYYYYMMDDHHMMSSLong(string: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).run {
            try {
                // A null parse result or any exception returns the current time in milliseconds
                // instead of failing.
                parse(string)?.time ?: Calendar.getInstance().timeInMillis
            } catch (e: Exception) {
                Calendar.getInstance().timeInMillis
            }
        }

    /**
     * 是否是今日
     */
    fun isLocalToday(timeMillis: Long): Boolean = isSameDay(getMillisTime(), timeMillis * 1000)

    /**
     * 判断两个时间是否在同一天
     */
    fun isSameDay(c1: Calendar?, c2: Calendar?): Boolean =
        if (c1 == null || c2 == null) false
        else isSameDay(c1.timeInMillis, c2.timeInMillis)

    /**
     * 字符串时间转毫秒（支持自定义格式）
     */
    fun parseTimeStringToMillis(string: String?, formatString: String? = "yyyy-MM-dd HH:mm:ss"): Long {
        val dateFormat = SimpleDateFormat(formatString, Locale.CHINA)
        // A null or empty string, a null parse or a parse exception all return this current time
        // in milliseconds, captured once before parsing.
        val default = Calendar.getInstance().timeInMillis
        return when {
            string.isNullOrEmpty() -> default
            else -> try {
                dateFormat.parse(string)?.time ?: default
            } catch (e: Exception) {
                e.printStackTrace()
                default
            }
        }
    }

    /**
     * Reused by genCustomDayCode instead of allocating a Calendar per call; each call overwrites
     * its time before reading fields, so no earlier value carries over.
     */
    private val sharedCalendar by lazy { Calendar.getInstance() }


    /**
     * 生成高性能Int型日期标识（格式：YYYYMMDD）
     */
    fun genCustomDayCode(c: Calendar): Int = genCustomDayCode(c.timeInMillis)

    /**
     * 生成高性能Int型日期标识（格式：YYYYMMDD）
     */
    fun genCustomDayCode(timeMillis: Long): Int = sharedCalendar.apply {
        // Calendar.MONTH is zero-based, hence the +1; e.g. day 5 of MONTH 2 in year Y gives
        // Y*10000 + 300 + 5, so codes for different days never collide and compare in date order.
        timeInMillis = timeMillis
    }.run {
        (get(Calendar.YEAR) * 10000) +
                ((get(Calendar.MONTH) + 1) * 100) +
                get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 生成热门比赛日期栏标题时间表达（今日、明日，周几...）
     */
    fun genHotDayPresenterTitleString(milli: Long): String {
        val cal = Calendar.getInstance().apply { timeInMillis = milli }
        val inputDayCode = genCustomDayCode(milli)
        val todayCode = genCustomDayCode(Calendar.getInstance().timeInMillis)
        // Yesterday and tomorrow come from shifting now by exactly 24 hours and taking the day
        // code of that moment.
        val yesterdayCode = genCustomDayCode(Calendar.getInstance().timeInMillis - MILLIS_PER_DAY)
        val tomorrowCode = genCustomDayCode(Calendar.getInstance().timeInMillis + MILLIS_PER_DAY)
        // A label carries a trailing space and the template adds another, so a labelled result
        // reads like "今天  MM-dd 星期X", while an unlabelled one starts with a single space.
        return "${
            when (inputDayCode) {
                todayCode -> "今天 "
                yesterdayCode -> "昨天 "
                tomorrowCode -> "明天 "
                else -> ""
            }
        } ${getMMDDString(cal)} ${"星期" + getDayOfWeek(cal)}"
    }

    /**
     * 根据时间栏标题获取——比赛中棋局时间显示
     */
    fun genHotMatchTimeString(milli: Long): String {
        val cal = Calendar.getInstance().apply { timeInMillis = milli }
        val inputDayCode = genCustomDayCode(milli)
        val todayCode = genCustomDayCode(Calendar.getInstance().timeInMillis)
        val yesterdayCode = genCustomDayCode(Calendar.getInstance().timeInMillis - MILLIS_PER_DAY)
        val tomorrowCode = genCustomDayCode(Calendar.getInstance().timeInMillis + MILLIS_PER_DAY)
        // Without a relative label the result is a space followed by HH:mm.
        return "${
            when (inputDayCode) {
                todayCode -> "今天"
                yesterdayCode -> "昨天"
                tomorrowCode -> "明天"
                else -> ""
            }
        } ${getHHmmString(cal)}"
    }

    /**
     * 根据时间栏标题获取——比赛中棋局时间显示
     */
    fun genMatchTimeString(time: String): String {
        // An empty or unparseable string becomes the current time here, so it displays as 今天 plus
        // the current HH:mm.
        val milli = parseTimeStringToMillis(time)
        val cal = Calendar.getInstance().apply { timeInMillis = milli }
        val inputDayCode = genCustomDayCode(milli)
        val todayCode = genCustomDayCode(Calendar.getInstance().timeInMillis)
        val yesterdayCode = genCustomDayCode(Calendar.getInstance().timeInMillis - MILLIS_PER_DAY)
        val tomorrowCode = genCustomDayCode(Calendar.getInstance().timeInMillis + MILLIS_PER_DAY)
        val prefix = when (inputDayCode) {
            todayCode -> "今天"
            yesterdayCode -> "昨天"
            tomorrowCode -> "明天"
            else -> ""
        }
        // Times outside yesterday, today and tomorrow return the input string unchanged.
        return if (prefix.isNotEmpty()) {
            "$prefix ${getHHmmString(cal)}"
        } else {
            time
        }

    }

    /**
     * 获取当前时间：秒
     */
    fun getSecondTime(): Long = System.currentTimeMillis() / 1000

    /**
     * 获取一个小时的毫秒
     */
    fun getOneHourMillisSeconds(): Long = MILLIS_PER_HOUR

    /**
     * 获取页面刷新时间（单位：秒）
     */
    fun getPageRefreshTime(): Int = if (AppConfig.isDebug()) 5 * 60 else 10 * 60

    /**
     * 获取日期数字（新增空值保护）
     */
    fun getDayOfMonthString(calendar: Any?): String = when (calendar) {
        // Any non-null argument must be a Calendar; the cast throws ClassCastException for other
        // types.
        null -> ""
        else -> (calendar as Calendar).get(Calendar.DAY_OF_MONTH).toString()
    }

    /**
     * 星期转换
     */
    fun getDayOfWeek(c: Calendar): String = when (c.get(Calendar.DAY_OF_WEEK)) {
        // Maps Calendar's day-of-week constant to the Chinese numeral shown after 星期, with Sunday
        // mapped to 日.
        Calendar.MONDAY -> "一"
        Calendar.TUESDAY -> "二"
        Calendar.WEDNESDAY -> "三"
        Calendar.THURSDAY -> "四"
        Calendar.FRIDAY -> "五"
        Calendar.SATURDAY -> "六"
        Calendar.SUNDAY -> "日"
        else -> ""
    }

    /**
     * 获取月日
     */
    fun getMMDDString(c: Calendar?): String =
        if (c == null) ""
        else SimpleDateFormat("MM-dd", Locale.CHINA).format(c.timeInMillis)

    /**
     * 获取小时分钟
     */
    fun getHHmmString(time: Long?): String =
        if (time != null) SimpleDateFormat("HH:mm", Locale.CHINA).format(time * 1000)
        else ""

    /**
     * 获取日期时间戳
     */
    fun getMillisTime(year: Int, month: Int, dayOfMonth: Int): Long =
        Calendar.getInstance().apply {
            // clear() zeroes the time-of-day fields, so the result is local midnight of that date;
            // month is zero-based as in Calendar.MONTH.
            clear()
            set(year, month, dayOfMonth)
        }.timeInMillis

    /**
     * 是否是今日
     */
    fun isLocalToday(c: Calendar?): Boolean =
        if (c == null) false
        // isLocalToday(Long) 接收秒级时间戳
        else isLocalToday(c.timeInMillis / 1000)

    /**
     * 是否是明日
     */
    fun isTomorrowToday(timeMillis: Long): Boolean =
        isSameDay(getMillisTime() + MILLIS_PER_DAY, timeMillis * 1000)

    /**
     * 判断两个时间戳是否为同一天
     */
    fun isSameDay(timeMillis1: Long, timeMillis2: Long): Boolean {
        // Both moments are read in the default time zone; matching YEAR and DAY_OF_YEAR means the
        // same calendar date.
        val cal1 = Calendar.getInstance().apply { timeInMillis = timeMillis1 }
        val year1 = cal1.get(Calendar.YEAR)
        val day1 = cal1.get(Calendar.DAY_OF_YEAR)

        val cal2 = Calendar.getInstance().apply { timeInMillis = timeMillis2 }
        val year2 = cal2.get(Calendar.YEAR)
        val day2 = cal2.get(Calendar.DAY_OF_YEAR)

        return year1 == year2 && day1 == day2
    }

    /**
     * 获取两个时间的时间差（天为单位，秒转天）
     */
    fun getDateSecDiff(startSec: Long, endSec: Long): Int =
        daysBetween(startSec * MILLIS_PER_SECOND, endSec * MILLIS_PER_SECOND)
}
