package com.syretec.qiujuzhang.match.settting.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils

/**
 * Whether the system lets the app post notifications, and the way to the system page that
 * switches them.
 */
object NotificationSettingManager {

    fun checkOpenNotification(context: Context? = null): Boolean {
        return NotificationManagerCompat.from(context ?: Utils.getApp()).areNotificationsEnabled()
    }

    fun jumpNotificationSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
