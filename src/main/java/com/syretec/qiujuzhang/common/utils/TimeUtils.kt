package com.syretec.qiujuzhang.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * 将时间戳格式化为指定格式的字符串
     *
     * @param timestamp 要格式化的时间戳（单位：秒）。
     * @param pattern 格式化模式
     * @param locale 可选参数，用于指定区域。默认值为系统默认区域。
     * @return 格式化后的时间字符串。
     */
    fun formatTimestamp(timestamp: Long, pattern: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): String {
        val sdf = SimpleDateFormat(pattern, locale)
        // Input is in seconds and Date takes milliseconds, so 90 s becomes 90 000 ms.
        return sdf.format(Date(timestamp * 1000)) // 将时间戳转换为 Date
    }

    /**
     * 计算当前时间与指定时间戳之间的分钟差异
     *
     * @param pastTimestamp 过去的时间戳（单位：毫秒）。
     * @return 相隔的分钟数。
     */
    fun minutesElapsedSince(pastTimestamp: Long): Long {
        val currentTimestamp = System.currentTimeMillis()
        val durationInMillis = currentTimestamp - pastTimestamp
        // toMinutes truncates, so 119 999 ms gives 1. A future timestamp gives a negative count.
        return TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
    }

    /**
     * 开始时间默认当前时间戳（单位：秒）
     */
    fun getStartCurrentTimestamp(): Long {
        // Returns seconds, like getEndCurrentTimestamp.
        return System.currentTimeMillis() / 1000
    }

    /**
     * 结束日期默认结束时间戳
     */
    fun getEndCurrentTimestamp(): Long {
        // Returns seconds: now plus 86 400.
        return System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(1)
    }

    /**
     * 计算输入的时间戳与当前时间之间的天数差
     *
     * @param inputTimestamp 输入的时间戳（单位：毫秒）
     * @return 天数差
     */
    fun calculateDaysBetweenTimestamps(inputTimestamp: Long): Int {
        val currentTimestamp = System.currentTimeMillis() // 获取当前时间的时间戳
        val diffInMilliseconds = inputTimestamp - currentTimestamp // 计算时间差（毫秒）
        // Long division truncates toward zero: 1.5 days ahead gives 1, and 1.5 days ago gives -1.
        val diffInDays = diffInMilliseconds / (1000 * 60 * 60 * 24) // 将差值转换为天数
        return diffInDays.toInt() // 返回天数差
    }
}
