/*
 * Wraps an Aliyun AliyunVodPlayerView in an inflated layout that shows a match's official live
 * stream as a header. The view switches between playing, loading, not-started and error states.
 * The constructor inflates the layout, caches the action bar and loading frames, then sets up the
 * player with three listener objects. Each listener reaches back into this view only through a
 * weak reference. Loading callbacks toggle the loading frame, while player errors and a
 * NetworkRetry info event both go through showErrorState, which also notifies an optional
 * PlayErrorCallback. Hosts drive the other states with playOfficialLive, setNotStart and
 * errorCountTimer, size the player with setOrientationLayout, and end playback with stop or
 * destroy.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.tips.view.OfficialPlayerTimeView
import java.lang.ref.WeakReference

/**
 * Each method looks the player up by its id on every call; only the action bar and loading frames
 * are cached in fields.
 */
class MatchHeaderLivePlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Runs from the player's control-view hide callback: the action bar is hidden only when the
     * flag is true and the video is playing, and shown in every other case.
     */
    private fun updateControlsVisibility(
        view: AliyunVodPlayerView, player: MatchHeaderLivePlayer, show: Boolean
    ) {
        if (show && view.isPlaying) {
            player.actionBarFrame?.isGone = true
        } else {
            player.actionBarFrame?.isVisible = true
        }
    }

    private var actionBarFrame: View? = null
    private var loadingFrame: View? = null

    /**
     * Inflation must come first, because the lookups below and setupPlayer find their views inside
     * the inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.match_header_live_player_view_layout, this)
        actionBarFrame = findViewById<ConstraintLayout>(R.id.live_action_bar_frame)
        loadingFrame = findViewById<FrameLayout>(R.id.match_live_loading)
        setupPlayer()
    }

    /**
     * These fields keep the listener objects alive as long as this view; each listener holds only
     * a weak reference back, so once the view is collected its callbacks do nothing.
     */
    private var infoListener: PlayerInfoListener? = null
    private var errorListener: PlayerErrorListener? = null
    private var loadingListener: LoadingStatusListener? = null
    private var playErrorListener: PlayErrorCallback? = null
    private fun setupPlayer() {
        errorListener = PlayerErrorListener(this)
        loadingListener = LoadingStatusListener(this)
        infoListener = PlayerInfoListener(this)
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).apply {
            setKeepScreenOn(true)
            // 设置播放参数
            val playerConfig = playerConfig
            // 设置网络超时时间
            playerConfig.mNetworkTimeout = 5 * 1000
            // 最大网络重试次数
            playerConfig.mNetworkRetryCount = 0
            setPlayerConfig(playerConfig)
            // 直播要用非拉伸缩放模式,否则画面会被拉伸
            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
            setAutoPlay(true)
            needOnlyFullScreenPlay(false)
            disableNativeLog()
            setOnControlViewHideListener { updateControlsVisibility(this, this@MatchHeaderLivePlayer, it) }
            setOnErrorListener(errorListener)
            setOnLoadingListener(loadingListener)
            setOnInfoListener(infoListener)
        }
    }

    private class PlayerErrorListener(player: MatchHeaderLivePlayer) : IPlayer.OnErrorListener {
        private val playerRef = WeakReference(player)
        override fun onError(errorInfo: ErrorInfo?) {
            playerRef.get()?.showErrorState()
        }
    }

    /**
     * Shared failure path for player errors and network retries. The player is made INVISIBLE
     * rather than gone, so it keeps its layout space, and the action bar is forced visible. The
     * host's callback, if set, runs last.
     */
    private fun showErrorState() {
        loadingFrame?.isGone = true
        actionBarFrame?.isVisible = true
        findViewById<AliyunVodPlayerView>(R.id.match_live_player)?.visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.match_player_error_frame)?.isVisible = true
        playErrorListener?.onError()
    }

    private class LoadingStatusListener(player: MatchHeaderLivePlayer) : IPlayer.OnLoadingStatusListener {
        private val playerRef: WeakReference<MatchHeaderLivePlayer> = WeakReference(player)
        override fun onLoadingBegin() {
            playerRef.get()?.showLoading()
        }

        override fun onLoadingProgress(percent: Int, netSpeed: Float) {}
        override fun onLoadingEnd() {
            playerRef.get()?.hideLoading()
        }
    }

    private class PlayerInfoListener(view: MatchHeaderLivePlayer) : IPlayer.OnInfoListener {
        private val playerRef = WeakReference(view)
        override fun onInfo(infoBean: InfoBean?) {
            playerRef.get()?.onInfo(infoBean)
        }
    }

    /**
     * Only NetworkRetry is acted on; every other info code, including a null bean, falls to the
     * empty branch.
     */
    fun onInfo(infoBean: InfoBean?) {
        when (infoBean?.code) {
            InfoCode.NetworkRetry -> {
                // 网络重试按播放失败处理
                showErrorState()
            }

            else -> {}
        }
    }


    /**
     * Clears the not-started and error frames before handing the URL to the player as a UrlSource;
     * a null url is passed through as it is.
     */
    fun playOfficialLive(url: String?) {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.match_no_start_frame).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.match_player_error_frame).visibility = View.INVISIBLE
        val source = UrlSource()
        source.uri = url
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).setLocalSource(source)
    }

    /**
     * Portrait gives the player full width and a 16:9 height using integer math, e.g. a 1080 px
     * wide screen gives 1080 * 9 / 16 = 607 px. Landscape fills the parent both ways, and any
     * other orientation value leaves the layout unchanged.
     */
    fun setOrientationLayout(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                val params =
                    findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams as RelativeLayout.LayoutParams
                val height = (ScreenUtils.getScreenWidth() * 9) / 16
                params.height = height
                params.width = LayoutParams.MATCH_PARENT
                findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams = params
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                val params =
                    findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams as RelativeLayout.LayoutParams
                params.height = LayoutParams.MATCH_PARENT
                params.width = LayoutParams.MATCH_PARENT
                findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams = params
            }
        }
    }


    /**
     * Not-started state: the player is hidden and the countdown frame is shown; the seconds are
     * narrowed to Int for the countdown view.
     */
    fun setNotStart(second: Long) {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.match_no_start_frame).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.match_player_error_frame).visibility = View.INVISIBLE
        findViewById<OfficialPlayerTimeView>(R.id.match_live_time_down_view).setTimeSecond(second.toInt())
    }


    private fun showLoading() {
        loadingFrame?.isVisible = true
    }

    private fun hideLoading() {
        loadingFrame?.isGone = true
    }

    fun destroy() {

        findViewById<AliyunVodPlayerView>(R.id.match_live_player)?.onDestroy()
    }

    /**
     * Writes the given seconds as plain text into the countdown label, narrowed to Int first.
     */
    fun errorCountTimer(second: Long) {
        findViewById<TextView>(R.id.match_live_time_down_count).text = second.toInt().toString()
    }

    fun isFullScreen(): Boolean {
        return findViewById<AliyunVodPlayerView>(R.id.match_live_player).isFullScreen
    }

    fun isPlaying(): Boolean {
        return findViewById<AliyunVodPlayerView>(R.id.match_live_player).isPlaying
    }

    fun onPlayerBackClick() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).onPlayerBackClick()
    }

    /**
     * Only one callback is kept, so a later call replaces the earlier one; showErrorState calls it
     * after updating the views.
     */
    fun setErrorListener(listener: PlayErrorCallback) {
        this.playErrorListener = listener
    }

    fun setMute(mute: Boolean) {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).setMute(mute)
    }

    fun stop() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player)?.onStop()
    }


}
