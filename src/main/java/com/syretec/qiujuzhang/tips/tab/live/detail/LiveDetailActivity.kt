/*
 * Shows one live room. With a live_id, the presenter loads the room detail. With only a
 * playback_id, it loads a single playback video instead. Each detail arrives in renderView, which
 * stores the model and adds the container fragment once (later calls only refresh its chat page).
 * It also subscribes the chat topic and, for a status "2" room with playback, loads the selected
 * video. Room-list queries and login changes trigger a reload through weakly held listeners.
 * Paying and recharging return through the view callbacks, and leaving while playing can hand the
 * detail to a mini window.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.config.AppConfig
import app.notice.ToastUtils
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMShareAPI
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.share.BottomShareDialog
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel
import com.syretec.qiujuzhang.login.model.UserListModel
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.manager.UserStateListener
import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.platform.mqtt.MqttManager
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.LiveDetailClickListener
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveRoomOnlineUserDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.VideoHeaderView
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomQueryListener
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.view.TipsPayConfirmDialog
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.WalletActivity
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Receives presenter results through the view contract, and click events from the container
 * fragment, which gets this activity through initData.
 */
class LiveDetailActivity : BaseActivity(), LiveDetailContract.LiveDetailView, LiveDetailClickListener {
    /**
     * Created in onCreate on either path and null before that, so every call goes through a safe
     * call.
     */
    private var presenter: LiveDetailContract.LiveDetailPresenter? = null
    /**
     * Created at most once, guarded by containerAdded, either by addLiveContainer or by the first
     * renderView.
     */
    private var containerFragment: LiveContainerFragment? = null

    // 直播间 ID
    @BindIntentParam(key = "live_id")
    private var liveId: String? = null

    // 存有直播详情信息
    private var detailModel: LiveDetailModelResp? = null

    // 直播回放指标
    private var playbackIndex = 0

    // 监听实例
    private var roomQueryListener: LiveRoomQueryListener? = null

    private var officialKey: String? = null

    // 是否加入消息群组
    private var groupSubscribed = false

    // 直播费用
    private var price = 0

    // 框架是否已添加
    private var containerAdded = false

    // 金币信息
    private var wallet: WalletInfoModel? = null

    // 充值订单号
    private var tradeNo: String? = null

    // 回放视频ID
    @BindIntentParam(key = "playback_id")
    private var playbackId: String? = null

    companion object {
        /**
         * Sets only live_id, so activities opened this way always take the live path in onCreate.
         */
        fun launch(context: Context, liveId: String?) {
            val intent = Intent(context, LiveDetailActivity::class.java)
            intent.putExtra("live_id", liveId)
            context.startActivity(intent)
        }
    }

    /**
     * The room listener is kept in a field so releaseResources can remove it from the singleton
     * manager. The login observer is tied to this activity's lifecycle instead.
     */
    private fun registerListeners() {
        val roomQueryListener = RoomQueryListener(this)
        this.roomQueryListener = roomQueryListener
        LiveRoomManager.getInstance().addOnRoomQueryListener(roomQueryListener)
        UserLoginManager.getInstance().addLifecycleObserver(this, LoginStateListener(this))
    }

    /**
     * 订阅聊天主题并监听消息
     * @param groupId 群组ID
     */
    private fun subscribeChat(groupId: String?) {
        // renderView runs after every loadData, so this flag limits the activity to one
        // subscription and one observer. An empty or null group id subscribes nothing and leaves
        // the flag unset, so a later render can still subscribe.
        if (!groupSubscribed && !groupId.isNullOrEmpty()) {
            groupSubscribed = true
            MqttManager.getInstance().subscribeTopic("match/chat/$groupId")
            // The same string names both the MQTT topic and the event bus channel that carries its
            // messages.
            LiveEventBus.get().with("match/chat/$groupId", ChatTextMessageEntity::class.java)
                .observe(this) {
                    // The observer is bound to this activity's lifecycle, so messages stop after
                    // destruction; null messages are dropped.
                    if (it == null) return@observe
                    findViewById<VideoHeaderView>(R.id.live_header_frame).setDanmakuMsg(it)
                }
        }
    }


