/*
 * Checks whether the app may post notifications and opens its notification settings through JPush.
 */
package com.syretec.qiujuzhang.match.settting.manager

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.context.AppContextHolder
import cn.jpush.android.api.JPushInterface

object NotificationSettingManager {
    fun checkOpenNotification(context: Context? = null): Boolean {
        // With no context passed and no global one held, it reports false instead of throwing.
        val ctx = context ?: AppContextHolder.getGlobalContext() ?: return false
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled()
    }

    fun jumpNotificationSetting(context: Context) {
        JPushInterface.goToAppNotificationSettings(context)
    }
}
