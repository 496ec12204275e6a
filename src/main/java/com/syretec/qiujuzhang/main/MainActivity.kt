/*
 * Hosts MainFragment and runs app-wide work that lasts as long as this activity: deep links from
 * intents and push extras, chat notifications for incoming IM messages, the version-update and APK
 * install flow, first-run install and coupon dialogs, Baidu and OpenInstall attribution, and the
 * mini live-player window. onCreate handles the launch intent, starts a 500 ms timer whose finish
 * loads recharge channels and version info, registers LiveEventBus observers, and creates the
 * presenter. The presenter reports back through the MainContract.MainView callbacks. Dialog order
 * depends on versionUpdateDialog and privateChatEndDialog, and queued dialogs go through
 * DialogQueueManager. onDestroy stops the timer, MQTT, live polling and listeners.
 */
package com.syretec.qiujuzhang.main

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.alibaba.fastjson.JSON
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrelio.shemen.main.service.update.DownloadCompleteReceiver
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.timcommon.router.AppTIMUtils
import com.tencent.qcloud.tuikit.timcommon.util.DialogUtils
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.umeng.analytics.MobclickAgent
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.ForegroundTracker
import com.syretec.qiujuzhang.business.core.component.activity.GlobalAppState
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.imageloader.ImageLoadListener
import com.syretec.qiujuzhang.business.imageloader.ImageLoader
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.discover.group.model.GroupNotificationWrapper
import com.syretec.qiujuzhang.discover.group.view.BannerManager
import com.syretec.qiujuzhang.discover.group.view.PrivateChatEndDialog
import com.syretec.qiujuzhang.discover.group.view.ShowPageChecker
import com.syretec.qiujuzhang.login.model.RegisterCouponInfo
import com.syretec.qiujuzhang.main.bd.BaiduVidStore
import com.syretec.qiujuzhang.main.contract.MainActivityPresenter
import com.syretec.qiujuzhang.main.contract.MainContract
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.manager.DialogQueueManager
import com.syretec.qiujuzhang.main.model.AppUpdateModel
import com.syretec.qiujuzhang.main.model.AppVersionModel
import com.syretec.qiujuzhang.main.model.BaiduVid
import com.syretec.qiujuzhang.main.model.ExpeirdModel
import com.syretec.qiujuzhang.main.model.IpInfoModel
import com.syretec.qiujuzhang.main.update.AppVersionCheckHelper
import com.syretec.qiujuzhang.main.update.AppVersionUpdateDialog
import com.syretec.qiujuzhang.main.view.NewGiftDialog
import com.syretec.qiujuzhang.main.view.NewUserDialog
import com.syretec.qiujuzhang.match.list.model.MatchIssueConfig
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.RechargeChannelManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.mqtt.MqttConfig
import com.syretec.qiujuzhang.platform.mqtt.MqttManager
import com.syretec.qiujuzhang.platform.push.manager.PushSettingManager
import com.syretec.qiujuzhang.tips.tab.live.AppTIMRouterImpl
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.view.MiniPlayerWindowManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager

import com.zdf.activitylauncher.ActivityLauncher

import app.config.AppConfig
import coupon.CouponHelper
import secret.SecretKeyHolder
import util.AppDirs
import app.util.FileHelper
import match.state.MatchIssueCache
import app.notice.ToastUtils

import java.io.File
import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

/**
 * The presenter created in onCreate calls the MainView callbacks (onAppVersionLoad, onLoadIpInfo,
 * onMqttConfig, privateGroupExpired). The nested listener and timer classes reach the activity
 * only through a WeakReference, so they hold no strong reference to it.
 */
class MainActivity : SingleFragmentActivity(), MainContract.MainView {
    /**
     * True after the last app-state event was BACKGROUND. It lets live-room polling start or stop
     * only on a real transition, not on a repeated event of the same state.
     */
    private var inBackground: Boolean = false
    private var lastStateTime: Long = DateTimeUtils.getSecondTime()
    /**
     * Only one banner exists at a time, because showGroupNotification hides and releases the
     * previous one before it creates a new one.
     */
    private var bannerManager: BannerManager? = null

    /**
     * groupType is passed through unchanged. Single chats pass "1", and group chats pass the
     * "type" field read from the group's custom info.
     */
    private fun showGroupNotification(
        msg: V2TIMMessage, title: String?, icon: String?, groupType: String?
    ) {
        // With no tracked foreground activity the class name is null and nothing is shown, so a
        // message that arrives then is dropped.
        val foregroundActivity = ForegroundTracker.getInstance().currentActivity
        val className = foregroundActivity?.localClassName
        if (className.isNullOrEmpty()) return

        // 单聊/群聊界面内，使用横幅展示
        if (className.contains("TUIGroupChatActivity") || className.contains("TUIC2CChatActivity")) {
            // Hiding and releasing the old banner before replacing it keeps banners from stacking
            // on a chat screen. The non-empty class name checked above means foregroundActivity is
            // not null for the !! below.
            bannerManager?.hide()
            bannerManager?.release()
            bannerManager = BannerManager()
            bannerManager?.initManager(foregroundActivity!!)
            bannerManager?.showBanner(msg, title, icon, groupType)
            return
        }

        //默认样式
        val model = GroupNotificationWrapper()
        model.msg = msg
        model.title = title
        model.icon = icon
        model.groupType = groupType
        // Outside the chat screens, the notification is posted as a GroupNotificationWrapper on
        // "key_receiver_chat_msg" instead of a banner.
        LiveEventBus.get().with("key_receiver_chat_msg").post(model)
    }