    // 释放资源
    private fun releaseResources() {
        findViewById<VideoHeaderView>(R.id.live_header_frame).destroy()
        // Passes nulls here, while renderView passes empty strings for a room the user does not
        // own.
        LiveRoomManager.getInstance().refreshParams(null, null)
        roomQueryListener?.let {
            LiveRoomManager.getInstance().removeRoomQueryListener(it)
        }
        presenter?.onDestroy()
        // Unsubscribes using the group id of the last rendered model, and only when that id is
        // non-empty.
        if (!detailModel?.group_id.isNullOrEmpty()) {
            MqttManager.getInstance().unSubscribeTopic("match/chat/" + detailModel!!.group_id)
        }
    }

    /**
     * Checked in priority order: leave fullscreen first, then go to the mini window if allowed,
     * otherwise close.
     */
    private fun handleBackPress() {
        if (findViewById<VideoHeaderView>(R.id.live_header_frame).isFullScreen) {
            findViewById<VideoHeaderView>(R.id.live_header_frame).onPlayerBackClick()
        } else if (isMiniWindowPlaying()) {
            enterMiniWindow()
        } else {
            finish()
        }
    }

    private fun initPresenter() {
        // Live path only; the loadData result arrives in renderView.
        presenter = LiveDetailPresenter(liveId)
        presenter?.bindView(this)
        presenter?.loadData()
    }

    /**
     * 判断是否允许进入小窗口播放
     */
    private fun isMiniWindowPlaying(): Boolean {
        // All three conditions must hold: the user can view, the status is "1", and the header
        // reports that it is playing.
        return detailModel?.canView() == true
                && detailModel?.status == "1"
                && findViewById<VideoHeaderView>(R.id.live_header_frame)?.isPlaying == true
    }

    /**
     * 确定支付费用对话框
     */
    private fun showPayConfirmDialog() {
        // Confirming shows the loading overlay and pays. payLiveRoomResult then reloads on success
        // or hides the overlay on failure.
        val dialog = TipsPayConfirmDialog(this, "live", price) {
            showFloatLoadingDialog()
            presenter?.payLive()
        }
        // The dialog is always built but shown only when isUnSafeState returns false.
        if (!isUnSafeState()) {
            dialog.show()
        }
    }

    /**
     * 列表更新
     */
    private fun onLiveListLoaded(list: List<LiveListInfo>?) {
        // Takes the last entry whose id matches. If none matches, null is compared with the detail
        // status, so a reload happens unless that status is also null. Example: list status "2"
        // and detail status "1" give a reload.
        val roomInfo = list?.lastOrNull { it.id == liveId }
        if (roomInfo?.status != detailModel?.status) {
            presenter?.loadData()
        }
    }

    /**
     * 新增框架
     */
    private fun addLiveContainer() {
        // Playback path: configures the fragment with initOfficial instead of initData. Setting
        // the flag makes later renderView calls only refresh the chat page.
        if (!containerAdded) {
            containerFragment = LiveContainerFragment().also {
                it.initOfficial(2, officialKey)
            }
            containerFragment?.let {
                FragmentUtils.add(supportFragmentManager, it, R.id.live_tabs_container, LiveDetailActivity::class.java.simpleName)
            }
            containerAdded = true
        }
    }

