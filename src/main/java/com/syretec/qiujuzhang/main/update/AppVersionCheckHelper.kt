/*
 * Decides whether an app update prompt should appear now and, if so, builds the
 * AppVersionUpdateDialog for it. checkAppVersionNew filters the AppUpdateModel in a fixed order:
 * show flag, file signature, version codes, weekday rule, daily time window and a once-per-day
 * rule. The date that createUpdateDialog stores feeds that last rule on later calls. Times of day
 * are compared as seconds since midnight, using the same parser for the current time and for the
 * configured bounds.
 */
package com.syretec.qiujuzhang.main.update

import android.content.Context

import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.main.model.AppUpdateModel
import com.syretec.qiujuzhang.main.model.AppVersionModel
import com.syretec.qiujuzhang.main.model.HomeDomainModel

import app.download.DownloadedFiles

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AppVersionCheckHelper {

    companion object {
        /**
         * Single shared instance, created on first access under a lock, so concurrent first
         * callers get the same object.
         */
        val instance: AppVersionCheckHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppVersionCheckHelper() }
    }

    private fun createUpdateDialog(
        cnt: Context,
        cancelable: Boolean,
        config: AppVersionModel,
        domainModel: HomeDomainModel?
    ): AppVersionUpdateDialog {
        // Today's date is recorded as soon as a dialog is built, whether or not it is then shown;
        // checkAppVersionNew compares against this date when freq_num is 2.
        SpUtils.instance.saveUpdateDialogShowDate(
            DateTimeUtils.getDateString(
                Calendar.getInstance().timeInMillis
            )
        )
        // The APK name is keyed only by version code, so version_code 305 gives "305.apk", the
        // same name the dialog downloads to; if the download list already contains it, the dialog
        // offers install instead of download.
        val fileName = "${config.version_code}.apk"
        val downloads = DownloadedFiles().queryDownload()
        val isDownloadFinish = downloads.contains(fileName)

        return AppVersionUpdateDialog(
            cnt,
            cancelable, config, isDownloadFinish, domainModel
        )
    }

    /**
     * Formats the current time as HH:mm:ss and reuses the parser, so "now" sits on the same
     * seconds-since-midnight scale as start_time and end_time; 16:30:05 gives 59405.
     */
    private fun currentSecondOfDay(): Int {
        val format = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
        val timeText = format.format(Calendar.getInstance().timeInMillis)
        return parseTimeToSeconds(timeText);
    }

    /**
     * 将 HH:mm:ss 格式的时间转换为当天开始到现在的秒数
     * @param timeString 时间字符串，格式如 "16:00:00"
     * @return 当天开始到指定时间的秒数，字符串为空时返回 -1，非 HH:mm:ss 格式返回 0
     */
    private fun parseTimeToSeconds(timeString: String?): Int {
        if (timeString.isNullOrEmpty()) return -1

        // 按冒号分割时间字符串
        val parts = timeString.split(":")
        if (parts.isEmpty()) return -1
        var totalSeconds = 0
        if (parts.size == 3) {
            // 处理 HH:mm:ss 格式，无法解析的部分按 0 计
            val hour = parts[0].toIntOrNull() ?: 0
            val minute = parts[1].toIntOrNull() ?: 0
            val second = parts[2].toIntOrNull() ?: 0
            // For example, "22:00:00" gives 79200 and "06:00:00" gives 21600.
            totalSeconds = hour * 3600 + minute * 60 + second
        }
        return totalSeconds
    }

    /**
     * Returns null when any rule suppresses the prompt, otherwise a dialog that is not yet shown;
     * createUpdateDialog is reached last, so the show date is saved only when every check passes.
     */
    fun checkAppVersionNew(
        cnt: Context,
        model: AppUpdateModel?,
    ): AppVersionUpdateDialog? {
        // A missing model, missing current info or missing newest info each mean no prompt.
        if (model == null) return null
        val info = model.info ?: return null
        val newestInfo = model.newest_info ?: return null
        val domainModel = model.home_domain

        //关闭弹窗
        if (info.show_win != 1) return null
        //不存在文件签名
        if (newestInfo.file_sign.isNullOrEmpty()) return null
        //版本无更新
        if (info.version_code >= newestInfo.version_code) return null
        // force == 1 makes the dialog non-cancelable; any other value lets it be dismissed.
        val isForce = info.force == 1
        val calendar = Calendar.getInstance()
        val weekOfDay = calendar.get(Calendar.DAY_OF_WEEK)
        // freq 2 limits the prompt to weekdays and freq 3 to Saturday and Sunday; any other freq
        // applies no day filter.
        if (info.freq == 2 && (weekOfDay == Calendar.SUNDAY || weekOfDay == Calendar.SATURDAY)) {
            return null
        } else if (info.freq == 3 && (weekOfDay != Calendar.SUNDAY && weekOfDay != Calendar.SATURDAY)) {
            return null
        }
        // An empty start or end time parses to -1 and drops that bound. When start > end the
        // window wraps midnight: for 22:00:00 to 06:00:00, any second from 21601 to 79199
        // (06:00:01 to 21:59:59) lies outside it and returns null. Otherwise now must fall between
        // start and end inclusive.
        val mSecondOfDay = currentSecondOfDay()
        val start = parseTimeToSeconds(info.start_time)
        val end = parseTimeToSeconds(info.end_time)
        //不在更新有效时间段内
        if (start >= 0 && end >= 0 && start > end) {
            //跨零点的时间段，如 22:00:00 至 06:00:00
            if (mSecondOfDay in (end + 1) until start) return null
        } else if ((start >= 0 && mSecondOfDay < start) || (end >= 0 && mSecondOfDay > end)) return null
        //freq_num 为 2 时每天只弹一次
        return when (info.freq_num) {
            // With freq_num 2, a dialog already built today blocks another; any other freq_num
            // builds a dialog on every call that passes the earlier checks.
            2 -> {
                if (SpUtils.instance.getUpdateDialogShowDate() == DateTimeUtils.getDateString(
                        Calendar.getInstance().timeInMillis
                    )
                ) {
                    return null
                } else {
                    return createUpdateDialog(
                        cnt,
                        !isForce,
                        newestInfo,
                        domainModel,
                    )
                }
            }

            else -> createUpdateDialog(
                cnt,
                !isForce,
                newestInfo,
                domainModel,
            )
        }
    }
}
