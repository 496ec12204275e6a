/*
 * Runs the live-room screen in two roles: a viewer who watches a pulled stream or a playback, and,
 * when opened with the live_open flag, a broadcaster who previews the camera and pushes a stream.
 * A presenter loads the room data and reports back through the LiveDetailView overrides.
 * renderLiveRoom spreads each room update out to the chat subscription, the follow observer, the
 * preview and pay timers, the bottom bar and the player. Chat arrives by subscribing an MQTT topic
 * and observing the event-bus channel of the same name, and each message is routed by its type. A
 * room the user cannot view gets a preview countdown whose remaining seconds are stored per live
 * id. Timer, SDK and manager callbacks are companion classes holding weak references to the
 * activity, and onDestroy cancels and unregisters them.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alivc.live.pusher.AlivcLiveBase
import com.alivc.live.pusher.AlivcLiveBaseListener
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushConstants
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.SurfaceStatus
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.view.SimpleDraweeView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.params.ButtonParams
import com.mylhyl.circledialog.params.TextParams
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sankuai.waimai.router.annotation.RouterPage
import com.tencent.qcloud.tuicore.TUILogin
import com.umeng.socialize.UMShareAPI
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.BaseSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.permission.PermissionRequester
import com.syretec.qiujuzhang.business.share.BottomShareDialog
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.discover.group.view.ExpertOwnGroupChatDialog
import com.syretec.qiujuzhang.login.OneKeyLoginManager
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.login.view.MobileLoginBottomDialog
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.manager.ChatConfigManager
import com.syretec.qiujuzhang.match.detail.chat.dialog.ChatMgMsgControlDialog
import com.syretec.qiujuzhang.match.detail.chat.input.ChatInputActivity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatInfo
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatUserInfoResponse
import com.syretec.qiujuzhang.match.detail.chat.model.GiftConfigModel
import com.syretec.qiujuzhang.match.detail.chat.view.ChatMarqueeView
import com.syretec.qiujuzhang.match.detail.chat.vhs.ChatTextItem
import com.syretec.qiujuzhang.match.settting.manager.VoiceManager
import com.syretec.qiujuzhang.mine.manager.PushStateListener
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.RechargeConfigManager
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserFollowStateListener
import com.syretec.qiujuzhang.mine.manager.UserInfoListener
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.platform.mqtt.MqttManager
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import com.syretec.qiujuzhang.platform.share.view.SharePreviewPop
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.GiftVoiceFinishListener
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.LiveDetailContract
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.LivePresenter
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.OrientationListener
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankItemModel
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveOnlineModel
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveMatchVsItem
import com.syretec.qiujuzhang.tips.tab.live.detail.view.ArticlePopView
import com.syretec.qiujuzhang.tips.tab.live.detail.view.ConfirmLivePayDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveArticleDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoinRechargeDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveExpertArticleDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveGiftBottomDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveGiftRankDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveLeaveConfirmDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveMoreBottomDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveRankView
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveUnlockDialog
import com.syretec.qiujuzhang.tips.tab.live.detail.view.VideoHeaderView
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomQueryListener
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTips
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.dialog.RechargeFor
import com.syretec.qiujuzhang.wallet.dialog.RechargePayDialog
import com.syretec.qiujuzhang.wallet.model.RechargeReason
import app.config.AppConfig
import com.syretec.qiujuzhang.tips.router.LivePageInterceptor
import app.notice.ToastUtils
import app.resources.ColorUtils
import app.resources.GiftResources
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Routed through LivePageInterceptor before it opens. The activity is its own presenter view, and
 * most of its state is nullable because the room data arrives asynchronously after onCreate.
 */
@RouterPage(path = ["/video/live/detail"], interceptors = [LivePageInterceptor::class])
class LiveActivity : BaseActivity(), LiveDetailContract.LiveDetailView {

  /**
   * Points at whichever of the two player views updateVideoPlayback picked (live_land_player or
   * live_expert_player). It stays null until room info is rendered for a viewer, so every use of
   * it is null-safe.
   */
  private var videoHeader: VideoHeaderView? = null
  /**
   * Built by showOverlayPermissionDialog and kept only so it can be shown once built.
   */
  private var permissionDialog: AlertDialog? = null
  /**
   * Filled by setLivePushUrl. The start button does nothing while it is null or empty, so pushing
   * cannot start before the presenter answers loadPushUrl.
   */
  private var pushUrl: String? = null

  /**
   * When null or empty, hasAccessToRoom grants access, refreshParams is sent "2", and the follow
   * button, more button and article entry are not shown for the room.
   */
  @BindIntentParam(key = "live_id")
  private var liveId: String? = null

  @BindIntentParam(key = "playback_id")
  private var playbackId: String? = null
  /**
   * Holds the match list popup. showVsPopup creates a new one only when this one is not already
   * showing.
   */
  private var vsPopup: PopupWindow? = null

  /**
   * True when the page is opened to broadcast. It decides whether initView shows the push controls
   * and whether initData fetches a push URL instead of room info.
   */
  @BindIntentParam(key = "live_open")
  private var liveOpen = false

  /**
   * Tracks the push preview surface through UNINITED, CREATED, CHANGED and DESTROYED.
   * surfaceCreated starts the camera preview only from UNINITED.
   */
  private var surfaceStatus = SurfaceStatus.UNINITED
  private var roomQueryListener: LiveRoomQueryCallback? = null
  private var svgaLoadCallback: SvgaLoadCallback? = null
  private var followStatus: UserFollowStatusModel? = null
  private var followListener: FollowStateListener? = null
  private var chatObserver: ChatMessageObserver? = null
  /**
   * Created in initData. Every click handler and callback reaches it through a safe call, so a
   * click that arrives before initData does nothing.
   */
  internal var presenter: LiveDetailContract.LiveDetailPresenter? = null
  internal var liveInfo: LiveDetailModelResp? = null
  /**
   * The unlock type picked in the unlock or pay dialog. "1" makes onUserInfoRefresh compare the
   * balance against price; any other value compares it against monthly_price.
   */
  internal var payType: String? = null
  /**
   * RECHARGE_PAY while the pay-or-recharge dialog is up, and RECHARGE once the user moves to the
   * coin recharge dialog. The recharge-success observer uses it to pick which user-info listener
   * to refresh.
   */
  internal var rechargeFor: RechargeFor? = null
  internal var selectedGift: GiftConfigModel? = null
  /**
   * Together with selectedGift, lets a gift whose send was blocked by the balance be re-sent
   * automatically after a recharge. A zero count stops that retry.
   */
  internal var giftCount = 0
  private var svgaParser: SVGAParser? = null
  private var giftRankTimer: GiftRankTimer? = null
  private var loginTimer: LoginPromptTimer? = null
  private var idleTimer: IdleTimer? = null
  private var followTimer: FollowPromptTimer? = null
  private var previewTimer: PreviewCountdownTimer? = null
  private var vsTimer: VsPopupTimer? = null
  private var payPreviewTimer: PayPreviewTimer? = null
  private var surfaceCallback: SurfaceCallback? = null
  private var userInfoListener: UserInfoRefreshListener? = null
  private var walletListener: WalletInfoRefreshListener? = null
  /**
   * Holds messages received live. It is registered after mHistoryAdapter in groupAdapter, so live
   * messages always appear below loaded history.
   */
  private val mAppendAdapter = ChildAdapter()
  /**
   * Holds loaded history pages. setChatHistory inserts each page at index 0, so older pages stack
   * above earlier ones.
   */
  private val mHistoryAdapter = ChildAdapter()
  private val groupAdapter = GroupAdapter()
  private val scrollListener = ScrollListener(this)
  private val followFinishListener = FollowResultListener(this)
  private val loginStateListener = LoginStateListener(this)
  private val screenModeListener = ScreenModeListener(this)
  private val giftVoiceListener = GiftVoiceListener(this)

  private var livePusher: AlivcLivePusher? = null
  /**
   * Set to true only by startPush and back to false only when the push is cancelled. It suppresses
   * the viewer-only UI: follow, article pop, gift voice and the expert home link.
   */
  private var isBroadcaster = false
  /**
   * Makes setChatHistory scroll to the end once after a refresh, but not when older pages load
   * later.
   */
  private var firstChatLoad = true
  private var groupId: String? = null
  private var giftDialog: LiveGiftBottomDialog? = null
  private var chatInfo: ChatInfo? = null
  /**
   * Makes the floating article pop show at most once per activity, even though renderArticleData
   * can run many times.
   */
  private var articleShown = false
  private var rechargeDialog: RechargePayDialog? = null
  private var groupListModel: ImGroupListModel? = null
  private var articleList: ArrayList<Any>? = null
  private var shareInfo: BaseShareResponse? = null
  /**
   * Set once any login dialog has been shown, so the 30-second login timer does not pop a second
   * one.
   */
  private var loginDialogShown = false
  private var vsPopupShowing = false

  /**
   * Camera and microphone. Both must be granted before hasCameraPermission returns true and the
   * pusher is set up without asking.
   */
  private val mPermissionList =
    arrayListOf<IPermission>(PermissionLists.getCameraPermission(), PermissionLists.getRecordAudioPermission())

