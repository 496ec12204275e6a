/*
 * Runs a small floating live preview: it plays a room's pull URL in a compact player, sizes that
 * player by room type, and watches the shared room list to notice when the room is no longer
 * listed. setViewData must come first, because it stores the room id and URL, creates the loading
 * listener and runs the one-time initViews; playVideo then loads the stored URL. When the room
 * cannot be viewed, a countdown timer limits the preview. It saves the remaining seconds on each
 * tick under the room id, which is the value setViewData reads back as the next starting point.
 * When it ends, it stops the player. Callbacks from the player, the room manager and the timer
 * reach this view only through weak references.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomQueryListener
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import util.DensityUtils
import java.lang.ref.WeakReference

class MinePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private var windowManager: WindowManager? = null
    private var windowParams: WindowManager.LayoutParams? = null
    private var roomQueryListener: RoomQueryListener? = null
    private var loadingListener: LoadingStatusListener? = null
    private var previewTimer: PreviewCountDownTimer? = null
    private var liveId: String? = null
    private var pullUrl: String? = null
    /**
     * Guards initViews so the room listener and player setup run once per view, however many times
     * setViewData is called.
     */
    private var initialized = false

    init {
        inflate(context, R.layout.live_player_mini_window_layout, this)

    }

    private var closeClickListener: OnCloseListener? = null

    private fun initViews() {
        if (initialized) {
            return
        }

        initialized = true
        if (roomQueryListener == null) {
            val listener = RoomQueryListener(this)
            roomQueryListener = listener
            LiveRoomManager.instance.addOnRoomQueryListener(listener)
        }


        findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player)?.apply {
            setKeepScreenOn(true)
            setAutoPlay(true)
            needOnlyFullScreenPlay(false)
            disableNativeLog()
            setOnLoadingListener(loadingListener)
            removeTipsView()
            removeGestureView()
            setControlBarCanShow(false)
        }
        // Closing clears the room manager's parameters with nulls before telling the host through
        // the close listener.
        findViewById<ImageView>(R.id.match_live_mini_close).setIntervalClickListener {
            LiveRoomManager.instance.refreshParams(null, null)
            closeClickListener?.onClose()
        }


    }

    private class RoomQueryListener(view: MinePlayerView) : LiveRoomQueryListener {
        private val viewRef = WeakReference(view)
        override fun onQueryLiveRoom(resp: LiveListModel?) {
            viewRef.get()?.updateLiveStatus(resp?.list)
        }
    }

    /**
     * Playback continues only while some entry in the latest query has this liveId. A null or
     * empty list counts as no match, which stops the player and shows the status label.
     */
    private fun updateLiveStatus(list: List<LiveListInfo>?) {
        var match = false
        list?.forEach {
            if (it.liveId == liveId) {
                match = true
            }
        }
        if (!match) {
            findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player)?.onStop()
            findViewById<TextView>(R.id.live_mini_status)?.isVisible = true
        }
    }

    /**
     * Null or empty URLs are ignored, so calling playVideo before setViewData, or for a room with
     * no pull_url, loads nothing.
     */
    private fun loadVideo(pull_url: String?) {
        if (pull_url.isNullOrEmpty()) {
            return
        }
        val source = UrlSource()
        source.uri = pull_url
        findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player)?.setLocalSource(source)
    }

    private class LoadingStatusListener(view: MinePlayerView) : IPlayer.OnLoadingStatusListener {
        private val viewRef: WeakReference<MinePlayerView> = WeakReference(view)
        override fun onLoadingBegin() {
            viewRef.get()?.onLoadingStarted()
        }

        override fun onLoadingProgress(percent: Int, netSpeed: Float) {

        }

        override fun onLoadingEnd() {
            viewRef.get()?.onLoadingFinished()
        }
    }

    private fun onLoadingStarted() {

    }

    private fun onLoadingFinished() {

    }


    /**
     * Cancels any preview timer before stopping playback, so no later tick or finish reaches this
     * view.
     */
    fun onDestroy() {
        previewTimer?.cancel()
        previewTimer = null
        findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player)?.onStop()
    }

    fun playVideo() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player)?.clearScreen()
        loadVideo(pullUrl)
    }

    /**
     * Type "2" gets a 115 dp wide 9:16 portrait box; any other type, including a null room, gets a
     * 205 dp wide 16:9 box.
     */
    fun setViewData(room: LiveDetailModelResp?) {
        // Created before initViews so that the first initViews run can register it with the
        // player.
        loadingListener = LoadingStatusListener(this)
        liveId = room?.liveId
        pullUrl = room?.pull_url
        if (room?.type == "2") {
            val tempParams =
                findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player).layoutParams as ConstraintLayout.LayoutParams
            tempParams.width = DensityUtils.dp2px(115f)
            tempParams.dimensionRatio = "9:16"
            findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player).layoutParams = tempParams
        } else {
            val tempParams =
                findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player).layoutParams as ConstraintLayout.LayoutParams
            tempParams.width = DensityUtils.dp2px(205f)
            tempParams.dimensionRatio = "16:9"
            findViewById<AliyunVodPlayerView>(R.id.match_live_mini_player).layoutParams = tempParams

        }
        // Resets the status label that updateLiveStatus may have shown for an earlier room.
        findViewById<TextView>(R.id.live_mini_status)?.isGone = true
        initViews()
        // Any previous timer is cancelled first so only one countdown writes the saved time. A
        // stored value of 0 makes the timer finish at once and stop the player.
        if (room == null || !room.canView()) {
            val localTime = SpUtils.instance.getLiveRoomPreviewTime(liveId)
            previewTimer?.cancel()
            previewTimer = null
            previewTimer = PreviewCountDownTimer(this, (localTime) * 1000L, 1000L)
            previewTimer?.start()
        }
    }

    private class PreviewCountDownTimer(view: MinePlayerView, futureSeconds: Long, countInterval: Long) : CountDownTimer(futureSeconds, countInterval) {
        private var viewRef: WeakReference<MinePlayerView> = WeakReference(view)
        override fun onFinish() {
            viewRef.get()?.onPreviewFinished()
        }

        /**
         * Saves whole seconds left, rounded down: 29500 ms remaining is stored as 29.
         */
        override fun onTick(millisUntilFinished: Long) {
            viewRef.get()?.savePreviewTime((millisUntilFinished.toInt() / 1000))
        }
    }

    /**
     * Ending the preview reuses onDestroy, which cancels the timer and stops the player.
     */
    private fun onPreviewFinished() {
        onDestroy()
    }

    private fun savePreviewTime(second: Int) {
        SpUtils.instance.saveLiveRoomPreviewTime(liveId, second)
    }

    fun setWindowInfo(windowManager: WindowManager?, params: WindowManager.LayoutParams) {
        this.windowParams = params
        this.windowManager = windowManager
    }

    fun setOnCloseClickListener(listener: OnCloseListener) {
        this.closeClickListener = listener
    }
}