    /**
     * A one-shot startup delay timer. restartCountDown replaces it, and onCountDownFinished and
     * onDestroy cancel and clear it.
     */
    private var countDownTimer: CountDownPollTimer? = null

    //更新倒计时
    private fun restartCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        // The timer runs 500 ms with a 500 ms interval. onTick does nothing, and onFinish calls
        // onCountDownFinished about half a second later. Cancelling any earlier timer first means
        // only the newest one can fire.
        countDownTimer = CountDownPollTimer(this, 500, 500)
        countDownTimer?.start()
    }

    /**
     * Set when registration is attempted and cleared on unregister. The null checks keep register
     * and unregister from running twice in a row.
     */
    private var downloadReceiver: DownloadCompleteReceiver? = null
    /**
     * Holds the listener of the latest coupon image load, and each new register-coupon event
     * replaces it.
     */
    private var couponImageCallback: CouponImageCallback? = null
    protected override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    private var miniPlayerManager: MiniPlayerWindowManager? = null
    /**
     * The latest update info from the presenter. installApk reads newest_info from it to check the
     * file's MD5 and to download again.
     */
    private var appUpdateModel: AppUpdateModel? = null
    /**
     * Reflects the last value posted on "key_start_download_apk", and is true when that value was
     * 1. While it is true, no download receiver is registered and a finished download is not
     * installed here.
     */
    private var apkDownloadStarted = false
    /**
     * Kept in a field while it is registered with UserLoginManager through addLifecycleObserver.
     */
    private var loginStateListener: LoginStateListener? = null

    /**
     * Prevents a second private-chat-end dialog from opening. It is reset only on logout, so once
     * a dialog has been created no other one appears while the user stays logged in.
     */
    private var privateChatEndDialog: PrivateChatEndDialog? = null
    /**
     * The current IM message listener. It is replaced on each login and removed on logout and in
     * onDestroy.
     */
    private var advancedMsgListener: AdvancedMsgListener? = null

    /**
     * Null messages are ignored. A message without a group ID is treated as a one-to-one chat and
     * notified directly with groupType "1". A group message first goes through the conversation
     * list, so muted groups are skipped, and then through fetchGroupInfoAndNotify to get its group
     * type.
     */
    private fun handleReceivedMessage(msg: V2TIMMessage?) {
        if (null == msg) {
            return
        }
        val groupId = msg.groupID
        //单聊消息
        if (groupId.isNullOrEmpty()) {
            val showPage = ShowPageChecker.needShowPage(msg)
            if (showPage) {
                //是否开启普通消息通知
                showGroupNotification(
                    msg, msg.nickName, msg.faceUrl, "1"
                )
            }
            return
        }
        // Conversations are fetched in one call with arguments 0 and 100. Only a group found in
        // the returned list can produce a notification.
        val conversationProvider = ConversationProvider()
        conversationProvider.loadConversation(
            0,
            100,
            object : IUIKitCallback<List<ConversationInfo>?>() {
                override fun onSuccess(data: List<ConversationInfo>?) {
                    super.onSuccess(data)
                    if (data == null) {
                        return
                    }
                    for (info in data) {
                        if (groupId != info.id) continue
                        //消息屏蔽
                        if (info.conversation.recvOpt == 2) continue
                        // ShowPageChecker runs for each matching conversation. For each match that
                        // passes, group info is fetched and the notification follows
                        // asynchronously.
                        val showPage = ShowPageChecker.needShowPage(msg)
                        if (showPage) {
                            fetchGroupInfoAndNotify(msg)
                        }
                    }
                }
            })
    }

    /**
     * Looks up the message's group and shows a notification with its name, face URL and the "type"
     * from its custom info. An SDK error, an empty result or a non-zero resultCode ends silently.
     */
    fun fetchGroupInfoAndNotify(msg: V2TIMMessage) {
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(msg.groupID),
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onError(error: Int, errorMessage: String?) {

                }

                override fun onSuccess(results: List<V2TIMGroupInfoResult>?) {
                    if (results.isNullOrEmpty()) {
                        return
                    }
                    // Only one group ID was requested, so only the first result is read.
                    val result = results[0]
                    if (result.resultCode != 0) {
                        return
                    }
                    val gInfo: V2TIMGroupInfo = result.groupInfo
                    var ext = ""
                    // Without a "Group_Ext_Info" entry no notification is shown. Its bytes are
                    // decoded with the platform default charset and parsed as JSON.
                    val extBytes: ByteArray? = gInfo.customInfo["Group_Ext_Info"]
                    if (null != extBytes) {
                        ext = String(extBytes)
                        val extInfo: JSONObject
                        try {
                            extInfo = JSONObject(ext)
                            // getString throws JSONException when "type" is missing, and the
                            // JSONObject constructor throws it when the text is not an object. The
                            // catch below swallows the exception, so such groups never notify.
                            val groupType = extInfo.getString("type")
                            showGroupNotification(msg, gInfo.groupName, gInfo.faceUrl, groupType)
                        } catch (_: JSONException) {
                        }
                    }
                }
            })
    }

    /**
     * Called by the presenter with update info. If no update dialog is needed and the user is
     * logged in, the private-chat expiry check runs with its dialog flag true. If an update dialog
     * is needed, it is shown and that check waits for "key_version_dialog_dismiss". For logged-out
     * users with the control flag off, the coupon login window then opens directly, or a one-time
     * NewUserDialog is queued first.
     */
    override fun onAppVersionLoad(model: AppUpdateModel?) {
        appUpdateModel = model
        val appUpdateDialog = AppVersionCheckHelper.instance.checkAppVersionNew(this@MainActivity, model)
        // Stored so that privateGroupExpired skips its work while an update dialog is pending. The
        // dismiss event clears it.
        this.versionUpdateDialog = appUpdateDialog
        if (null == appUpdateDialog) {
            if (UserLoginManager.instance.isLogin) {
                presenter?.getGroupPrivateExpired(true)
            }
        }else{
            appUpdateDialog.show()
        }
        //开启控制时不弹优惠券
        if (AppConfigManager.instance.isControlDv) {
            return
        }
        //已登录时
        if (UserLoginManager.instance.isLogin) {
            return
        }
        //检测安装弹窗
        val config = AppConfigManager.instance.appConfig
        val installPop = config?.installPop
        // Any one of these conditions leads straight to the coupon login window: an update dialog
        // is showing, the install pop was already shown, the config has no installPop, or its show
        // is not 1. Example: show = 1, no update dialog and the preference still true take the
        // else branch.
        if (appUpdateDialog != null || false == SpUtils.instance.getShowInstallPop() || installPop == null || 1 != installPop.show) {
            ((mFragment as? MainFragment)?.showCouponLoginWindow())
        } else {
            val alertDialog = NewUserDialog(
                this@MainActivity, installPop, "1"
            ) {
                //延迟展示登录优惠券窗口
                val contentContainer =
                    findViewById<View?>(R.id.core_id_fragment_container)
                if (contentContainer != null) {
                    // The coupon window opens 500 ms after the new-user dialog's callback fires,
                    // and only if the fragment container view is found.
                    contentContainer.postDelayed({ ((mFragment as? MainFragment)?.showCouponLoginWindow()) }, 500)
                }
            }
            DialogQueueManager.instance.addItem(alertDialog)
            DialogQueueManager.instance.emit()
            // Marks the install pop as shown, so later version loads take the direct coupon-window
            // path.
            SpUtils.instance.saveShowInstallPop(false)
        }

    }

    private var appInstallListener: AppInstallListener? = null
    private var appWakeUpAdapter: AppWakeUpAdapter? = null
    /**
     * A deep link held until the user logs in; onLoginStateChanged opens it and clears it. It is
     * set only for "/group/detail" links that arrive before IM login.
     */
    private var pendingJumpUrl: String? = null
    /**
     * Non-null while an update dialog from onAppVersionLoad is pending.
     */
    private var versionUpdateDialog: AppVersionUpdateDialog? = null
    /**
     * Order matters here. handleIntent runs first, so a launch deep link is opened or deferred.
     * Observers are registered before the presenter exists, so any observer that fires before the
     * presenter is assigned finds it null and its ?. call does nothing. initBaiduTracking uses the
     * presenter and so comes after it.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        val instance = PushSettingManager.instance
        instance.queryPushTag()
        instance.syncPushId(UserLoginManager.instance.isLogin)
        loadMatchIssueConfig()
        restartCountDown()
        registerEventObservers()
        decryptStartupConfig()
        presenter = MainActivityPresenter().apply { bindView(this@MainActivity) }
        initBaiduTracking()
        LiveRoomManager.instance.startQuery()
        //清除桌面角标
        JPushInterface.setBadgeNumber(this, 0)

        // onNewIntent uses the wake-up adapter, and the install listener is used once below.
        appWakeUpAdapter = WakeUpListener(this)
        appInstallListener = InstallListener(this)

        //初始化后调用一次以获取OpenInstall的相关统计等数据
        if (false == SpUtils.instance.getIsFirstInstall()) {
            // Install parameters are queried only while the first-install mark is unset.
            // handleWakeUpData saves that mark after storing the parameters.
            OpenInstall.getInstall(appInstallListener)
        }
    }

    /**
     * Passes the embedded ciphertext to SecretKeyHolder.decryptAES during onCreate, after the
     * observers are registered and before the presenter is created.
     */
    private fun decryptStartupConfig() {
        val cipher = "++dab9JYigNxvX4PDL5bFXkiyzlKbHzHYjpC29GhMdLx95l5E4KPvv7ZrD/YC6Wad6NHFUaCav2onc0a/L53+9fReTUwKsMFxctkywGvZpj+8ZBSSgWe7cdmDXoyDKEwBzke6O8sW01RLCvTMOmtuaV1BUNH21WkWRhOTprtwg/X1YeolPlRVo+RWzwjXKGt/lYOoVQD4c7G3hLuTMdvoMxfposiorRRx0UvsAdA9+pwAs1la0AGYDhATSBx8LHilWhbEmefNkIDqma7JPAtraMnNxhH5H8xGVtGMT3UsWERfGsG2XqUZtHUZClgQjDWMLPJR65h2xqvimAb8YN/GPFLq9BpCpeUUEE2mhw8+WuJb7m0kLuBoqzlYpMSwKEJ/04VD1cJLXlsdUitnac3GLz0IKhIXW5KbmDOoIy8AvRUwjRoyPcKUh3bkgag8yFZ321Y5RPCjbnZ8HP9VOkOm9h5Q5w4rwHzX9XTIWiYCpJH9G2ngJkq1rQ40qLbEsrRcWghyKF96W6oJ5XpHyl3Cf3YC1kETaXswkfcDSHcGeHI94Gd/FU0qwse2Y3mS9tcm3/cguyDkiJxXbHWMd3JAZ8e+Xrw7Cptw8BVNoeGYC4EvbMDsE1Vz9p6euOKQjPCfVn379h4S3FtvENIYwSS2K1Hz9aLdzPVC3DYTGHLhs9gdwTKFx4Lqiliut1WKPeZ3GDO92Exm4K4AJsD7r+Ae5zNptpsaJzG8gztemPCfe20MAZwfjvrFLoi2D0JHBWgcPYENQEe5HB9GcriGEnvTEuRHrvvU/g+WK80FM3ExihtYNS+mTi/2a5xn9GxVg/Q1XnfS7NRrLJqW55xmE9MomZb5MIfcLIo480y6fPwUn8I48gRwUSiwr31LetO7tWtT+gqG/MWV4dzAnmMvic6EDv7w6lcXcH4yFD4WxSyuJccI6GDZJsoKomggpgWtd/19mzWQR/t7llnXiLxqZA+kqIerkFNad6rtvnlX93QLKbBlShmpwh+tDsNsk8bHDAzo+4V/kPO9Jlrb++4l60/cJlAdDMUzoOFoWXpTSJ88lrntQamGjaRJuxXdX3xdEQTkW5ypOwpFmpdLWjNlOq/FFvHydxuRY5EpXmNwxvRBocpk/9UiEblFc+Y3eOElVQc"
        SecretKeyHolder.decryptAES(cipher)
    }

    //注册所有事件订阅
    private fun registerEventObservers() {
        //腾讯IM路由
        AppTIMUtils.mRouter = AppTIMRouterImpl()
        //账号监听
        loginStateListener = LoginStateListener(this)
        // The LiveEventBus observers below take this activity as their lifecycle owner. All of
        // them are registered once, from onCreate.
        UserLoginManager.instance.addLifecycleObserver(this, loginStateListener)
        //更新开始，下载完成
        LiveEventBus.get().with("key_start_download_apk", Int::class.java).observe(this) { it ->
            apkDownloadStarted = it == 1
            // Example: a start event with 0 sets the flag false and registers the completion
            // receiver. A start event with 1 sets it true, and no receiver is registered.
            if (!apkDownloadStarted) {
                registerDownloadReceiver()
            }
        }
        LiveEventBus.get().with("key_download_apk_finish", String::class.java).observe(this) { it ->
            unregisterDownloadReceiver()
            // Every finish event drops the receiver. The posted file name is installed only when
            // the last start event was not 1.
            if (!apkDownloadStarted) {
                installApk(it)
            }
        }
        //版本更新弹窗关闭事件
        LiveEventBus.get().with("key_version_dialog_dismiss", Any::class.java).observe(this) {
            // Clearing the pending update dialog lets privateGroupExpired run again, and the check
            // is requested again at once for logged-in users.
            versionUpdateDialog = null
            if (UserLoginManager.instance.isLogin) {
                presenter?.getGroupPrivateExpired(true)
            }
        }
        //注册前后台切换监听
        LiveEventBus.get().with("live_app_status_notice", GlobalAppState::class.java).observe(this,
            Observer { state: GlobalAppState ->
                val currentTime = DateTimeUtils.getSecondTime()
                // Example: with inBackground true, a FOREGROUND event restarts live-room polling.
                // A second FOREGROUND event finds inBackground false and does nothing.
                if (inBackground && state == GlobalAppState.FOREGROUND) {
                    LiveRoomManager.instance.startQuery()
                    if (AppConfig.isDebug) {

                    }
                }
                if (!inBackground && state == GlobalAppState.BACKGROUND) {
                    LiveRoomManager.instance.stopQuery()
                    if (AppConfig.isDebug) {

                    }
                }
                // Updated on every event, so the next comparison sees the latest state.
                inBackground = state == GlobalAppState.BACKGROUND
                lastStateTime = currentTime
            })
        //小窗绑定
        LiveEventBus.get().with("live_mini_window_bind_data", LiveDetailModelResp::class.java)
            .observe(this, Observer { data: LiveDetailModelResp ->
                //绑定小窗口
                if (null == miniPlayerManager) {
                    // Created once and reused for every later bind event. It is destroyed on the
                    // remove event or in onDestroy.
                    miniPlayerManager = MiniPlayerWindowManager(this)
                }
                miniPlayerManager?.showMiniPlay(data)
                //直播消息监听
                LiveEventBus.get().with("key_bind_live_param").postDelay(data.liveId, 1000)
            })
        //小窗移除
        LiveEventBus.get().with("live_mini_window_remove", Any::class.java)
            .observe(this, Observer { data: Any? -> miniPlayerManager?.destroyMiniPlay() })
        // Receives the live ID that is posted 1000 ms after a mini-window bind, and refreshes the
        // live-room parameters with that ID and "1".
        LiveEventBus.get().with("key_bind_live_param", String::class.java)
            .observe(this, Observer { liveId: String? ->
                LiveRoomManager.instance.refreshParams(liveId, "1")
            })
        //新用户注册，弹出优惠券
        if (!AppConfigManager.instance.isControlDv) {
            // Registered only if the control flag is off when the observers are set up. Changing
            // the flag later does not add or remove this observer.
            LiveEventBus.get().with("key_register_coupon_dialog", RegisterCouponInfo::class.java)
                .observe(this) { data: RegisterCouponInfo ->
                    if (data.type == "coupon_pop") {
                        // Only "coupon_pop" events with a non-empty image URL go on. The bitmap is
                        // loaded first, and the gift dialog opens from CouponImageCallback on
                        // success. A failed load shows nothing.
                        val img_url = data.img_url
                        if (img_url != null && img_url.isNotEmpty()) {
                            //展示悬浮弹窗
                            couponImageCallback = CouponImageCallback(this)
                            ImageLoader
                                .getBitmap(img_url, couponImageCallback!!)
                        }
                    }
                }
        }
        //优惠券变更，刷新优惠券数据
        LiveEventBus.get().with("key_coupon_change_msg", Any::class.java).observe(this) { data: Any? ->
            presenter?.refreshCouponData()
        }
    }

    //优惠券图片加载回调，弹出新人礼包弹窗
    private class CouponImageCallback(activity: MainActivity) : ImageLoadListener {
        /**
         * If the activity is no longer referenced when the image arrives, the dialog is not shown.
         */
        private val activityRef = WeakReference(activity)
        override fun onFail() {

        }

        override fun onSuccess(bitmap: Bitmap) {
            activityRef.get()?.showNewGiftDialog(bitmap)
        }
    }

    /**
     * The dialog is built with the bitmap but shown only when DialogUtils.canShowDialog allows it
     * for this activity.
     */
    private fun showNewGiftDialog(bitmap: Bitmap) {
        val newGiftDialog = NewGiftDialog(this, bitmap)
        val canShowDialog = DialogUtils.canShowDialog(this)
        if (canShowDialog) {
            newGiftDialog.show()
        }
    }

    //账号登录状态监听
    private class LoginStateListener(activity: MainActivity) : LoginStateAdapter() {
        private val activityRef = WeakReference(activity)
        /**
         * Forwards login changes to onLoginStateChanged while the activity is still referenced.
         */
        override fun onLoginStateChange(isLogin: Boolean) {
            super.onLoginStateChange(isLogin)
            activityRef.get()?.onLoginStateChanged(isLogin)
        }
    }

    /**
     * On login, this refreshes coupons, checks private-chat expiry without the discovery dialog
     * fallback, attaches a fresh IM message listener and opens any deferred deep link. On logout,
     * it forgets the private-chat dialog and the coupon model, asks coupon views to refresh, and
     * detaches the IM listener.
     */
    private fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            //已登录，刷新用户的优惠券信息
            presenter?.refreshCouponData()
            presenter?.getGroupPrivateExpired(false)
            //监听普通消息
            advancedMsgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
            advancedMsgListener = AdvancedMsgListener(this)
            V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener!!)
            //检测登录后跳转信息
            if (!TextUtils.isEmpty(pendingJumpUrl)) {
                ArenaRouter.startUri(this, pendingJumpUrl)
                // Cleared after opening, so the link is followed only once.
                pendingJumpUrl = null
            }
        } else {
            //退出登录
            privateChatEndDialog = null
            // With privateChatEndDialog cleared just above, the next login can show a new
            // private-chat-end dialog. The shared coupon model is dropped at the same time.
            CouponHelper.couponModel = null
            //退出登录，刷新优惠券数据
            LiveEventBus.get().with("key_coupon_change_item_refresh").post(Any())
            //移除普通消息监听
            if (null != advancedMsgListener) {
                // The reference is kept after removal, and the next login removes it again before
                // it adds a new one.
                V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener!!)
            }
        }
    }

    //普通消息监听
    private class AdvancedMsgListener(activity: MainActivity) : V2TIMAdvancedMsgListener() {
        private val activityRef = WeakReference(activity)
        /**
         * Runs for each new IM message and passes it to handleReceivedMessage while the activity
         * is still referenced.
         */
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            activityRef.get()?.handleReceivedMessage(msg)
        }
    }

    //scheme协议跳转检测
    private fun handleIntent(newIntent: Intent?) {

        // The link comes from the "jump_url" extra. When that is absent, the push extras are read
        // instead: "JMessageExtra" holds JSON whose "n_extras" object carries "jump_url".
        var jumpUrl = newIntent?.getStringExtra("jump_url")
        if (jumpUrl.isNullOrEmpty()) {
            //jg协议
            val bundle = newIntent?.extras
            if (bundle != null) {
                val message = bundle.getString("JMessageExtra")
                if (message.isNullOrEmpty() == false) {
                    try {
                        val jsonObject = JSON.parseObject(message)
                        val extras = jsonObject.getJSONObject("n_extras")
                        jumpUrl = extras.getString("jump_url")
                    } catch (e: Exception) {
                        // Malformed JSON or a missing "n_extras" object ends up here and leaves
                        // jumpUrl empty, so nothing is opened.
                        e.printStackTrace()
                    }
                }
            }
        }
        if (!jumpUrl.isNullOrEmpty()) {
            //群组详情需IM登录后再跳转
            if (jumpUrl.contains("/group/detail")) {
                if (TUILogin.isUserLogined())
                    ArenaRouter.startUri(this, jumpUrl)
                else
                    pendingJumpUrl = jumpUrl
            } else {
                ArenaRouter.startUri(this, jumpUrl)
            }
        }
        // "key_jump_app_special" switches MainFragment's tab by name. It is handled even when a
        // jump link was opened above.
        val jumpTabName = newIntent?.getStringExtra("key_jump_app_special")
        if (!jumpTabName.isNullOrEmpty()) {
            // No tab switch happens if the hosted fragment is not a MainFragment.
            when (mFragment) {
                is MainFragment -> {
                    (mFragment as MainFragment).jumpSwitchTab(jumpTabName)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Reports the new intent to OpenInstall for wake-up data, then routes it the same way as the
     * launch intent.
     */
    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        appWakeUpAdapter?.let { OpenInstall.getWakeUp(newIntent, it) }
        handleIntent(newIntent)
    }

    /**
     * Stops what this activity started before the base class tears down. The presenter is told to
     * clean up but is not set to null.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        //停止MQTT
        MqttManager.instance.stop()
        LiveRoomManager.instance.stopQuery()
        miniPlayerManager?.destroyMiniPlay()
        unregisterDownloadReceiver()
        presenter?.onDestroy()
        appWakeUpAdapter = null
        appInstallListener = null
        advancedMsgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        advancedMsgListener = null
        super.onDestroy()
    }

    /**
     * Does nothing when no receiver is registered, so both the finish event and onDestroy can call
     * it.
     */
    private fun unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver)
            downloadReceiver = null
        }
    }

    private fun registerDownloadReceiver() {
        if (downloadReceiver != null) {
            return
        }
        downloadReceiver = DownloadCompleteReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        try {
            // From API 33 on, the overload with a flags argument is used, with RECEIVER_EXPORTED.
            // Older versions use the plain call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(downloadReceiver, intentFilter, RECEIVER_EXPORTED)
            } else {
                registerReceiver(downloadReceiver, intentFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press show the hint.
     */
    private var lastBackPressTime: Long = 0L
    override fun onBackPressed() {
        val currentTime = DateTimeUtils.getMillisTime()
        // Example: a press at time t followed by one at t + 2500 ms exits. A press at t + 4500 ms
        // shows the hint again and restarts the window. A gap of exactly 4000 ms also exits.
        if (currentTime - lastBackPressTime > 4 * 1000) {
            lastBackPressTime = currentTime
            ToastUtils.toast("再按一次退出应用")
        } else {
            // Umeng is told the process is ending before the activity finishes.
            MobclickAgent.onKillProcess(this)
            finish()
        }
    }

    /**
     * The base method is not called, so nothing is written into outState for this activity, its
     * views or its fragments.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /* 百度上报功能 start */
    private fun initBaiduTracking() {
        // An empty stored value means there is no click ID yet, so the presenter loads IP info and
        // onLoadIpInfo uploads the report. Otherwise the stored value becomes AppConfig.CLICK_ID.
        val baiduInfo = SpUtils.instance.getBaiduInfo()
        if (baiduInfo.length == 0) {
            this.presenter?.loadIpInfo()
        } else {
            AppConfig.CLICK_ID = baiduInfo
        }
    }

    /**
     * Sends the stored bd_vid along with the device OAID, the IPv6 address from the IP lookup, and
     * the device model, OS release and brand. A null lookup sends nothing.
     */
    override fun onLoadIpInfo(info: IpInfoModel?) {
        if (info == null) {
            return
        }
        val baiduStr = BaiduVidStore.get(this)
        var vid: String? = ""
        try {
            val baiduVid = Gson().fromJson(baiduStr, BaiduVid::class.java)
            vid = baiduVid.bd_vid
        } catch (e: Exception) {
            // A parse failure is only logged and leaves vid as it was set above, so the upload
            // still goes out.
            e.printStackTrace()
        }
        this.presenter?.uploadBaidu(
            vid, AppConfig.DEVICE_OAID, info.ipv6,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.BRAND
        )
    }


    /* 百度上报功能 end */
    private var presenter: MainContract.MainPresenter? = null

    /**
     * Starts the MQTT client with the config from the presenter. MqttManager.stop in onDestroy
     * ends it.
     */
    override fun onMqttConfig(config: MqttConfig?) {
        if (null == config) {
            return
        }
        MqttManager.instance.initClient(config)
    }

    /**
     * Skipped while an update dialog is pending. With a non-empty expiry list and no earlier
     * dialog, a PrivateChatEndDialog is queued. Otherwise the discovery hot dialog is requested,
     * but only if showDiaog is true. Example: an empty list with true, as passed from
     * onAppVersionLoad, requests the hot dialog; false, as passed on login, does nothing.
     */
    override fun privateGroupExpired(expired: ExpeirdModel?, showDiaog: Boolean) {
        //版本更新窗口打开，当前不检测
        if (versionUpdateDialog != null) {
            return
        }
        val list = expired?.getExpiredList()
        if (!list.isNullOrEmpty() && privateChatEndDialog == null) {
            //弹出私聊结束弹窗
            val foregroundActivity = ForegroundTracker.getInstance().currentActivity
            // The dialog's context is the tracked foreground activity, which may not be this
            // activity.
            privateChatEndDialog = PrivateChatEndDialog(foregroundActivity, list)
            DialogQueueManager.instance.addItem(privateChatEndDialog!!)
            DialogQueueManager.instance.emit()
        } else {
            if (showDiaog) {
                LiveEventBus.get().with("key_request_discovery_hot_dialog").post(Any())
            }

        }
    }

    //拉取赛事期号配置
    private fun loadMatchIssueConfig() {
        // The result is cached in MatchIssueCache only on success with a body. Failures leave the
        // cache unchanged.
        ApiClient.getApiService().getMatchIssueConfig().enqueue(object : RequestCallback<MatchIssueConfig>() {
            override fun onSuccess(model: MatchIssueConfig?) {
                if (model != null) {
                    MatchIssueCache.setIssueData(model)
                }
            }
        })
    }

    /**
     * Runs once when the startup timer ends, and returns early if isUnSafeState reports true.
     * Otherwise it refreshes recharge channels, starts the version check that leads to
     * onAppVersionLoad, and for logged-out users requests the discovery hot dialog.
     */
    private fun onCountDownFinished() {
        if (isUnSafeState()) {
            return
        }
        if (null != countDownTimer) {
            countDownTimer?.cancel()
        }
        countDownTimer = null
        //拉取充值列表
        RechargeChannelManager.refreshRechargeChannel()
        //版本检测
        presenter?.loadVersionUpdate()
        //未登录时请求发现页热门弹窗
        if (!UserLoginManager.instance.isLogin) {
            LiveEventBus.get().with("key_request_discovery_hot_dialog").post(Any())
        }
    }

    /**
     * Only onFinish does any work, and it reaches the activity through the weak reference.
     */
    private class CountDownPollTimer(activity: MainActivity, future: Long, interval: Long) :
        CountDownTimer(future, interval) {
        private val activityRef: WeakReference<MainActivity?> = WeakReference(activity)
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            activityRef.get()?.onCountDownFinished()
        }
    }

    /*openinstall分享安装相关 start*/
    /**
     * 安装参数监听
     */
    private class InstallListener(activity: MainActivity) : AppInstallListener {
        private val activityRef: WeakReference<MainActivity?> = WeakReference(activity)
        /**
         * Install data is handled when there is no error or when the error is not retryable. A
         * retryable error drops this result.
         */
        override fun onInstallFinish(data: AppData?, error: com.fm.openinstall.model.Error?) {
            if (null == error || false == error.shouldRetry()) {
                activityRef.get()?.handleWakeUpData(data)
            }
        }
    }

    /**
     * 保存安装参数
     */
    private fun handleWakeUpData(data: AppData?) {
        if (null == data) {
            return
        }
        Log.d(
            "openinstall",
            "getWakeUp:wakeupData:" + data + "  channel:" + data.channel
        )
        // The raw bound data string is saved as the install parameters, then the first-install
        // mark is set. Wake-ups use this same method, so a wake-up also overwrites the saved
        // parameters and sets the mark.
        val bindData: String = data.getData()
        //调试
        if (AppConfig.isDebug) {
            ToastUtils.toast("install:$data")
        }
        SpUtils.instance.saveInstallParamString(bindData)
        //保存首次安装标识
        SpUtils.instance.saveFirstInstall()
    }

    /**
     * 唤醒参数监听
     */
    private class WakeUpListener(activity: MainActivity) : AppWakeUpAdapter() {
        private val activityRef: WeakReference<MainActivity?> = WeakReference(activity)

        /**
         * 提供唤醒参数
         */
        override fun onWakeUp(appData: AppData) {
            // Wake-up data goes through the same save path as install data.
            activityRef.get()?.handleWakeUpData(appData)
        }
    }

    /*openinstall分享安装相关 end*/
    // 下载Apk
    private fun downloadApk(appInfo: AppVersionModel?) {
        // Queues a system download of the APK that runs only on Wi-Fi and shows no notification.
        // The file is named by version code, so version_code 215 gives "215.apk" in the app's
        // external files directory. Exceptions from the request are logged and dropped.
        if (appInfo == null) {
            return
        }
        //使用系统下载器下载
        val apkName = appInfo.version_code.toString() + ".apk"
        try {
            val request = DownloadManager.Request(Uri.parse(appInfo.url))
            //下载时不显示通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            //仅允许wifi下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
            val defaultLocationFile = request.setDestinationInExternalFilesDir(this, "", apkName)
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(defaultLocationFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Checks the finished file against newest_info.file_sign by comparing MD5 values without
     * regard to case. On a mismatch, an existing file is deleted and downloaded again, and nothing
     * is installed. On a match, the installer opens only if installs from unknown sources are
     * allowed; otherwise ensureInstallPermission asks the user and tries again.
     */
    private fun installApk(fileName: String) {
        //先检测MD5
        val file = File(AppDirs.downloadDir, fileName)
        val fileMD5 = FileHelper.getFileMD5(file)
        val newestInfo = appUpdateModel?.newest_info
        //MD5不通过
        if (false == fileMD5.equals(newestInfo?.file_sign, ignoreCase = true)) {
            try {
                //这里判断是否存在。
                if (file.exists()) {
                    //如果文件存在就删除并重新下载。
                    file.delete()
                    // If the file does not exist, no new download starts.
                    downloadApk(newestInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        val permission = ensureInstallPermission(fileName)

        //已经有安装未知应用的权限了
        if (permission) {
            // Records an in-app update before the installer is launched.
            SpUtils.instance.saveAppInternalUpdate()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The FileProvider URI, together with the read-permission flag, lets the package
            // installer open a file stored in app storage.
            val apkUri = FileProvider.getUriForFile(this, AppConfig.APP_FILE_PROVIDER, file)
            //添加这一句表示对目标应用临时授权该apk 的 Uri 访问权限。
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            startActivity(intent)
        }
    }

    /**
     * 判断是否有权限安装应用，没有时请求授权
     */
    private fun ensureInstallPermission(fileString: String): Boolean {
        // Returns true at once when installs are allowed. Otherwise it opens the unknown-sources
        // settings page for this package and returns false. On RESULT_OK, the callback calls
        // installApk again, which repeats the MD5 check before installing.
        if (getPackageManager().canRequestPackageInstalls()) {
            return true
        } else {
            val packageURI = Uri.parse("package:" + AppConfig.APP_PACKAGE)
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            //需要用户授权安装未知应用
            ToastUtils.toast("请授权" + AppConfig.APP_NAME + "安装")
            val activity = this
            val init = ActivityLauncher
                .init(activity)
            init.startActivityForResult(intent) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    installApk(fileString)
                } else {
                    ToastUtils.toast("您没有授权安装" + AppConfig.APP_NAME)
                }
            }
            return false
        }
    }

    /**
     * The casts of mFragment to MainFragment elsewhere in this class rely on this method returning
     * a MainFragment.
     */
    override fun genFragment(): Fragment {
        return MainFragment()
    }
}
