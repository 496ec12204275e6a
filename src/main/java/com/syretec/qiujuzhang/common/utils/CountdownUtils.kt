package com.syretec.qiujuzhang.common.utils

import android.os.Handler
import android.os.Looper

object CountdownUtils {
    /**
     * 开始倒计时
     * @param endTimeMillis 目标时间戳（根据时间戳设定）
     * @param onTick 每秒回调，返回剩余时间字符串
     * @param onFinished 倒计时结束时回调
     * @return 取消倒计时（页面关闭时调用）
     */
    fun startCountdown(
        endTimeMillis: Long,
        onTick: (String) -> Unit,
        onFinished: () -> Unit
    ): () -> Unit {
        // Every tick runs on the main thread, so the callbacks may update views directly.
        val handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                val remainingTimeMillis = endTimeMillis - System.currentTimeMillis()
                if (remainingTimeMillis > 0) {
                    val formattedTime = formatTime(remainingTimeMillis)
                    onTick(formattedTime)
                    // The loop re-posts itself each second and stops once the end time has passed
                    // or the returned cancel function is called.
                    handler.postDelayed(this, 1000)
                } else {
                    onFinished()
                }
            }
        }
        // The first tick runs at once. If endTimeMillis is already past, only onFinished is
        // called.
        handler.post(runnable)
        return { handler.removeCallbacks(runnable) }
    }

    /**
     * 格式化时间
     * @param millis 剩余时间（毫秒）
     * @return 格式化后的时间字符串（例如：00:01:40）
     */
    private fun formatTime(millis: Long): String {
        // Division truncates. For example, 100,999 ms becomes 100 s, which gives 00:01:40. From
        // one full day up, only the day count is shown: 90,061 s gives 1 day and drops the hours.
        val seconds = millis / 1000
        val days = seconds / 86400
        val hours = (seconds % 86400) / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return if (days > 0) {
            String.format("距开赛%d天", days)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
    }
}