    // Overlay权限设置回调启动器
    private val overlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        if (Settings.canDrawOverlays(this)) {
            enterMiniWindow()
        }
        finish()
    }

    private fun requestOverlayPermission() {
        // Opens the overlay permission screen for this package.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${AppConfig.APP_PACKAGE}")
        )
        overlayPermissionLauncher.launch(intent)
    }


    // 进入小窗口
    private fun enterMiniWindow() {
        if (Settings.canDrawOverlays(this)) {
            // With the permission but no detail loaded, this returns without finishing. Otherwise
            // it posts the model with a 500 ms delay and closes.
            detailModel ?: return
            LiveEventBus.get().with("live_mini_window_bind_data").postDelay(detailModel, 500)
            finish()
        } else {
            // Without the permission, the day code stored in SpUtils limits the prompt to once per
            // day. A second back press on the same day just finishes.
            val dayCode = DateTimeUtils.genCustomDayCode(Calendar.getInstance()).toString()
            if (SpUtils.getInstance().getMiniWindowPermission() != dayCode) {
                SpUtils.getInstance().saveMiniWindowPermission(dayCode)
                showPermissionDialog()
            } else {
                finish()
            }
        }
    }

    // 悬浮窗授权弹框
    private var permissionDialog: AlertDialog? = null
    private fun showPermissionDialog() {
        // The dismiss listener clears the field; both buttons act only while the activity is not
        // finishing.
        permissionDialog = AlertDialog.Builder(this)
            .setTitle("权限申请")
            .setMessage("打开浮窗功能权限，可使用小窗口观看直播")
            .setNegativeButton("取消") { dialog, which ->
                if (!isFinishing) {
                    dialog.dismiss()
                    finish()
                }
            }
            .setPositiveButton("确定") { dialog, which ->
                if (!isFinishing) {
                    dialog.dismiss()
                    requestOverlayPermission()
                }
            }
            .setOnDismissListener {
                permissionDialog = null
            }.create()
        if (!isFinishing) {
            permissionDialog?.show()
        }
    }

    /**
     * 横竖屏切换
     */
    private fun updateOrientationLayout() {
        // Reapplies the status bar because orientation changes can reset it.
        initStatusBar()
        val orientation = resources.configuration.orientation
        findViewById<VideoHeaderView>(R.id.live_header_frame).setOrientationLayout(orientation)
        // The article float shows only in portrait and hides in landscape; other orientations
        // change nothing.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                containerFragment?.showArticleFloat(true)
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                containerFragment?.showArticleFloat(false)
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.live_status_bar_view))
            .statusBarColor(R.color.c_black)
            .keyboardEnable(true)
            .init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both configuration changes and focus changes relayout for the current orientation.
        updateOrientationLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setContentView(R.layout.live_detail_activity_layout)
        // Playback path: hides the loading frame, binds a presenter without calling loadData,
        // loads the video by playbackId and adds the container.
        if (liveId.isNullOrEmpty()) {//回放页面跳转过来
            findViewById<android.widget.FrameLayout>(R.id.match_live_loading)?.visibility = View.GONE
            presenter = LiveDetailPresenter(liveId).also { it.bindView(this) }
            presenter?.loadPlayBackVideoInfo(playbackId)
            addLiveContainer()
        } else {
            initPresenter()
        }
        // Runs after the presenter exists on both paths.
        registerListeners()
    }

    override fun onDestroy() {
        // Releases the header, listeners, presenter and chat topic before the share API and super.
        releaseResources()
        UMShareAPI.get(this).release()
        super.onDestroy()
    }

    override fun onLivePayClick() {
        // Returns when login is still needed.
        val needJumpLogin = UserLoginManager.getInstance().needJumpLogin()
        if (needJumpLogin) return
        // A null wallet counts as balance 0. Example: balance 50 and price 100 show the toast and
        // open the wallet with 100.
        if ((wallet?.userBalance ?: 0) >= price) {
            showPayConfirmDialog()
        } else {
            ToastUtils.toast("金币余额不足，请充值")
            WalletActivity.launch(this, price)
        }
    }

    override fun onPlaybackClick(videoId: String?) {
        // A missing list gives 0, but an id not found gives -1. renderView's getOrNull then yields
        // a null video id.
        playbackIndex = detailModel?.playback?.indexOfFirst { it.video_id == videoId } ?: 0
        presenter?.loadPlayBackVideoInfo(videoId)
    }

    override fun onResume() {
        // Asks any open mini window to close, unmutes, and refreshes coins; the result arrives in
        // walletInfo.
        LiveEventBus.get().with("live_mini_window_remove").post(Any())
        findViewById<VideoHeaderView>(R.id.live_header_frame)?.setMute(false)
        presenter?.refreshCoinInfo()
        super.onResume()
    }

    override fun onStop() {
        // Mutes while the screen is not visible; onResume unmutes.
        findViewById<VideoHeaderView>(R.id.live_header_frame)?.setMute(true)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateOrientationLayout()
    }

    override fun payLiveRoomResult(success: Boolean) {
        if (success) {
            presenter?.loadData()
        } else {
            dismissFloatLoadingDialog()
        }
    }

    /**
     * On success, keeps the trade number and starts the channel's recharge with the server
     * response.
     */
    override fun rechargeReqResult(isSuccess: Boolean, channel: ChanelModel, result: PayResponse?) {
        dismissFloatLoadingDialog()
        if (isSuccess) {
            tradeNo = result?.trade_no
            RechargeManager.startRecharge(this, channel.channel, channel.pay_product, result)
        }
    }

    override fun renderView(model: LiveDetailModelResp?) {
        dismissFloatLoadingDialog()
        detailModel = model
        // A missing or non-numeric price becomes 0; "30" becomes 30.
        price = model?.price?.toIntOrNull() ?: 0
        // Runs whenever the room owner's uid differs from the logged-in user's dvUid, including
        // when either is null.
        if (detailModel?.user_info?.uid != UserLoginManager.getInstance().userBaseInfo?.dvUid) {
            LiveRoomManager.getInstance().refreshParams("", "")
        }
        // The first render creates the fragment with this activity as click listener; later
        // renders only refresh the chat page.
        if (!containerAdded) {
            containerFragment = LiveContainerFragment().also {
                it.initData(0, model, this@LiveDetailActivity)
            }
            containerFragment?.let {
                FragmentUtils.add(
                    supportFragmentManager,
                    it,
                    R.id.live_tabs_container, LiveDetailActivity::class.java.simpleName
                )
            }
            containerAdded = true
        } else {
            containerFragment?.refreshChatPage(model)
        }
        subscribeChat(model?.group_id)
        // With status "2", view rights and playback, loads the video at playbackIndex. This starts
        // at 0, so the first video plays unless onPlaybackClick chose another.
        if (detailModel?.status == "2" && detailModel?.canView() == true && detailModel?.hasPlayback() == true) {
            val videoId: String? = model?.playback?.getOrNull(playbackIndex)?.video_id
            presenter?.loadPlayBackVideoInfo(videoId)
        }
    }

    override fun shareLiveRoom(info: BaseShareResponse?) {
        dismissFloatLoadingDialog()
        // Hides the loading overlay, then stops if there is no share info.
        val shareInfo = info ?: return
        val shareDialog = BottomShareDialog(this, shareInfo)
        val view = LayoutInflater.from(this).inflate(R.layout.share_bottom_pop, null)
        shareDialog.setContentView(view)
    }

    override fun showOnlineUsers(info: UserListModel?) {
        dismissFloatLoadingDialog()
        val list = info?.list
        // A null or empty viewer list shows a toast instead of the dialog.
        if (list.isNullOrEmpty()) {
            ToastUtils.toast("暂无观众")
            return
        }
        LiveRoomOnlineUserDialog(list).show(supportFragmentManager, "online_user")
    }

    /**
     * 登录后的操作
     */
    fun onLoginStateChange() {
        presenter?.loadData()
    }

    override fun playBackVideoInfo(info: PlayBackVideoInfoModel?) {
        findViewById<VideoHeaderView>(R.id.live_header_frame).playBackVideoInfo(info)
    }

    override fun renderRoomSubscribe(isSubscribe: Int?) {
        // Updates the stored model in place without re-rendering.
        detailModel?.subscribe = isSubscribe
    }

    override fun walletInfo(info: WalletInfoModel?) {
        wallet = info
    }

    override fun onBackPressed() {
        // super is not called, so handleBackPress alone decides whether the activity finishes.
        handleBackPress()
    }

    /**
     * Holds the activity weakly so the singleton manager does not keep it alive; results after
     * collection are ignored.
     */
    private class RoomQueryListener(activity: LiveDetailActivity) : LiveRoomQueryListener {
        private val activityRef: WeakReference<LiveDetailActivity> = WeakReference(activity)
        override fun onQueryLiveRoom(data: LiveListModel?) {
            activityRef.get()?.onLiveListLoaded(data?.list)
        }
    }

    /**
     * Only login changes are forwarded; user info changes are ignored.
     */
    private class LoginStateListener(activity: LiveDetailActivity) : UserStateListener {
        private val activityRef = WeakReference(activity)
        override fun onUserInfoChange(userInfo: UserBaseInfoModel?) {}

        override fun onLoginStateChange(isLogin: Boolean) {
            activityRef.get()?.onLoginStateChange()
        }
    }
}
