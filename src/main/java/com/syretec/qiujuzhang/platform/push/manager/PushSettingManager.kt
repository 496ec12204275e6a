package com.syretec.qiujuzhang.platform.push.manager

import android.content.Context
import app.config.AppConfig
import cn.jiguang.api.utils.JCollectionAuth
import com.blankj.utilcode.util.Utils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.settting.manager.NotificationSettingManager
import com.syretec.qiujuzhang.platform.push.jpush.JMessageReceiver

/**
 * 极光推送设置
 */
class PushSettingManager private constructor() {

    /**
     * This flag is held in memory only and is set from tag results in JMessageReceiver.
     */
    companion object {
        //是否免打扰状态
        var not_disturb = false
        var KEY_NOT_DISTURB = "not_disturb"

        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: PushSettingManager by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) { PushSettingManager() }

        @JvmStatic
        fun getInstance(): PushSettingManager = instance
    }

    /**
     * 初始化极光推送
     * @param context 上下文
     */
    @JvmOverloads
    fun init(context: Context? = null) {
        // Without a context nothing is set up. Debug mode and auto-wakeup are configured before
        // init, and auth is set after it.
        if (context == null) return

        // 是否打印极光推送调试信息
        cn.jpush.android.api.JPushInterface.setDebugMode(AppConfig.isDebug())
        // 禁止极光推送自启
        JCollectionAuth.enableAutoWakeup(context, false)
        // 初始化极光推送
        cn.jpush.android.api.JPushInterface.init(context)
        // 极光推送鉴权
        JCollectionAuth.setAuth(context, true)
    }

    /**
     * 设置作用 Tag
     */
    fun setPushTag(notDisturb: Boolean) {
        // Exactly one environment tag, plus KEY_NOT_DISTURB on request. setTags replaces the whole
        // set, so passing false clears the not-disturb tag.
        val set = HashSet<String>()
        if (AppConfig.isDebug()) {
            set.add("test")
        } else {
            set.add("live")
        }
        if (notDisturb) {
            set.add(KEY_NOT_DISTURB)
        }
        cn.jpush.android.api.JPushInterface.setTags(
            Utils.getApp(),
            JMessageReceiver.SEQUENCE_SET_TAG, set
        )
    }

    /**
     * 获得推送Id，上传到用户服务器
     */
    fun syncPushId(toBind: Boolean) {
        val pushId = getPushId()
        // No registration ID yet means nothing is uploaded.
        if (pushId.isEmpty()) return
        val notificationState =
            if (NotificationSettingManager.checkOpenNotification()) "1" else "0"
        // "1" binds and "2" unbinds; the notification state is "1" when enabled, else "0".
        val pushIdType = if (!toBind) "2" else "1"
        ApiClient.apiService.syncDevicePushId(pushId, notificationState, pushIdType)
            .enqueue(PushIdCallback())
    }

    /**
     * 获得推送Id
     */
    fun getPushId(): String {
        return cn.jpush.android.api.JPushInterface.getRegistrationID(Utils.getApp())
    }

    /**
     * 查询作用Tag
     */
    fun queryPushTag() {
        // The result arrives in JMessageReceiver.onTagOperatorResult under SEQUENCE_QUERY_TAG.
        cn.jpush.android.api.JPushInterface.getAllTags(
            Utils.getApp(),
            JMessageReceiver.SEQUENCE_QUERY_TAG
        )
    }
}