  /**
   * Its result is not handled. requestOverlayPermission launches it, while openOverlaySettings
   * uses overlayResultLauncher, whose result ends the page.
   */
  private val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
  private val overlayResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      onOverlayResult(it)
    }

  // Shows the unlock dialog once the user is logged in
  private val actionPay: () -> Unit = {
    if (!needShowLoginDialog()) {
      // Passes the chosen type on to payLive. payType is stored first so a later balance refresh
      // in onUserInfoRefresh knows which price to check.
      LiveUnlockDialog(liveInfo) { type ->
        payType = type
        showFloatLoadingDialog()
        presenter?.payLive(type)
      }.show(supportFragmentManager, "unlock_dialog")
    }
  }

  /**
   * Runs when the preview countdown ends. It leaves full screen, stops both timers and the player,
   * and clears chat and the overlays. loadLiveInfo then re-renders the room, and without viewing
   * rights that leads to the locked state and the unlock prompt.
   */
  private fun resetLiveView() {
    if (videoHeader?.isFullScreen == true) {
      videoHeader?.changedToPortrait()
    }
    findViewById<FrameLayout>(R.id.live_preview_frame).visibility = View.GONE
    previewTimer?.cancel()
    previewTimer = null
    payPreviewTimer?.cancel()
    payPreviewTimer = null
    videoHeader?.stop()
    presenter?.loadLiveInfo()
    mHistoryAdapter.clearDataList()
    mAppendAdapter.clearDataList()
    findViewById<RecyclerView>(R.id.live_msg_listview).visibility = View.GONE
    findViewById<LiveRankView>(R.id.live_rank_view).visibility = View.GONE
    findViewById<LinearLayout>(R.id.live_follow_frame).visibility = View.GONE
    findViewById<ArticlePopView>(R.id.floatArticleView).visibility = View.GONE
    updateArticleEntry()
  }

  /**
   * Stores the remaining seconds on each tick, so reopening the room resumes the countdown rather
   * than restarting it. Example: 125 shows "02" minutes and "05" seconds.
   */
  private fun showPreviewTime(second: Int) {
    SpUtils.getInstance().saveLiveRoomPreviewTime(liveId, second)
    findViewById<TextView>(R.id.live_preview_time_minute).text =
      String.format("%02d", second / 60)
    findViewById<TextView>(R.id.live_preview_time_second).text =
      String.format("%02d", second % 60)
  }

  override fun onBackPressed() {
    handleClose()
  }

  override fun onSaveInstanceState(outState: Bundle) {
  }

  /**
   * Messages are dropped while the user has no access, so a locked room shows no chat. Unknown
   * msgType values are ignored.
   */
  private fun onReceiverMsg(entity: ChatTextMessageEntity?) {
    entity ?: return
    if (!hasAccessToRoom()) {
      return
    }
    when (entity.msgType) {
      "text_chat_msg", "report_chat_msg" -> {
        appendMessageItem(presenter?.createTextItem(entity))
      }
      "join_chat_msg" -> {
        findViewById<ChatMarqueeView>(R.id.chatMarqueeView).push(entity) {}
      }
      "delete_chat_msg" -> {
        removeMessage(entity)
      }
      "gift_send" -> {
        showGiftMessage(entity)
      }
    }
  }

  /**
   * Runs after a recharge made to unlock the room or send a gift. For unlocking it pays only if
   * the new balance covers the price. Example: payType "1", price "30", balance 50 calls payLive;
   * a balance of 20 does nothing. An unparsable price counts as 0.
   */
  private fun onUserInfoRefresh(info: MineConfigModel) {
    UserInfoManager.setUserInfo(info)
    if (RechargeManager.rechargeReason == RechargeReason.PAY_LIVE_ROOM) {
      val price = if (payType == "1") {
        liveInfo?.price?.toIntOrNull() ?: 0
      } else {
        liveInfo?.monthly_price ?: 0
      }
      if (UserInfoManager.getUserBalance() >= price) {
        showFloatLoadingDialog()
        presenter?.payLive(payType)
      }
    } else if (RechargeManager.rechargeReason == RechargeReason.PAY_LIVE_ROOM_GIFT &&
      selectedGift != null && giftCount != 0
    ) {
      // Re-sends the gift that failed for lack of coins, using the count kept from the gift
      // dialog.
      presenter?.sendGift(liveInfo?.liveId, selectedGift!!, giftCount)
    }
  }

  /**
   * Called from SvgaLoadCallback once the gift asset is decoded. The avatar, nickname and gift
   * name layer stays visible until GiftVoiceListener hides it.
   */
  private fun playGiftAnimation(videoItem: SVGAVideoEntity, entity: ChatTextMessageEntity) {
    findViewById<SVGAImageView>(R.id.live_svga_view).setVideoItem(videoItem)
    findViewById<SVGAImageView>(R.id.live_svga_view).startAnimation()
    findViewById<LinearLayout>(R.id.live_gift_user_layout).visibility = View.VISIBLE
    findViewById<SimpleDraweeView>(R.id.live_gift_avatar).setImageURI(
      entity.avatar_url
    )
    findViewById<TextView>(R.id.live_gift_nickname).text =
      entity.nick_name
    // A count above 1 shows as "name x 3". A count of 1, or one that cannot be parsed, shows the
    // name alone.
    if ((entity.gift_num?.toIntOrNull() ?: 0) > 1) {
      findViewById<TextView>(R.id.live_gift_name).text =
        entity.gift_name + " x " + entity.gift_num
    } else {
      findViewById<TextView>(R.id.live_gift_name).text =
        entity.gift_name
    }
    // The broadcaster sees the animation but does not hear the gift voice.
    if (!isBroadcaster) {
      VoiceManager.getInstance().playVoice(GiftResources.getGiftVoice(entity.gift_id))
    }
  }

  /**
   * Runs when the SVGA animation reports it is finished. It stops any gift voice and hides the
   * sender layer.
   */
  private fun hideGiftAnimation() {
    VoiceManager.getInstance().destroyVoice()
    findViewById<LinearLayout>(R.id.live_gift_user_layout).visibility = View.GONE
  }

  /**
   * Driven by the player's screen-mode callback, and called directly with 1 from
   * updateVideoPlayback. The status bar is re-initialised first so each branch's ImmersionBar
   * settings apply on top of it.
   */
  private fun onOrientationChanged(orientation: Int) {
    this.initStatusBar()
    when (orientation) {
      // Mode 1 brings back the close button and info panel and puts the player 125dp below the
      // top. The pay prompt comes back only while a preview countdown is running.
      1 -> {
        findViewById<ImageView>(R.id.live_page_close).visibility = View.VISIBLE
        if (previewTimer != null) {
          findViewById<LinearLayout>(R.id.preview_pay_frame).visibility = View.VISIBLE
        }
        ImmersionBar.with(this).statusBarColor(R.color.c_translate)
          .statusBarView(findViewById<View>(R.id.live_bar_view)).init()
        findViewById<LinearLayout>(R.id.live_info_container).visibility = View.VISIBLE
        findViewById<VideoHeaderView>(R.id.live_expert_player).let { mediaPlayer ->
          val params = mediaPlayer.layoutParams as RelativeLayout.LayoutParams
          params.topMargin = DensityUtils.dp2px(125f)
          mediaPlayer.layoutParams = params
        }
      }
      // Mode 2 hides the close button, the pay prompt and the info panel, paints the status bar
      // black and moves the player to the top edge.
      2 -> {
        findViewById<ImageView>(R.id.live_page_close).visibility = View.GONE
        findViewById<LinearLayout>(R.id.preview_pay_frame).visibility = View.GONE
        ImmersionBar.with(this).statusBarColor(R.color.c_black).init()
        findViewById<LinearLayout>(R.id.live_info_container).visibility = View.GONE
        findViewById<VideoHeaderView>(R.id.live_expert_player).let { mediaPlayer ->
          val params = mediaPlayer.layoutParams as RelativeLayout.LayoutParams
          params.topMargin = DensityUtils.dp2px(0f)
          mediaPlayer.layoutParams = params
        }
      }
    }
    // The player view is told the mode last, after its margins have been set here.
    findViewById<VideoHeaderView>(R.id.live_expert_player).setOrientationLayout(orientation)
  }

  /**
   * Runs when the chat list scroll state changes. Only the idle state is handled.
   */
  private fun onMsgScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (this.presenter == null) {
      return
    }
    val layoutManager = recyclerView.layoutManager
    if (layoutManager is LinearLayoutManager) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        // At rest on the last item, nothing is unread, so the new-message button is hidden.
        if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
          findViewById<TextView>(R.id.new_msg_btn).visibility = View.GONE
        }
        // Asks for more history every time scrolling stops, wherever the list rests, until the
        // presenter reports history as finished. Locked rooms load none.
        if (!presenter!!.isFinishLoadHistory() && hasAccessToRoom()) {
          presenter?.loadChatHistory()
        }
      }
    }
  }

  /**
   * Wires every click handler and registers the room-query, screen-mode, SVGA and recharge-success
   * listeners. onCreate calls it last, after initData has created the presenter the handlers call.
   */
  private fun initEvent() {
    // Registered against the activity lifecycle, so login changes reach onLoginStateChanged only
    // while the activity is alive.
    UserLoginManager.getInstance().addLifecycleObserver(this, loginStateListener)
    findViewById<TextView>(R.id.live_master_follow).setIntervalClickListener {
      if (needShowLoginDialog() || followStatus == null) {
        return@setIntervalClickListener
      }
      toggleFollow()
    }
    // Broadcaster start button. It waits for the push URL, and when camera or microphone is
    // missing it asks for them and sets up the pusher on grant instead of pushing.
    findViewById<TextView>(R.id.live_push_start_btn).setIntervalClickListener {
      if (pushUrl.isNullOrEmpty()) {
        return@setIntervalClickListener
      }
      if (!hasCameraPermission()) {
        PermissionRequester.requestPermission(
          this,
          getString(R.string.permission_title_camera),
          getString(R.string.permission_content_live_camera),
          XXPermissions.getDeniedPermissions(this, mPermissionList),
          { initPusher() },
          {}
        )
      } else {
        startPush()
      }
    }
    findViewById<ImageView>(R.id.permission_window_img).setIntervalClickListener {
      showMiniWindowPermissionDialog()
    }
    // The first tap with no cached share data only fetches it; shareLiveRoom then opens the more
    // dialog because isMore is true.
    findViewById<ImageView>(R.id.live_bottom_more).setIntervalClickListener {
      if (shareInfo == null) {
        presenter?.getShareParams(true)
      } else {
        LiveMoreBottomDialog(
          isBroadcaster,
          shareInfo!!,
          liveId
        ) { needShowLoginDialog() }.show(supportFragmentManager, "live_more")
      }
    }
    // Closing the group entry clears a shared flag in ChatConfigManager, so updateGroupEnter keeps
    // it hidden afterwards.
    findViewById<ImageView>(R.id.im_enter_close_btn).setIntervalClickListener {
      findViewById<FrameLayout>(R.id.im_enter_frame_layout).visibility = View.GONE
      ChatConfigManager.showLiveGroupEnter = false
      updateArticleEntry()
    }
    // Needs group data and both an app login and a chat login. One group is joined directly;
    // several open a picker dialog.
    findViewById<FrameLayout>(R.id.im_enter_frame_layout).setIntervalClickListener {
      val groupList = groupListModel?.list
      if (groupList.isNullOrEmpty()) {
        return@setIntervalClickListener
      }
      if (UserLoginManager.getInstance()
          .needJumpLogin() || !TUILogin.isUserLogined()
      ) {
        return@setIntervalClickListener
      }
      if (groupList.size == 1) {
        GroupChatJumpHelper.groupChatEnterClick(groupList[0]) {
          GroupChatJumpHelper.joinGroupChat(groupList[0].im_group_id)
        }
      } else {
        val expertOwnGroupChatDialog = ExpertOwnGroupChatDialog(
          groupListModel!!, liveInfo?.user_info?.nick_name
        )
        expertOwnGroupChatDialog.show(this.supportFragmentManager, "group_chat")
        expertOwnGroupChatDialog.refreshGroupData()
      }
    }
    // Joins the last group of type "1" in the list, if any.
    findViewById<ImageView>(R.id.match_live_fans_enter_frame).setIntervalClickListener {
      if (UserLoginManager.getInstance().needJumpLogin() || !TUILogin.isUserLogined()) {
        return@setIntervalClickListener
      }
      groupListModel?.list?.lastOrNull { it.type == "1" }?.let { groupItemModel ->
        GroupChatJumpHelper.joinGroupChat(groupItemModel.im_group_id)
      }
    }
    findViewById<ImageView>(R.id.live_article_close_img).setIntervalClickListener {
      findViewById<ConstraintLayout>(R.id.live_article_total_frame).visibility = View.GONE
      findViewById<FrameLayout>(R.id.live_article_fold_frame).visibility = View.VISIBLE
    }
    findViewById<FrameLayout>(R.id.live_article_fold_frame).setIntervalClickListener {
      findViewById<ConstraintLayout>(R.id.live_article_total_frame).visibility = View.VISIBLE
      findViewById<FrameLayout>(R.id.live_article_fold_frame).visibility = View.GONE
    }
    // Same as the fans entry, but for the last group of type "2", and it goes through the
    // enter-click check before joining.
    findViewById<ImageView>(R.id.match_live_private_enter_frame).setIntervalClickListener {
      if (UserLoginManager.getInstance().needJumpLogin() || !TUILogin.isUserLogined()) {
        return@setIntervalClickListener
      }
      val im = groupListModel?.list?.lastOrNull { it.type == "2" }
      im?.let { findIm ->
        GroupChatJumpHelper.groupChatEnterClick(findIm) {
          GroupChatJumpHelper.joinGroupChat(findIm.im_group_id)
        }
      }
    }
    findViewById<ImageView>(R.id.live_page_close).setIntervalClickListener {
      handleClose()
    }
    findViewById<TextView>(R.id.live_bottom_comment).setIntervalClickListener {
      if (!needShowLoginDialog()) {
        this.groupId?.let { ChatInputActivity.launch(this, it) }
      }
    }
    findViewById<LinearLayout>(R.id.live_vs_container).setIntervalClickListener {
      showVsPopup()
      findViewById<ImageView>(R.id.live_vs_icon).animate().rotation(0f).setDuration(300).start()
    }
    // Opens the anchor's home page only for a viewer with a loaded room and a live id, and only
    // when the isControlDv config flag is off.
    findViewById<SimpleDraweeView>(R.id.live_master_avatar).setIntervalClickListener {
      if (!isBroadcaster && liveInfo != null && liveId != null &&
        !AppConfigManager.getInstance().isControlDv
      ) {
        ExpertHomeActivity.launch(this, liveInfo?.uid)
      }
    }
    // The unlock button compares the balance with the price. Example: price "50", balance 60 shows
    // the confirm dialog; balance 40 records PAY_LIVE_ROOM as the reason and opens recharge, so
    // onUserInfoRefresh can retry after the top-up.
    findViewById<TextView>(R.id.live_pay_btn).setIntervalClickListener {
      if (liveInfo == null || needShowLoginDialog()) {
        return@setIntervalClickListener
      }
      val price = liveInfo?.price?.toIntOrNull() ?: 0
      if (UserInfoManager.getUserBalance() >= price) {
        ConfirmLivePayDialog(price.toString(), "1") { type ->
          payType = type
          showFloatLoadingDialog()
          presenter?.payLive(type)
        }.show(
          supportFragmentManager,
          "pay_dialog"
        )
      } else {
        RechargeManager.rechargeReason = RechargeReason.PAY_LIVE_ROOM
        showRechargeDialog(price.toString())
      }
    }
    // The listener is kept in a field so onDestroy can remove it from LiveRoomManager.
    val queryListener = LiveRoomQueryCallback(this)
    roomQueryListener = queryListener
    LiveRoomManager.getInstance().addOnRoomQueryListener(queryListener)
    findViewById<VideoHeaderView>(R.id.live_expert_player)?.setOnScreenModeChangeListener(
      screenModeListener
    )
    findViewById<TextView>(R.id.match_live_subscribe_btn).setIntervalClickListener {
      if (needShowLoginDialog()) {
        return@setIntervalClickListener
      }
      liveInfo?.let {
        presenter?.subscribeLiveRoom(it.subscribe)
      }
    }
    findViewById<TextView>(R.id.match_live_invite_user).setIntervalClickListener {
      if (shareInfo == null) {
        showFloatLoadingDialog()
        presenter?.getShareParams(false)
      } else {
        shareLiveRoom(shareInfo, false)
      }
    }
    // Needs login and chat info from renderChatInfo. The gift and count are stored before sending
    // so a send blocked by the balance can be retried after recharge.
    findViewById<ImageView>(R.id.live_bottom_gift).setIntervalClickListener {
      if (needShowLoginDialog()) {
        return@setIntervalClickListener
      }
      if (chatInfo == null) {
        return@setIntervalClickListener
      }
      giftDialog = LiveGiftBottomDialog(isBroadcaster, chatInfo!!,
        { gift: GiftConfigModel, count: Int ->
          selectedGift = gift
          giftCount = count
          presenter?.sendGift(liveInfo?.liveId, gift, count)
        },
        OpenCoinRechargeAction(this))
      giftDialog?.show(supportFragmentManager, "live_gift")
    }
    // Ties the end of the gift animation to hideGiftAnimation.
    findViewById<SVGAImageView>(R.id.live_svga_view).setCallback(giftVoiceListener)
    findViewById<TextView>(R.id.new_msg_btn).setIntervalClickListener {
      scrollMsgListToEnd()
    }
    findViewById<LiveRankView>(R.id.live_rank_view).setIntervalClickListener {
      if (!needShowLoginDialog()) {
        presenter?.loadChatGiftRank(liveInfo?.liveId, true)
      }
    }
    findViewById<ImageView>(R.id.live_bottom_car).setIntervalClickListener {
      if (!needShowLoginDialog()) {
        LiveExpertArticleDialog(articleList).show(supportFragmentManager, "live_article")
      }
    }
    findViewById<TextView>(R.id.live_article_btn).setIntervalClickListener {
      if (!needShowLoginDialog()) {
        LiveExpertArticleDialog(articleList).show(supportFragmentManager, "live_article")
      }
    }
    // Closing the pay prompt returns to the countdown badge and stops the 8-second timer, so it
    // does not toggle the badge again.
    findViewById<ImageView>(R.id.preview_pay_close_btn).setIntervalClickListener {
      showPreviewTimeFrame()
      payPreviewTimer?.cancel()
      payPreviewTimer = null
    }
    findViewById<LinearLayout>(R.id.preview_pay_frame).setIntervalClickListener { actionPay() }
    findViewById<LinearLayout>(R.id.preview_time_frame).setIntervalClickListener {
      startPayPreview()
    }
    userInfoListener = UserInfoRefreshListener(this)
    walletListener = WalletInfoRefreshListener(this)
    // Observed with the activity as owner, so it stops when the page is destroyed. A pay-flow
    // recharge for the room or a gift refreshes through userInfoListener, which may retry the
    // payment; any other recharge only refreshes the wallet in the gift dialog.
    LiveEventBus.get().with("key_recharge_success", Any::class.java)
      .observe(this) {
        if (rechargeFor == RechargeFor.RECHARGE_PAY) {
          if (RechargeManager.rechargeReason == RechargeReason.PAY_LIVE_ROOM || RechargeManager.rechargeReason == RechargeReason.PAY_LIVE_ROOM_GIFT) {
            UserInfoManager.refreshUserInfo(userInfoListener)
          }
        } else {
          UserInfoManager.refreshUserInfo(walletListener)
        }
      }
    // Opens the poster share popup over the whole window, using the room's share_url.
    findViewById<ImageView>(R.id.live_bottom_share).setIntervalClickListener {
      SharePreviewPop(this, "分享海报到", "分享到", liveInfo?.share_url).showAtLocation(
        window.decorView, Gravity.NO_GRAVITY, 0, 0
      )
    }
  }

  /**
   * Lays out the right-side entries around the article badge. Only ExpertHomeTips items are
   * counted, so the empty-state and placeholder items from renderArticleData do not count.
   */
  private fun updateArticleEntry() {
    val isFollowVisible =
      findViewById<LinearLayout>(R.id.live_follow_frame).visibility == View.VISIBLE
    val isFloatArticleVisible =
      findViewById<ArticlePopView>(R.id.floatArticleView).visibility == View.VISIBLE
    val articleCount = articleList?.filterIsInstance<ExpertHomeTips>()?.size ?: 0
    val hasArticle = articleCount > 0
    val layoutParams = findViewById<LinearLayout>(R.id.right_enter_frame).layoutParams as LinearLayout.LayoutParams
    // While the floating article pop is hidden, the badge appears when articles exist and the
    // entries get a 10dp bottom margin; with no articles the margin becomes 150dp. While the pop
    // is visible the badge is hidden and the margin is 10dp.
    if (!isFloatArticleVisible) {
      if (hasArticle && !AppConfigManager.getInstance().isControlDv) {
        findViewById<FrameLayout>(R.id.live_article_frame).visibility = View.VISIBLE
        findViewById<TextView>(R.id.live_article_count_tv).text = articleCount.toString()
        findViewById<TextView>(R.id.live_article_fold_tv).text = articleCount.toString()
        layoutParams.bottomMargin = DensityUtils.dp2px(10f)
      } else {
        layoutParams.bottomMargin = DensityUtils.dp2px(150f)
      }
    } else {
      findViewById<FrameLayout>(R.id.live_article_frame).visibility = View.GONE
      layoutParams.bottomMargin = DensityUtils.dp2px(10f)
    }
    findViewById<LinearLayout>(R.id.right_enter_frame).layoutParams = layoutParams
  }

  /**
   * Shows the normal bottom bar, with share only when a share_url exists, or the locked bar with
   * the price.
   */
  private fun updateBottomBar() {
    if (hasAccessToRoom()) {
      findViewById<LinearLayout>(R.id.live_bottom_can_view_layout).visibility = View.VISIBLE
      if (liveInfo?.share_url.isNullOrEmpty()) {
        findViewById<ImageView>(R.id.live_bottom_share).visibility = View.GONE
      } else {
        findViewById<ImageView>(R.id.live_bottom_share).visibility = View.VISIBLE
      }
      findViewById<ConstraintLayout>(R.id.live_bottom_need_pay_layout).visibility = View.GONE
    } else {
      findViewById<LinearLayout>(R.id.live_bottom_can_view_layout).visibility = View.GONE
      findViewById<ConstraintLayout>(R.id.live_bottom_need_pay_layout).visibility = View.VISIBLE
      liveInfo?.let {
        findViewById<TextView>(R.id.live_pay_value).text = it.price.toString()
      }
      // On the locked path this prompts right away: login first if needed, otherwise the unlock
      // dialog.
      actionPay()
    }
  }

  /**
   * Shows the group entry only when groups exist and the entry has not been closed through
   * ChatConfigManager.
   */
  private fun updateGroupEnter() {
    val groupList = groupListModel?.list
    if (!groupList.isNullOrEmpty() && ChatConfigManager.showLiveGroupEnter) {
      findViewById<FrameLayout>(R.id.im_enter_frame_layout).visibility = View.VISIBLE
      updateArticleEntry()
      return
    }
    findViewById<FrameLayout>(R.id.im_enter_frame_layout).visibility = View.GONE
  }

  /**
   * Used when the room has ended. It shows the end-screen group block and reveals the fans (type
   * "1") or private (type "2") entry for each type present. Entries already visible are never
   * hidden here.
   */
  private fun updateOverGroupEnter() {
    val overList = groupListModel?.list
    if (overList.isNullOrEmpty()) {
      findViewById<ConstraintLayout>(R.id.match_live_over_group_enter_frame).visibility = View.GONE
      return
    }
    findViewById<ConstraintLayout>(R.id.match_live_over_group_enter_frame).visibility =
      View.VISIBLE
    overList.forEach { list ->
      if (list.type == "1") {
        findViewById<ImageView>(R.id.match_live_fans_enter_frame).visibility = View.VISIBLE
      }
      if (list.type == "2") {
        findViewById<ImageView>(R.id.match_live_private_enter_frame).visibility = View.VISIBLE
      }
    }
  }

  /**
   * Picks and drives the player. With a live id and a type other than "1", the full-screen land
   * player is used; otherwise the expert player in its mode-1 layout.
   */
  private fun updateVideoPlayback() {
    if (liveInfo == null) {
      return
    }
    this.videoHeader = if (!liveId.isNullOrEmpty() && liveInfo?.type != "1") {
      findViewById<VideoHeaderView>(R.id.live_expert_player).visibility = View.GONE
      findViewById<VideoHeaderView>(R.id.live_land_player).let {
        it.fullScreen()
        it.removeTipsView()
      }

      ImmersionBar.with(this).reset()
        .statusBarView(findViewById<View>(R.id.live_bar_view))
        .statusBarColor(R.color.c_black).init()

      findViewById<VideoHeaderView>(R.id.live_land_player)
    } else {
      onOrientationChanged(1)
      findViewById<VideoHeaderView>(R.id.live_land_player).visibility = View.GONE
      findViewById<VideoHeaderView>(R.id.live_expert_player)
    }
    // Only viewers in a live room run this branch. Status "1" plays pull_url if the user has
    // access, or shows the locked notice; "2" shows the ended notice; any other value shows the
    // not-started panel.
    if (!isBroadcaster && !liveId.isNullOrEmpty()) {
      val status = liveInfo!!.status
      if (status == "1") {
        findViewById<LinearLayout>(R.id.match_live_not_playing_frame).visibility = View.GONE
        if (hasAccessToRoom()) {
          videoHeader?.visibility = View.VISIBLE
          videoHeader?.playLiveVideo(liveInfo?.pull_url)
          findViewById<TextView>(R.id.match_live_status).visibility = View.GONE
        } else {
          videoHeader?.visibility = View.GONE
          findViewById<TextView>(R.id.match_live_status).apply {
            visibility = View.VISIBLE
            text = "直播间待解锁"
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_live_wait_unlock, 0, 0)
          }
        }
      } else if (status == "2") {
        videoHeader?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.match_live_not_playing_frame).visibility = View.GONE
        findViewById<TextView>(R.id.match_live_status).apply {
          visibility = View.VISIBLE
          text = "直播已结束"
          setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
      } else {
        videoHeader?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.match_live_not_playing_frame).visibility = View.VISIBLE
        showNotStartedInfo()
      }
    }
  }

  /**
   * Falls back to the current time when start_time is missing. Date and time are formatted as
   * MM/dd and HH:mm.
   */
  private fun showNotStartedInfo() {
    val startTime = liveInfo?.start_time ?: DateTimeUtils.getSecondTime()
    findViewById<HelveticaBoldView>(R.id.match_live_start_date).text =
      DateTimeUtils.getDateSecString(startTime, "MM/dd")
    findViewById<HelveticaBoldView>(R.id.match_live_start_time).text =
      DateTimeUtils.getDateSecString(startTime, "HH:mm")
    updateSubscribeButton(liveInfo?.subscribe)
  }

  /**
   * Only the value 1 counts as subscribed. Null, 0 or any other value shows the subscribe action.
   */
  private fun updateSubscribeButton(subscribe: Int?) {
    if (subscribe == null || subscribe != 1) {
      findViewById<TextView>(R.id.match_live_subscribe_btn).apply {
        text = "预约直播"
        setBackgroundResource(R.drawable.live_yue_btn_bg)
      }
    } else {
      findViewById<TextView>(R.id.match_live_subscribe_btn).apply {
        text = "已预约"
        setBackgroundResource(R.drawable.common_bg_bdcdd2_radius_45)
      }
    }
  }

  /**
   * Called by GiftRankTimer five seconds after the latest gift. false means the rank list is
   * refreshed without opening the dialog.
   */
  private fun loadGiftRank() {
    presenter?.loadChatGiftRank(liveInfo?.liveId, false)
  }

  /**
   * Sends the user to this package's overlay permission screen. The result is ignored; onResume
   * later re-checks the permission to update the icon.
   */
  private fun requestOverlayPermission() {
    val intent = Intent(
      Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
      Uri.parse("package:${AppConfig.APP_PACKAGE}")
    )
    permissionLauncher.launch(intent)
  }

  /**
   * Same settings screen, but its result comes back to onOverlayResult, which ends the page.
   */
  private fun openOverlaySettings() {
    val intent = Intent(
      Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
      Uri.parse("package:${AppConfig.APP_PACKAGE}")
    )
    overlayResultLauncher.launch(intent)
  }

  /**
   * Appends one live chat item and keeps the list pinned to the bottom only if it was already
   * there.
   */
  private fun appendMessageItem(t: Any?) {
    t ?: return
    val listView = findViewById<RecyclerView>(R.id.live_msg_listview)
    val lm = listView?.layoutManager as? LinearLayoutManager
    // The bottom check runs before the append, since the count grows by one afterwards. Example:
    // 10 items with the last visible index 9 means at bottom, so it scrolls; index 6 shows the
    // new-message button.
    lm?.let { manager ->
      val wasAtBottom = manager.findLastVisibleItemPosition() == manager.itemCount - 1
      if (wasAtBottom) {
        findViewById<TextView>(R.id.new_msg_btn).visibility = View.GONE
      } else {
        findViewById<TextView>(R.id.new_msg_btn).visibility = View.VISIBLE
      }
      mAppendAdapter.append(t)
      if (wasAtBottom) {
        this.scrollMsgListToEnd()
      }
    }
  }

  /**
   * Returns early with no vs matches, or while a popup is already showing, so repeated taps and
   * re-renders do not stack popups.
   */
  private fun showVsPopup() {
    val vsList = liveInfo?.vs_match_list
    if (vsList.isNullOrEmpty()) return
    if (vsPopup?.isShowing == true) return
    vsPopup = PopupWindow(this)
    val contentView =
      LayoutInflater.from(this).inflate(R.layout.live_match_vs_layout, null)
    val recyclerView = contentView.findViewById<RecyclerView>(R.id.live_match_vs_list)
    recyclerView.layoutManager = LinearLayoutManager(this)
    val adapter: BaseSelfRefreshAdapter = CommonSelfRefreshAdapter()
    recyclerView.adapter = adapter
    val items = ArrayList<Any>()
    vsList.forEach { items.add(LiveMatchVsItem(it)) }
    adapter.setDataList(items)
    vsPopup?.apply {
      this.contentView = contentView
      width = DensityUtils.dp2px(157f)
      height = ViewGroup.LayoutParams.WRAP_CONTENT
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      isOutsideTouchable = true
      isTouchable = true
      isFocusable = true
      showAsDropDown(
        findViewById<LinearLayout>(R.id.live_vs_container), 0,
        DensityUtils.dp2px(6f), Gravity.END
      )
      // On dismiss, the auto-hide timer is cancelled and the arrow icon turns back to 180 degrees,
      // undoing the 0-degree turn the container tap made.
      setOnDismissListener {
        vsPopupShowing = false
        vsTimer?.cancel()
        vsTimer = null
        findViewById<ImageView>(R.id.live_vs_icon).animate().rotation(180f).setDuration(300)
          .start()
      }
    }
    vsPopupShowing = true
  }

  /**
   * Hands the room to a floating mini player over the event bus. close=false is used from onStop
   * and onOverlayResult, where the page must not be finished here.
   */
  private fun openMiniWindow(close: Boolean = true) {
    // Without overlay permission, the permission dialog shows at most once per day, keyed by the
    // day code in SharedPreferences. On a second attempt the same day the page just closes.
    if (!Settings.canDrawOverlays(this)) {
      val sp = SpUtils.getInstance()
      val permissionDay = sp.getMiniWindowPermission()
      val currentDay = DateTimeUtils.genCustomDayCode(Calendar.getInstance()).toString()
      if (permissionDay != currentDay) {
        sp.saveMiniWindowPermission(currentDay)
        showOverlayPermissionDialog()
      } else {
        if (close) {
          finish()
        }
      }
    } else {
      if (close) {
        finish()
      }
      liveInfo?.let {
        LiveEventBus.get().with("live_mini_window_bind_data").post(it)
      }
    }
  }

  /**
   * Shows the pay prompt in place of the countdown badge for 8 seconds (8000ms, ticking every
   * 1000ms). PayPreviewTimer then switches back to the badge.
   */
  private fun startPayPreview() {
    findViewById<LinearLayout>(R.id.preview_pay_frame).visibility = View.VISIBLE
    payPreviewTimer?.cancel()
    payPreviewTimer = null
    payPreviewTimer = PayPreviewTimer(this, 8000, 1000).apply { start() }
    findViewById<LinearLayout>(R.id.preview_time_frame).visibility = View.GONE
  }

  private fun showPreviewTimeFrame() {
    findViewById<LinearLayout>(R.id.preview_time_frame).visibility = View.VISIBLE
    findViewById<LinearLayout>(R.id.preview_pay_frame).visibility = View.GONE
  }

  /**
   * The negative button finishes the page and the positive one opens overlay settings, both
   * through onPermissionDialogClick. It is not shown while the activity is finishing.
   */
  private fun showOverlayPermissionDialog() {
    permissionDialog = AlertDialog.Builder(this).setTitle("权限申请")
      .setMessage("打开浮窗功能权限，可使用小窗口观看直播")
      .setNegativeButton("取消", PermissionDialogClickListener(this))
      .setPositiveButton("确定", PermissionDialogClickListener(this))
      .create()
    if (!this.isFinishing) {
      permissionDialog?.show()
    }
  }

  /**
   * Rebuilds the article list from scratch on each call; a null or empty list keeps the old one.
   * Only HomeArticleLiaoModel entries become tips, and the flag on each tip marks whether it is
   * the last input element.
   */
  override fun renderArticleData(list: List<*>?) {
    if (list.isNullOrEmpty()) {
      return
    }
    articleList = arrayListOf()
    var showItem: HomeArticleLiaoModel? = null
    var firsItem: HomeArticleLiaoModel? = null
    list.forEachIndexed { index, any ->
      if (any is HomeArticleLiaoModel) {
        // The broadcaster cannot open articles from their own room, and gets a toast instead.
        articleList?.add(ExpertHomeTips(any, index == list.size - 1, false, "live", liveId) { articleId ->
          if (isBroadcaster) {
            ToastUtils.toast("主播本人无法操作")
          } else {
            LiveArticleDialog(liveId, articleId).show(
              supportFragmentManager,
              "LiveArticleDialog"
            )
          }
        })
        // firsItem is set only when element 0 is an article, so it stays null if the list starts
        // with another type.
        if (index == 0) {
          firsItem = any
        }
        // An article is chosen for the pop when any of its matches has the room's matchId. If
        // several qualify, the last one wins.
        val matchBaseData = any.matchInfo?.firstOrNull {
          it.baseInfo?.matchId == liveInfo?.match_info?.matchId?.toString()
        }
        if (null != matchBaseData) {
          showItem = any
        }
      }
    }
    // With no articles an empty-state item is shown; otherwise a 20dp spacer is added at the end
    // of the list.
    if (articleList.isNullOrEmpty()) {
      articleList?.add(EmptyVhFactory.getEmptyVh("暂无方案～"))
    } else {
      articleList?.add(CommonPlaceHolderModel(bgHeight = DensityUtils.dp2px(20f)))
    }
    // The pop shows once per page, for viewers only, using the matching article or else the first.
    // A button tap needs login and opens the article; any other tap just closes it.
    if (!articleShown && !isBroadcaster) {
      articleShown = true
      val popItem = showItem ?: firsItem
      popItem?.let {
        findViewById<ArticlePopView>(R.id.floatArticleView).visibility = View.VISIBLE
        findViewById<ArticlePopView>(R.id.floatArticleView).setViewData(it) { viewData, isClickBtn ->
          if (isClickBtn) {
            if (!needShowLoginDialog()) {
              LiveArticleDialog(liveId, viewData?.articleId).show(supportFragmentManager, "LiveArticleDialog")
              findViewById<ArticlePopView>(R.id.floatArticleView).visibility = View.GONE
            }
          } else {
            findViewById<ArticlePopView>(R.id.floatArticleView).visibility = View.GONE
          }
          updateArticleEntry()
        }
        updateArticleEntry()
      }
    }
  }

  /**
   * The groups are stored even before room info arrives, so the entry click handlers can use them.
   * The entries themselves are drawn only for a viewer with a live id: the end-screen block for
   * status "2", the normal entry otherwise.
   */
  override fun renderExpertGroupChatInfo(info: ImGroupListModel?) {
    groupListModel = info
    if (liveInfo == null) {
      return
    }
    if (!isBroadcaster && !liveId.isNullOrEmpty()) {
      if (liveInfo?.status == "2") {
        this.updateOverGroupEnter()
      } else {
        this.updateGroupEnter()
      }
    }
  }

  /**
   * The stored status is what toggleFollow and the follow prompt read to decide between follow and
   * unfollow.
   */
  override fun renderFollowStatus(status: UserFollowStatusModel?) {
    followStatus = status
    updateFollowButton()
  }

  /**
   * Main render of room info; the presenter calls it again after payment, login changes and
   * reloads.
   */
  override fun renderLiveRoom(info: LiveDetailModelResp?) {
    // Chat is re-subscribed only when group_id changes. The old MQTT topic, the old event-bus
    // observer and the old follow observer are dropped first, so messages from the previous room
    // stop.
    if (groupId != info?.group_id) {
      if (!groupId.isNullOrEmpty()) {
        MqttManager.getInstance().unSubscribeTopic("match/chat/$groupId")
        chatObserver?.let {
          LiveEventBus.get()
            .with("match/chat/$groupId", ChatTextMessageEntity::class.java).removeObserver(it)
        }
        chatObserver = null
        val oldUid = liveInfo?.user_info?.uid
        if (!oldUid.isNullOrEmpty()) {
          UserFollowManager.getInstance().removeObserver(
            oldUid, followListener
          )
        }
      }
      // The first render also lands here, since groupId starts null.
      MqttManager.getInstance().subscribeTopic("match/chat/${info?.group_id}")
      val observer = ChatMessageObserver(this)
      chatObserver = observer
      LiveEventBus.get().with("match/chat/${info?.group_id}", ChatTextMessageEntity::class.java)
        .observe(this, observer)
    }
    liveInfo = info
    groupId = info?.group_id
    // removeObserver runs with the new uid and the current listener before a fresh listener is
    // added, so re-rendering the same anchor does not register a second listener.
    val followId = liveInfo?.user_info?.uid
    UserFollowManager.getInstance().removeObserver(
      followId, followListener
    )
    followListener = FollowStateListener(this)
    UserFollowManager.getInstance().addUserObserver(
      followId, followListener
    )
    info?.let {
      findViewById<SimpleDraweeView>(R.id.live_master_avatar).setImageURI(
        it.user_info?.avatar
      )
      findViewById<TextView>(R.id.live_master_nickname).text = it.user_info?.nick_name
      // Hot values of 10000 and above show as "9999+"; an unparsable value shows 0. Example:
      // "12345" shows "9999+".
      val hotValue = it.hot_value?.toIntOrNull() ?: 0
      if (it.online_num_can_view == 1) { // 是否开启了观看人数可见
        findViewById<TextView>(R.id.live_master_hot_value).visibility = View.GONE
        presenter?.loadOnlineNumber()
      } else {
        findViewById<TextView>(R.id.live_master_hot_value).apply {
          visibility = View.VISIBLE
          text = if (hotValue < 10000) hotValue.toString() else "9999+"
        }
      }
      findViewById<TextView>(R.id.live_room_title).text = it.title
      // The broadcaster, or a page without a live id, never shows the follow button.
      if (liveId == null || isBroadcaster) {
        findViewById<TextView>(R.id.live_master_follow).visibility = View.GONE
      }
    }
    // For an accessible room the join data loads. A live room without viewing rights starts the
    // preview countdown from the stored seconds and immediately shows the 8-second pay prompt.
    if (this.hasAccessToRoom()) {
      presenter?.loadJoinData(info?.liveId, info?.uid)
      if (!liveId.isNullOrEmpty() && liveInfo?.canView() != true) {
        // 记录预览时间
        findViewById<FrameLayout>(R.id.live_preview_frame).visibility = View.VISIBLE
        previewTimer?.cancel()
        previewTimer = null
        // The stored value is in seconds, so it is multiplied by 1000 for the timer. Example: 90
        // stored gives a 90000ms countdown ticking each second.
        val leftSecond = SpUtils.getInstance().getLiveRoomPreviewTime(liveId)
        previewTimer = PreviewCountdownTimer(
          this, leftSecond * 1000L, 1000
        ).apply { start() }
        startPayPreview()
      } else {
        // With viewing rights, or without a live id, both preview timers stop and the preview
        // badge is hidden.
        payPreviewTimer?.cancel()
        payPreviewTimer = null
        previewTimer?.cancel()
        previewTimer = null
        findViewById<FrameLayout>(R.id.live_preview_frame).visibility = View.GONE
      }
    }
    val vsList = info?.vs_match_list
    if (vsList.isNullOrEmpty()) {
      findViewById<LinearLayout>(R.id.live_vs_container).visibility = View.GONE
    } else {
      findViewById<LinearLayout>(R.id.live_vs_container).visibility = View.VISIBLE
      showVsPopup()
      // How long the vs popup stays up after a render: vs_stay_time seconds, defaulting to 120, so
      // 120000ms.
      val stayTime = (info?.vs_stay_time ?: 120) * 1000L
      vsTimer = VsPopupTimer(this, stayTime, 1000).apply { start() }
    }
    updateBottomBar()
    if (!isBroadcaster) {
      updateVideoPlayback()
    }
    // Tells LiveRoomManager which room is open: type "1" for a live room, "2" when there is no
    // live id. onDestroy clears both values.
    LiveRoomManager.getInstance().refreshParams(
      liveInfo?.liveId, if (liveId.isNullOrEmpty()) "2" else "1"
    )
    if (liveId.isNullOrEmpty()) {
      return
    }
    findViewById<ImageView>(R.id.live_bottom_more).visibility = View.VISIBLE
    if (!AppConfigManager.getInstance().isControlDv) {
      findViewById<ImageView>(R.id.live_bottom_car).visibility = View.VISIBLE
    }
  }

  override fun showLoadingDialog() {
    showFloatLoadingDialog()
  }

  override fun initStatusBar() {
    ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.live_bar_view)).init()
  }

  override fun loadChatUserInfoFinish(info: ChatUserInfoResponse?, msg: ChatTextMessageEntity) {
    dismissFloatLoadingDialog()
    if (info == null) {
      return
    }
    // Opens the message control dialog. Its last argument is true only outside playback, for a
    // logged-in user whose id matches the anchor's uid.
    ChatMgMsgControlDialog(
      this,
      groupId,
      info,
      msg,
      if (playbackId.isNullOrEmpty() && UserLoginManager.getInstance().isLogin) {
        (liveInfo?.user_info?.uid == UserLoginManager.getInstance().currentDvUserId)
      } else {
        false
      }
    )
      .show()
  }

  /**
   * setContentView must come before the init steps, which all look up views. Handlers are wired
   * last, once the presenter exists.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.live_activity_layout)
    initStatusBar()
    initView()
    initData()
    initEvent()
  }

  /**
   * Sets up the broadcaster or viewer layout, the chat list with its two child adapters, and the
   * 16:9 player holder.
   */
  private fun initView() {
    if (liveOpen) {
      findViewById<ImageView>(R.id.live_color_bg_imageview).visibility = View.GONE
      findViewById<VideoHeaderView>(R.id.live_expert_player).visibility = View.GONE
      findViewById<VideoHeaderView>(R.id.live_land_player).visibility = View.GONE
      findViewById<LinearLayout>(R.id.live_info_container).visibility = View.GONE
      findViewById<View>(R.id.live_master_open_bg).visibility = View.VISIBLE
      findViewById<TextView>(R.id.live_push_start_btn).visibility = View.VISIBLE
    } else {
      findViewById<ImageView>(R.id.live_color_bg_imageview).visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.live_info_container).visibility = View.VISIBLE
      findViewById<View>(R.id.live_master_open_bg).visibility = View.GONE
      findViewById<TextView>(R.id.live_push_start_btn).visibility = View.GONE
    }
    // History is added before appended messages, which fixes their order in the combined list.
    groupAdapter.addChildAdapter(mHistoryAdapter)
    groupAdapter.addChildAdapter(mAppendAdapter)
    findViewById<RecyclerView>(R.id.live_msg_listview)?.let {
      it.adapter = groupAdapter
      it.layoutManager = LinearLayoutManager(it.context)
      it.addOnScrollListener(scrollListener)
      it.addItemDecoration(
        RvMiddleItemGap(
          DensityUtils.dp2px(4f), false, ColorUtils.getColorInt(R.color.c_translate)
        )
      )
    }
    // 显示16：9
    findViewById<FrameLayout>(R.id.live_player_holder).apply {
      (layoutParams as LinearLayout.LayoutParams).let {
        // Holder height follows the screen width at 16:9 with integer division. Example: 1080 wide
        // gives 607 high.
        it.width = ScreenUtils.getScreenWidth()
        it.height = ScreenUtils.getScreenWidth() * 9 / 16
        layoutParams = it
      }
    }
    updateArticleEntry()
  }

  /**
   * Creates the presenter and binds it to this view and the intent ids, then starts either the
   * broadcaster path or a room info load.
   */
  private fun initData() {
    presenter = LivePresenter()
    presenter?.bindView(this)
    presenter?.bindParams(liveId, playbackId)
    if (liveOpen) {
      showFloatLoadingDialog()
      presenter?.loadPushUrl()
      // Without camera or microphone permission, the pusher is set up only once the user grants
      // them.
      if (!hasCameraPermission()) {
        PermissionRequester.requestPermission(
          this,
          getString(R.string.permission_title_camera),
          getString(R.string.permission_content_live_camera),
          XXPermissions.getDeniedPermissions(this, mPermissionList),
          { initPusher() },
          {}
        )
      } else {
        initPusher()
      }
    } else {
      presenter?.loadLiveInfo()
    }
    // A logged-out user gets a login prompt after 30 seconds unless one was already shown.
    if (!UserLoginManager.getInstance().isLogin) {
      loginTimer = LoginPromptTimer(this, 30000, 1000).apply { start() }
    }
    // The follow prompt appears after 10 seconds in debug builds and after 600000ms (10 minutes)
    // otherwise.
    val followTime = if (AppConfig.isDebug) 10000L else 600000L
    followTimer = FollowPromptTimer(this, followTime, 1000).apply { start() }
  }

  /**
   * Clears the room params, releases share, presenter, voice, animation and players, drops the
   * chat topic and follow observer, cancels every timer and destroys the pusher.
   */
  override fun onDestroy() {
    LiveRoomManager.getInstance().refreshParams(null, null)
    UMShareAPI.get(this).release()
    presenter?.onDestroy()
    VoiceManager.getInstance().destroyVoice()
    findViewById<SVGAImageView>(R.id.live_svga_view).let {
      it.stopAnimation()
      it.clear()
    }
    findViewById<VideoHeaderView>(R.id.live_expert_player)?.destroy()
    videoHeader?.destroy()
    findViewById<RecyclerView>(R.id.live_msg_listview)?.removeOnScrollListener(scrollListener)
    MqttManager.getInstance().unSubscribeTopic("match/chat/${liveInfo?.group_id}")
    UserFollowManager.getInstance().removeObserver(
      liveInfo?.user_info?.uid, followListener
    )
    idleTimer?.cancel()
    idleTimer = null
    giftRankTimer?.cancel()
    giftRankTimer = null
    roomQueryListener?.let { LiveRoomManager.getInstance().removeRoomQueryListener(it) }
    payPreviewTimer?.cancel()
    payPreviewTimer = null
    previewTimer?.cancel()
    previewTimer = null
    loginTimer?.cancel()
    loginTimer = null
    followTimer?.cancel()
    followTimer = null
    vsTimer?.cancel()
    vsTimer = null
    // Pusher teardown is wrapped so an SDK exception does not stop super.onDestroy from running.
    try {
      livePusher?.destroy()
      livePusher = null
    } catch (e: Exception) {
      e.printStackTrace()
    }
    super.onDestroy()
  }

  /**
   * Reuses the page for another room. playbackId is updated before the check, but when the live id
   * is unchanged nothing is reloaded.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    val newId = intent?.getStringExtra("live_id")
    playbackId = intent?.getStringExtra("playback_id")
    if (newId == liveId) {
      return
    }
    liveId = newId
    videoHeader?.stop()
    presenter?.bindParams(liveId, playbackId)
    presenter?.loadLiveInfo()
  }

  /**
   * Asks any floating mini player to close, unmutes playback, and loads the recharge config if
   * none is cached.
   */
  override fun onResume() {
    LiveEventBus.get().with("live_mini_window_remove").post(Any())
    videoHeader?.setMute(false)
    if (RechargeConfigManager.getRechargeConfig() == null) {
      RechargeConfigManager.refreshRechargeConfig()
    }
    // The overlay permission icon shows only while the permission is missing, so it updates after
    // coming back from settings.
    if (!Settings.canDrawOverlays(this)) {
      findViewById<ImageView>(R.id.permission_window_img).visibility = View.VISIBLE
    } else {
      findViewById<ImageView>(R.id.permission_window_img).visibility = View.GONE
    }
    super.onResume()
  }

  /**
   * Mutes when the page is no longer visible. If the stream is playing and overlays are allowed,
   * it is handed to the mini window without finishing the page.
   */
  override fun onStop() {
    videoHeader?.setMute(true)
    if (canWatchLive() && Settings.canDrawOverlays(this)) {
      openMiniWindow(false)
    }
    super.onStop()
  }

  override fun renderChatInfo(info: ChatInfo?) {
    chatInfo = info
  }

  /**
   * refresh=true clears both chat lists and shows the list before the page is added. Each page
   * goes on top of the history, and only the first load after a refresh scrolls to the end.
   */
  override fun setChatHistory(list: ArrayList<Any>?, refresh: Boolean) {
    if (refresh) {
      findViewById<RecyclerView>(R.id.live_msg_listview).visibility = View.VISIBLE
      firstChatLoad = true
      mHistoryAdapter.clearDataList()
      mAppendAdapter.clearDataList()
      appendHintMessage()
    }
    if (!list.isNullOrEmpty()) {
      mHistoryAdapter.insertList(0, list)
    }
    if (firstChatLoad) {
      firstChatLoad = false
      this.scrollMsgListToEnd()
    }
  }

  /**
   * Appends the presenter's hint only when the last appended item is a chat text item whose uid is
   * not "-1". An empty append list adds nothing.
   */
  private fun appendHintMessage() {
    val list = mAppendAdapter.dataList
    val lastItem = list?.lastOrNull() as? ChatTextItem
    if (lastItem != null && (lastItem.itemData as ChatTextMessageEntity).uid != "-1") {
      appendMessageItem(presenter?.createHintMsg())
    }
  }

  /**
   * On success the room is reloaded to pick up viewing rights, and a month-pay success event is
   * posted 500ms later. On failure only the loading dialog closes.
   */
  override fun payLiveRoomResult(result: Boolean, type: String?) {
    dismissFloatLoadingDialog()
    if (result) {
      ToastUtils.toast("解锁成功")
      presenter?.loadLiveInfo()
      LiveEventBus.get().with("live_room_month_pay_success").postDelay(Any(), 500)
    }
  }

  override fun playOfficialVideo(info: PlayBackVideoInfoModel?) {
    findViewById<VideoHeaderView>(R.id.live_expert_player)?.let {
      it.visibility = View.VISIBLE
      it.playBackVideoInfo(info)
    }
  }

  /**
   * The push URL only arrives here. The start button stays inert until it does.
   */
  override fun setLivePushUrl(url: String?) {
    dismissFloatLoadingDialog()
    pushUrl = url
  }

  /**
   * The broadcaster flag is set before pushing, so the viewer-only UI stays hidden from then on.
   * The server is told the push status, and updateLivePushStatusSuccess follows.
   */
  private fun startPush() {
    isBroadcaster = true
    livePusher?.startPush(pushUrl)
    presenter?.changeLivePushStatus(isBroadcaster)
  }

  /**
   * Registers the push SDK with a license-check listener, creates and initialises the pusher, and
   * attaches the surface callback. The camera preview starts only when the surface is first
   * created.
   */
  internal fun initPusher() {
    AlivcLiveBase.setListener(LicenseCheckListener())
    AlivcLiveBase.registerSDK()
    val config = AlivcLivePushConfig()
    val pusher = AlivcLivePusher()
    livePusher = pusher
    try {
      pusher.init(this, config)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    val callback = SurfaceCallback(this)
    surfaceCallback = callback
    findViewById<SurfaceView>(R.id.live_push_surface_view).holder.addCallback(callback)
    findViewById<SurfaceView>(R.id.live_push_surface_view).visibility = View.VISIBLE
  }

  /**
   * true means the push started: the room is reloaded and the start controls are hidden. false
   * means the push was cancelled: it stops, returns RESULT_OK and closes.
   */
  override fun updateLivePushStatusSuccess(push: Boolean) {
    if (push) { // 开播成功
      presenter?.loadLiveInfo()
      findViewById<LinearLayout>(R.id.live_info_container).visibility = View.VISIBLE
      findViewById<View>(R.id.live_master_open_bg).visibility = View.GONE
      findViewById<TextView>(R.id.live_push_start_btn).visibility = View.GONE
    } else { // 取消开播成功
      isBroadcaster = false
      livePusher?.stopPush()
      setResult(Activity.RESULT_OK, Intent())
      finish()
    }
  }

  /**
   * Pages without a live id always have access. A live room needs viewing rights or stored preview
   * seconds above zero. Example: canView false with 0 seconds left gives false, which hides chat,
   * the player and messages.
   */
  private fun hasAccessToRoom(): Boolean {
    if (!liveId.isNullOrEmpty()) {
      if (liveInfo?.canView() != true && SpUtils.getInstance().getLiveRoomPreviewTime(liveId) <= 0) {
        return false
      }
    }
    return true
  }

  /**
   * Unlike hasAccessToRoom, this also needs status "1" and a player that is actually playing. It
   * decides whether leaving or stopping opens the mini window.
   */
  private fun canWatchLive(): Boolean {
    if (liveInfo?.canView() == true || SpUtils.getInstance().getLiveRoomPreviewTime(liveId) > 0) {
      if (liveInfo?.status == "1" && videoHeader?.isPlaying == true) {
        return true
      }
    }
    return false
  }

  /**
   * Shared by both follow paths. 1 counts as followed; any other value shows the unfollowed toast.
   */
  private fun updateFollowStatus(currentFollowState: Int) {
    followStatus?.followed = currentFollowState
    updateFollowButton()
    if (currentFollowState == 1) {
      ToastUtils.toast("关注成功")
    } else {
      ToastUtils.toast("取消关注")
    }
  }

  /**
   * Ignores follow changes for any user other than this room's anchor.
   */
  private fun onFollowStateChanged(uid: String?, state: Int) {
    if (!uid.isNullOrEmpty() && uid == liveInfo?.user_info?.uid) {
      updateFollowStatus(state)
    }
  }

  /**
   * The broadcaster never sees the follow button. Once followed, the follow prompt is also hidden
   * and the right-side entries are re-laid out.
   */
  private fun updateFollowButton() {
    if (isBroadcaster) {
      return
    }
    findViewById<TextView>(R.id.live_master_follow).visibility = View.VISIBLE
    if (followStatus?.followed == 1) {
      findViewById<TextView>(R.id.live_master_follow).apply {
        setBackgroundResource(R.drawable.common_bg_white_10_radius_45)
        text = "已关注"
      }
      findViewById<LinearLayout>(R.id.live_follow_frame).visibility = View.GONE
    } else {
      findViewById<TextView>(R.id.live_master_follow).apply {
        setBackgroundResource(R.drawable.blue_button_45)
        text = "关注"
      }
    }
    updateArticleEntry()
  }

  /**
   * Returns true to block an action. While the activity is stopped it blocks without showing
   * anything.
   */
  private fun needShowLoginDialog(): Boolean {
    if (isOnStop()) {
      return true
    }
    // A logged-out user in full screen is not blocked, and no dialog is shown. Otherwise one-key
    // login is offered when it is available, falling back to phone login.
    if (!UserLoginManager.getInstance().isLogin && videoHeader?.isFullScreen != true) {
      if (JVerificationInterface.checkVerifyEnable(Utils.getApp())) {
        OneKeyLoginManager.getInstance().showBottomOneKeyLogin {
          MobileLoginBottomDialog().show(supportFragmentManager, "mobile_login")
        }
      } else {
        MobileLoginBottomDialog().show(supportFragmentManager, "mobile_login")
      }
      loginDialogShown = true
      return true
    }
    return false
  }

  /**
   * Runs when the follow timer ends. The prompt shows only for a viewer in a live room who has not
   * followed and is not in full screen. Its buttons are re-bound each time it shows.
   */
  private fun onFollowDownFinish() {
    if (!liveOpen && !liveId.isNullOrEmpty() && followStatus?.followed != 1 &&
      videoHeader?.isFullScreen != true
    ) {
      findViewById<LinearLayout>(R.id.live_follow_frame).visibility = View.VISIBLE
      findViewById<ImageView>(R.id.live_follow_close_btn).setIntervalClickListener {
        findViewById<LinearLayout>(R.id.live_follow_frame).visibility = View.GONE
        updateArticleEntry()
      }
      findViewById<TextView>(R.id.live_follow_confirm_btn).setIntervalClickListener {
        if (needShowLoginDialog() || followStatus == null) {
          return@setIntervalClickListener
        }
        findViewById<LinearLayout>(R.id.live_follow_frame).visibility = View.GONE
        toggleFollow()
      }
    }
    updateArticleEntry()
  }

  /**
   * Fires 30 seconds after onCreate for logged-out users, and only if no login dialog has appeared
   * since.
   */
  private fun onLoginPromptTimeout() {
    if (!loginDialogShown) {
      needShowLoginDialog()
    }
  }

  /**
   * Any login change reloads room info and user info and hides the follow prompt, since rights and
   * follow status may differ for the new user.
   */
  private fun onLoginStateChanged(isLogin: Boolean) {
    this.presenter?.loadLiveInfo()
    UserInfoManager.refreshUserInfo()
    findViewById<LinearLayout>(R.id.live_follow_frame).visibility = View.GONE
    updateArticleEntry()
  }

  /**
   * Sends 1 to follow when not currently followed, including when the status is unknown, and 0 to
   * unfollow. The result comes back through the follow state listener.
   */
  private fun toggleFollow() {
    val shouldFollow = followStatus?.followed != 1
    UserFollowManager.getInstance().requestFollow(
      liveInfo?.uid, if (shouldFollow) 1 else 0, 1, null
    )
  }

  /**
   * Confirming starts requestOverlayPermission; cancelling just closes the dialog.
   */
  private fun showMiniWindowPermissionDialog() {
    CircleDialog.Builder().setWidth(0.7f).setTitle("提醒")
      .configText { params: TextParams ->
        params.b = "是否开启小窗播放权限?"
        params.f = 14
        params.e = Color.parseColor("#FF333333")
      }
      .setNegative("取消", null)
      .configNegative { params: ButtonParams ->
        params.b = Color.parseColor("#ff2f86f6")
      }
      .configPositive { params: ButtonParams ->
        params.b = Color.parseColor("#ff2f86f6")
      }
      .setPositive("确定", OverlayPermissionClickListener(this))
      .show(supportFragmentManager)
  }

  /**
   * Offers payment of the given price, or a move to the coin recharge dialog, which switches
   * rechargeFor to RECHARGE.
   */
  internal fun showRechargeDialog(price: String) {
    rechargeDialog = RechargePayDialog(price, null, {
      LiveCoinRechargeDialog().show(supportFragmentManager, "recharge_dialog")
      rechargeFor = RechargeFor.RECHARGE
      rechargeDialog?.dismiss()
    }, {})
    rechargeDialog?.show(supportFragmentManager, "recharge_dialog")
    // Set after show, so a recharge finished from this dialog takes the pay-retry path in the
    // recharge observer.
    rechargeFor = RechargeFor.RECHARGE_PAY
  }

  private fun startIdleTimer() {
    idleTimer?.cancel()
    idleTimer = null
    idleTimer = IdleTimer(this, 99999000, 60000).apply { start() }
  }

  private fun dismissVsPopup() {
    if (vsPopup?.isShowing == true) {
      vsPopup?.dismiss()
    }
  }

  private fun hasCameraPermission(): Boolean {
    return XXPermissions.isGrantedPermissions(this, mPermissionList)
  }

  /**
   * Searches both adapters by msg_id. If both hold a match, the one in history is removed, because
   * that loop runs second.
   */
  private fun removeMessage(data: ChatTextMessageEntity) {
    var targetItem: Any? = null
    mAppendAdapter.dataList.forEach {
      if (it is ChatTextItem && it.itemData.msg_id == data.msg_id) {
        targetItem = it
      }
    }
    mHistoryAdapter.dataList.forEach {
      if (it is ChatTextItem && it.itemData.msg_id == data.msg_id) {
        targetItem = it
      }
    }
    (targetItem as? ChatTextItem)?.removeSelf()
  }

  /**
   * Whatever the result, the page closes. The stream moves to the mini window only if the
   * permission is now granted.
   */
  private fun onOverlayResult(result: ActivityResult) {
    if (Settings.canDrawOverlays(this)) {
      openMiniWindow(false)
    }
    finish()
  }

  /**
   * The preview starts only on the first creation. After the surface has been destroyed, the state
   * just goes back to CREATED without starting again.
   */
  private fun surfaceCreated(holder: SurfaceHolder) {
    if (surfaceStatus == SurfaceStatus.UNINITED) {
      surfaceStatus = SurfaceStatus.CREATED
      livePusher?.startPreview(findViewById<SurfaceView>(R.id.live_push_surface_view))
    } else if (surfaceStatus == SurfaceStatus.DESTROYED) {
      surfaceStatus = SurfaceStatus.CREATED
    }
  }

  /**
   * Caches the share data for later taps. The invite path (isMore false) builds the bottom share
   * dialog with its layout; the more path opens the more dialog.
   */
  override fun shareLiveRoom(info: BaseShareResponse?, isMore: Boolean) {
    dismissFloatLoadingDialog()
    if (info == null) {
      return
    }
    shareInfo = info
    if (!isMore) {
      val mShareTipsDialog = BottomShareDialog(this, info)
      val view =
        LayoutInflater.from(this).inflate(R.layout.share_bottom_pop, null)
      mShareTipsDialog.setContentView(view)
    } else {
      LiveMoreBottomDialog(
        isBroadcaster,
        shareInfo!!,
        liveId
      ) { needShowLoginDialog() }.show(supportFragmentManager, "live_more")
    }
  }

  /**
   * Keeps liveInfo in step, so the next subscribe tap sends the updated state.
   */
  override fun renderRoomSubscribe(isSubscribe: Int?) {
    liveInfo?.subscribe = isSubscribe
    updateSubscribeButton(isSubscribe)
  }

  /**
   * Replaces the hot-value display with the live viewer count and removes its icon.
   */
  override fun renderOnLiveNumber(model: LiveOnlineModel?) {
    findViewById<TextView>(R.id.live_master_hot_value).apply {
      visibility = View.VISIBLE
      setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      text = model?.online_num.toString() + "人正在观看"
    }
  }

  /**
   * An empty rank leaves the view as it was. showDialog is true only for taps on the rank view,
   * not for the timer refresh.
   */
  override fun renderRankAvatar(avatar: List<LiveGiftRankItemModel>?, showDialog: Boolean) {
    if (avatar.isNullOrEmpty()) {
      return
    }
    findViewById<LiveRankView>(R.id.live_rank_view).visibility = View.VISIBLE
    findViewById<LiveRankView>(R.id.live_rank_view).setUserList(avatar)
    if (showDialog) {
      LiveGiftRankDialog(avatar).show(supportFragmentManager, "live_gift_rank")
    }
  }

  /**
   * Used after recharges outside the pay flow. It updates the stored user and the open gift
   * dialog's balance.
   */
  private fun onWalletInfoRefresh(info: MineConfigModel) {
    UserInfoManager.setUserInfo(info)
    giftDialog?.refreshWalletInfo()
  }

  fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    surfaceStatus = SurfaceStatus.CHANGED
  }

  fun surfaceDestroyed(holder: SurfaceHolder) {
    surfaceStatus = SurfaceStatus.DESTROYED
  }

  /**
   * Ignored while finishing. Cancel closes the page; confirm opens overlay settings, whose result
   * also closes the page.
   */
  private fun onPermissionDialogClick(dialog: DialogInterface?, which: Int) {
    if (this.isFinishing) {
      return
    }
    dialog?.dismiss()
    when (which) {
      DialogInterface.BUTTON_NEGATIVE -> finish()
      DialogInterface.BUTTON_POSITIVE -> openOverlaySettings()
      else -> {}
    }
  }

  /**
   * Handles room list query results; a broadcaster's page ignores them.
   */
  private fun onRoomListQueried(data: List<LiveListInfo>?) {
    if (liveOpen) {
      return
    }
    // Looks up this room in the list. The last entry with the same live id wins.
    val tempInfo = data?.lastOrNull { it.liveId == this.liveId }
    // A room that is missing from the list while shown as live is marked ended locally, without a
    // reload: playback stops and the end screen and group entries show.
    if (tempInfo == null && liveInfo?.status == "1") {
      liveInfo?.status = "2"
      videoHeader?.stop()
      videoHeader?.visibility = View.INVISIBLE
      findViewById<LinearLayout>(R.id.match_live_status_frame).visibility = View.VISIBLE
      findViewById<TextView>(R.id.match_live_status).apply {
        visibility = View.VISIBLE
        text = "直播已结束"
      }
      updateOverGroupEnter()
      findViewById<FrameLayout>(R.id.im_enter_frame_layout).visibility = View.GONE
      findViewById<LinearLayout>(R.id.match_live_not_playing_frame).visibility = View.GONE
      this.updateArticleEntry()
    }
    // A room that is listed with a different status triggers a full reload.
    if (tempInfo != null && (tempInfo.status != liveInfo?.status)) {
      this.presenter?.loadLiveInfo()
    }
  }

  /**
   * Posted so it runs after the adapter has laid out the new item. Both calls target the last
   * position, itemCount - 1, and the offset call makes sure the list lands at the end even if the
   * smooth scroll is cut short.
   */
  private fun scrollMsgListToEnd() {
    try {
      val listView = findViewById<RecyclerView>(R.id.live_msg_listview)
      listView?.post {
        val itemCount = listView.adapter?.itemCount ?: 0
        if (itemCount > 0) {
          listView.smoothScrollToPosition(itemCount - 1)
          val lm = listView.layoutManager
          if (lm is LinearLayoutManager) {
            lm.scrollToPositionWithOffset(itemCount - 1, 0)
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The broadcaster must confirm before leaving, which cancels the push. A viewer watching a live
   * stream leaves to the mini window; anyone else just closes.
   */
  private fun handleClose() {
    if (isBroadcaster) {
      LiveLeaveConfirmDialog(
        this
      ) { presenter?.changeLivePushStatus(false) }.show()
    } else {
      if (canWatchLive()) {
        openMiniWindow()
      } else {
        finish()
      }
    }
  }

  /**
   * Each gift refreshes the balance and restarts a 5-second rank timer. Gifts within 5 seconds of
   * each other push the rank refresh back to 5 seconds after the last one.
   */
  private fun showGiftMessage(entity: ChatTextMessageEntity) {
    UserInfoManager.refreshUserInfo()
    giftRankTimer?.cancel()
    giftRankTimer = null
    giftRankTimer = GiftRankTimer(this, 5000, 1000).apply { start() }
    // One loop, so the finish callback fires and hides the sender layer after a single play.
    findViewById<SVGAImageView>(R.id.live_svga_view).loops = 1
    if (svgaParser == null) {
      svgaParser = SVGAParser(this)
    }
    val svgaPath = GiftResources.getGiftSvga(entity.gift_id)
    val voicePath = GiftResources.getGiftVoice(entity.gift_id)
    // Only gifts with both an animation asset and a voice are animated. Any running voice and
    // animation are stopped before the new asset is decoded.
    if (svgaPath.isNotEmpty() && voicePath != 0) {
      VoiceManager.getInstance().destroyVoice()
      findViewById<SVGAImageView>(R.id.live_svga_view).stopAnimation()
      val callback = SvgaLoadCallback(this, entity)
      svgaLoadCallback = callback
      svgaParser?.decodeFromAssets(svgaPath, callback)
    }
  }

  /**
   * Each callback class below holds the activity weakly. Once the activity is gone, callbacks from
   * SDKs, managers or timers do nothing.
   */
  companion object {

    private class LoginStateListener(activity: LiveActivity) : LoginStateAdapter() {
      private val activityRef = WeakReference(activity)

      override fun onLoginStateChange(isLogin: Boolean) {
        super.onLoginStateChange(isLogin)
        activityRef.get()?.onLoginStateChanged(isLogin)
      }
    }

    /**
     * Forwards scroll state changes to onMsgScrollStateChanged.
     */
    private class ScrollListener(activity: LiveActivity) : RecyclerView.OnScrollListener() {
      private val activityRef = WeakReference(activity)

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activityRef.get()?.onMsgScrollStateChanged(recyclerView, newState)
      }
    }

    /**
     * Passes a follow request result to updateFollowStatus.
     */
    private class FollowResultListener(activity: LiveActivity) : PushStateListener {
      private val activityRef = WeakReference(activity)

      override fun onFinish(isSuccess: Boolean, currentFollowState: Int, currentPushState: Int) {
        activityRef.get()?.updateFollowStatus(currentFollowState)
      }
    }

    /**
     * Hands the queried room list to onRoomListQueried. A null model becomes a null list, which
     * counts as the room not being listed.
     */
    private class LiveRoomQueryCallback(activity: LiveActivity) : LiveRoomQueryListener {
      private val activityRef = WeakReference(activity)

      override fun onQueryLiveRoom(model: LiveListModel?) {
        activityRef.get()?.onRoomListQueried(model?.list)
      }
    }

    /**
     * Forwards player screen-mode changes to onOrientationChanged.
     */
    private class ScreenModeListener(activity: LiveActivity) : OrientationListener {
      private val activityRef = WeakReference(activity)

      override fun onScreenModeChange(orientation: Int) {
        activityRef.get()?.onOrientationChanged(orientation)
      }
    }

    /**
     * The tick is ignored; only the finish triggers the login prompt.
     */
    private class LoginPromptTimer(activity: LiveActivity, millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      private val activityRef = WeakReference(activity)

      override fun onFinish() {
        activityRef.get()?.onLoginPromptTimeout()
      }

      override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * On finish, onFollowDownFinish may show the follow prompt.
     */
    private class FollowPromptTimer(activity: LiveActivity, millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      private val activityRef = WeakReference(activity)

      override fun onFinish() {
        activityRef.get()?.onFollowDownFinish()
      }

      override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * On finish, the vs popup is closed if it is still showing.
     */
    private class VsPopupTimer(activity: LiveActivity, millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      private val activityRef = WeakReference(activity)

      override fun onFinish() {
        activityRef.get()?.dismissVsPopup()
      }

      override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Counts down the free preview. On finish, resetLiveView re-checks access.
     */
    private class PreviewCountdownTimer(activity: LiveActivity, millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      private val activityRef = WeakReference(activity)

      override fun onFinish() {
        activityRef.get()?.resetLiveView()
      }

      /**
       * Stores whole seconds left, rounded down. Example: 125400ms gives 125.
       */
      override fun onTick(millisUntilFinished: Long) {
        activityRef.get()?.showPreviewTime(millisUntilFinished.toInt() / 1000)
      }
    }

    /**
     * On finish, the countdown badge returns in place of the pay prompt.
     */
    private class PayPreviewTimer(activity: LiveActivity, millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      private val activityRef = WeakReference(activity)

      override fun onFinish() {
        activityRef.get()?.showPreviewTimeFrame()
      }

      override fun onTick(millisUntilFinished: Long) {}
    }

    private class IdleTimer(activity: LiveActivity, millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      private val activityRef = WeakReference(activity)

      override fun onFinish() {}

      override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * On finish, the gift rank reloads without opening the dialog.
     */
    private class GiftRankTimer(activity: LiveActivity, millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      private val activityRef = WeakReference(activity)

      override fun onFinish() {
        activityRef.get()?.loadGiftRank()
      }

      override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Carries the message that triggered the decode, so the animation shows the right sender and
     * gift. Decode errors are ignored.
     */
    private class SvgaLoadCallback(activity: LiveActivity, val entity: ChatTextMessageEntity) :
      SVGAParser.ParseCompletion {
      private val activityRef = WeakReference(activity)

      override fun onComplete(videoItem: SVGAVideoEntity) {
        activityRef.get()?.playGiftAnimation(videoItem, entity)
      }

      override fun onError() {}
    }

    /**
     * Hides the sender layer and stops the voice when the animation finishes.
     */
    private class GiftVoiceListener(activity: LiveActivity) : GiftVoiceFinishListener() {
      private val activityRef = WeakReference(activity)

      override fun onFinished() {
        activityRef.get()?.hideGiftAnimation()
      }
    }

    /**
     * Passes each chat message from the event bus to onReceiverMsg.
     */
    private class ChatMessageObserver(activity: LiveActivity) : Observer<ChatTextMessageEntity> {
      private val activityRef = WeakReference(activity)

      override fun onChanged(value: ChatTextMessageEntity) {
        activityRef.get()?.onReceiverMsg(value)
      }
    }

    /**
     * Sends both overlay dialog buttons to onPermissionDialogClick.
     */
    private class PermissionDialogClickListener(activity: LiveActivity) : DialogInterface.OnClickListener {
      private val activityRef = WeakReference(activity)

      override fun onClick(dialog: DialogInterface?, which: Int) {
        activityRef.get()?.onPermissionDialogClick(dialog, which)
      }
    }

    /**
     * Shows the SDK's reason text as a toast when the license check does not succeed.
     */
    private class LicenseCheckListener : AlivcLiveBaseListener() {
      override fun onLicenceCheck(
        result: AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode?,
        reason: String?
      ) {
        if (result != AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.AlivcLiveLicenseCheckResultCodeSuccess) {
          ToastUtils.toast(reason)
        }
      }
    }

    /**
     * Passes the surface lifecycle on, so the activity can track surfaceStatus.
     */
    private class SurfaceCallback(activity: LiveActivity) : SurfaceHolder.Callback {
      private val activityRef = WeakReference(activity)

      override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        activityRef.get()?.surfaceChanged(holder, format, width, height)
      }

      override fun surfaceCreated(holder: SurfaceHolder) {
        activityRef.get()?.surfaceCreated(holder)
      }

      override fun surfaceDestroyed(holder: SurfaceHolder) {
        activityRef.get()?.surfaceDestroyed(holder)
      }
    }

    /**
     * Passes anchor follow changes to onFollowStateChanged, which filters them by uid.
     */
    private class FollowStateListener(activity: LiveActivity) : UserFollowStateListener {
      private val activityRef = WeakReference(activity)

      override fun onUserFollowStateChange(uid: String?, currentFollowState: Int, currentPushState: Int) {
        activityRef.get()?.onFollowStateChanged(uid, currentFollowState)
      }
    }

    /**
     * The pay-flow refresh after a recharge; onUserInfoRefresh may retry the payment or the gift.
     */
    private class UserInfoRefreshListener(activity: LiveActivity) : UserInfoListener {
      private val activityRef = WeakReference(activity)

      override fun onRefreshUserInfo(info: MineConfigModel) {
        activityRef.get()?.onUserInfoRefresh(info)
      }
    }

    /**
     * The plain wallet refresh after other recharges.
     */
    private class WalletInfoRefreshListener(activity: LiveActivity) : UserInfoListener {
      private val activityRef = WeakReference(activity)

      override fun onRefreshUserInfo(info: MineConfigModel) {
        activityRef.get()?.onWalletInfoRefresh(info)
      }
    }

    /**
     * The confirm action of the mini window permission dialog.
     */
    private class OverlayPermissionClickListener(activity: LiveActivity) : View.OnClickListener {
      private val activityRef = WeakReference(activity)

      override fun onClick(view: View?) {
        activityRef.get()?.requestOverlayPermission()
      }
    }
  }
}
