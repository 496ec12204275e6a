/*
 * Decides whether to prompt the user to turn on push notifications, and builds that prompt. A
 * stored timestamp gates it: the dialog is offered only once the current time reaches the saved
 * value, and building a dialog or answering it moves that time forward.
 */
package com.syretec.qiujuzhang.match.settting.manager

import cn.jpush.android.api.JPushInterface
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import java.util.Calendar

object NotificationDialogHelper {

    private fun genDialog(activity: BaseActivity): NotificationAlertOpenDialog {
        // This is set before the user answers, so a dialog dismissed without a button press still
        // waits until the end of today.
        setNextShowTime(false)

        return NotificationAlertOpenDialog(activity) { isContinue, isNoLongerPrompt ->
            setNextShowTime(isNoLongerPrompt)
            if (isContinue) {
                JPushInterface.goToAppNotificationSettings(activity)
            }
        }
    }

    // Postpones the next prompt to the end of today, or by 30 days when the user opted out
    private fun setNextShowTime(isNoLongerPrompt: Boolean) {
        val todayEnd = Calendar.getInstance()
        todayEnd.set(
            todayEnd.get(Calendar.YEAR),
            todayEnd.get(Calendar.MONTH),
            todayEnd.get(Calendar.DATE),
            23,
            59,
            59
        )

        // For example, opting out stores now plus 2,592,000,000 ms (30 days). Otherwise the value
        // is today's 23:59:59, so the prompt can return tomorrow.
        val nextShowTime = if (isNoLongerPrompt) {
            Calendar.getInstance().timeInMillis + 30 * 24 * 60 * 60 * 1000L
        } else {
            todayEnd.timeInMillis
        }

        SpUtils.getInstance().savePushDialogLastTime(nextShowTime)
    }


    private fun shouldShowDialog(): Boolean {
        return Calendar.getInstance().timeInMillis >= SpUtils.getInstance().getPushDialogLastTime()
    }

    /**
     * Returns null when the activity is stopped, when checkOpenNotification() is true, or when the
     * wait has not passed. The caller must show the returned dialog itself.
     */
    fun checkNotification(activity: BaseActivity): NotificationAlertOpenDialog? {
        return if (activity.isOnStop) {
            null
        } else {
            if (!NotificationSettingManager.checkOpenNotification() && shouldShowDialog()) {
                genDialog(activity)
            } else {
                null
            }
        }
    }
}
