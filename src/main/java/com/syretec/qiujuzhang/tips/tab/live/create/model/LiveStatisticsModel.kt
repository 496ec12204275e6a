/*
 * Statistics for one live session: a duration in seconds plus up to two titled parts. getLiveTime
 * clamps a negative duration to zero before formatSecondsToTime renders it.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.model

import androidx.annotation.Keep

@Keep
class LiveStatisticsModel {

    /**
     * 直播时长 单位秒
     */
    var live_time: Int = 0

    var first_item: LiveStatisticsPart? = null

    var second_item: LiveStatisticsPart? = null

    fun getLiveTime(): Int {
        return if (live_time < 0) {
            0
        } else {
            live_time
        }
    }

    /**
     * Example: 3725 gives 3725/3600 = 1 hour and 125 left, so 2 minutes and 5 seconds, which is
     * 01:02:05. Hours do not wrap at 24.
     */
    fun formatSecondsToTime(second: Int): String {
        val hours = second / 3600 // 小时
        val minutes = (second % 3600) / 60 // 分钟
        val seconds = (second % 3600) % 60 // 秒
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

}
