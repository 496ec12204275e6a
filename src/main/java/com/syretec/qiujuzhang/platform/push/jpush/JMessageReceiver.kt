/*
 * Handles JPush broadcast callbacks for this app. When a notification is opened, it parses the
 * notification extras as JSON, reads jump_url and starts the app with that value as an extra.
 * Tag-operation results carrying the two sequence numbers used by PushSettingManager update the
 * shared not_disturb flag there. An empty tag list also triggers a fresh setTags call, whose
 * result returns to the same callback. Registration, arrival and open events are logged.
 */
package com.syretec.qiujuzhang.platform.push.jpush

import android.content.Context
import android.content.Intent
import android.util.Log
import config.AppStatus
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.platform.push.manager.PushSettingManager

/**
 * 消息推送广播接收者
 */
class JMessageReceiver : JPushMessageReceiver() {

    /**
     * PushSettingManager.queryPushTag sends 101 and setPushTag sends 102. onTagOperatorResult
     * compares the returned sequence against these values to tell the two results apart.
     */
    companion object {
        const val SEQUENCE_QUERY_TAG = 101
        const val SEQUENCE_SET_TAG = 102
    }

    /**
     * 处理跳转
     */
    private fun handleResult(context: Context?, msg: NotificationMessage?) {
        // Without a Context no activity can be started, so the click is dropped.
        if (context == null) {
            return
        }

        // A null message or empty extras means there is no jump target. Extras such as
        // {"jump_url":"x"} give jumpUrl "x"; extras without that key stop at the next check.
        val action: String? = msg?.notificationExtras
        if (action.isNullOrEmpty()) {
            return
        }

        val json: JSONObject? = JSON.parseObject(action)
        val jumpUrl = json?.getString("jump_url")
        if (jumpUrl.isNullOrEmpty()) {
            return
        }

        // If the app is running, MainActivity is targeted directly. Otherwise the package's
        // launcher intent starts the app fresh. Both paths carry jump_url as an extra.
        if (AppStatus.isAppRunning()) {
            // 拉起应用并传递参数
            val launchIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK // 必须添加，否则 Context 不是 Activity 时无法启动
            }
            launchIntent.putExtra("jump_url", jumpUrl)
            context.startActivity(launchIntent)
        } else {
            val launchIntent = context.packageManager
                .getLaunchIntentForPackage(context.applicationContext.packageName)
                ?.apply {
                    // 新任务启动，必要时重置任务栈
                    flags =
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            launchIntent?.putExtra("jump_url", jumpUrl)
            context.startActivity(launchIntent)
        }
    }

    /**
     * 用户点击通知打开应用
     *
     * @param p0 Context
     * @param p1 NotificationMessage
     */
    override fun onNotifyMessageOpened(p0: Context?, p1: NotificationMessage?) {
        Log.i(
            "JPush",
            "JMessageReceiver->onNotifyMessageOpened:" + p1?.notificationExtras
        )

        // 处理跳转
        handleResult(p0, p1)
    }

    /**
     * 极光推送注册成功返回的RegistrationId
     *
     * @param p0 Context
     * @param p1 RegistrationId
     */
    override fun onRegister(p0: Context?, p1: String?) {
        super.onRegister(p0, p1)
        Log.i("JPush", "onRegister:$p1")
    }

    /**
     * 极光推送Tag更新结果返回
     *
     * @param p0 Context
     * @param p1 JPushMessage
     */
    override fun onTagOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onTagOperatorResult(p0, p1)
        Log.i("JPush", "JMessageReceiver->onTagOperatorResult:$p1")

        // When p1 is null, both values are null, so neither sequence check below matches.
        val mSequence = p1?.sequence
        val mErrorCode = p1?.errorCode
        // Both the query result and the result of the app's own setTags refresh the flag, using
        // the tags carried in that result. The flag only changes when the error code is 0.
        if (mSequence == SEQUENCE_QUERY_TAG || mSequence == SEQUENCE_SET_TAG) {
            if (mErrorCode == 0) {
                val tags = p1?.tags
                // No tags counts as do-not-disturb. setPushTag(true) then writes the environment
                // tag plus not_disturb, and its result arrives back here under 102.
                if (tags.isNullOrEmpty()) {
                    // 无免打扰设置数据，默认是免打扰状态
                    PushSettingManager.not_disturb = true
                    // 同步推送Tag
                    PushSettingManager.instance.setPushTag(true)
                } else {
                    // The flag mirrors whether the not_disturb tag is present. For example,
                    // {"live","not_disturb"} gives true and {"live"} gives false.
                    PushSettingManager.not_disturb =
                        tags.contains(PushSettingManager.KEY_NOT_DISTURB)
                }
            }
        }

        if (mSequence == SEQUENCE_SET_TAG) {
            when (mErrorCode) {
                0 -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * 极光推送消息到达
     *
     * @param p0 Context
     * @param p1 NotificationMessage
     */
    override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
        // Arrival is only logged; the jump is handled when the notification is opened.
        Log.i(
            "JPush",
            "JMessageReceiver->onNotifyMessageArrived:" + p1?.notificationExtras
        )
    }
}
