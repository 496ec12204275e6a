/*
 * A header view that wraps the Aliyun video player for live and replay streams. Building it
 * inflates the layout and configures the player once: timeouts, scaling, auto-play, and listeners.
 * The player's callbacks go through small weakly-referencing listener classes to private handlers
 * here. Only orientation changes reach outside, through the screen-mode listener, as landscape or
 * portrait. The public methods each look up the player by id and forward to it, or resize it for
 * the current orientation or full screen.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.OrientationListener as OnScreenModeChangeListener
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.TipClickAdapter
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import java.lang.ref.WeakReference

class VideoHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private var loadingView: FrameLayout? = null
    private var loadingListener: LoadingListener? = null
    private var errorListener: ErrorListener? = null
    private var infoListener: InfoListener? = null
    private var orientationListener: OrientationListener? = null
    private var tipListener: RetryListener? = null
    /**
     * Portrait player size, measured on the first portrait layout and reused after that; 0×0 means
     * not measured yet.
     */
    private var portraitWidth = 0
    private var portraitHeight = 0
    /**
     * The only outside receiver of player events; it gets Configuration orientation constants from
     * onOrientationChanged.
     */
    private var screenModeListener: OnScreenModeChangeListener? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.live_header_view, this)
        loadingView = findViewById(R.id.match_live_loading)
        initPlayer()
    }

    /**
     * Runs once from init after inflation, because the player only exists after the layout is
     * inflated. The listener fields keep strong references to the listeners, while each listener
     * holds this view only weakly.
     */
    private fun initPlayer() {
        loadingListener = LoadingListener(this)
        infoListener = InfoListener(this)
        orientationListener = OrientationListener(this)
        tipListener = RetryListener(this)
        errorListener = ErrorListener(this)
        val player = findViewById<AliyunVodPlayerView>(R.id.match_live_player)
        player.setKeepScreenOn(true)
        val playerConfig = player.playerConfig
        // One retry after a network timeout of 2500, applied by writing the changed config back to
        // the player.
        playerConfig.mNetworkTimeout = 2500
        playerConfig.mNetworkRetryCount = 1
        player.setPlayerConfig(playerConfig)
        // Aspect-fit shows the whole frame, with bars if needed; fullScreen later switches this to
        // aspect-fill.
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        player.setAutoPlay(true)
        player.needOnlyFullScreenPlay(false)
        player.disableNativeLog()
        player.setOrientationChangeListener(orientationListener)
        player.setOnTipClickListener(tipListener)
        player.setOnLoadingListener(loadingListener)
        player.setOnInfoListener(infoListener)
        player.setOnErrorListener(errorListener)
    }

    fun setDanmakuMsg(entity: ChatTextMessageEntity) {

    }

    fun setMute(muting: Boolean) {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).setMute(muting)
    }

    fun changedToPortrait() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).changedToPortrait(true)
    }

    /**
     * Resizes the player for the given orientation: it fills the parent in landscape and uses a
     * fixed 16:9 box in portrait. Any other value is ignored. The cast throws if the player's
     * layout params are of another type.
     */
    fun setOrientationLayout(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val layoutParams = findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams as LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.topMargin = 0
                findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams = layoutParams
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                val layoutParams = findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams as LayoutParams
                // Measured once. Example: screen width 1080 gives height 1080*9/16 = 607, with
                // integer division dropping the .5.
                if (portraitWidth == 0 && portraitHeight == 0) {
                    portraitWidth = ScreenUtils.getScreenWidth()
                    portraitHeight = ScreenUtils.getScreenWidth() * 9 / 16
                }
                layoutParams.width = portraitWidth
                layoutParams.height = portraitHeight
                findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams = layoutParams
            }
            else -> {}
        }
    }

    /**
     * Null or empty URLs are ignored and the current source stays. No start call follows;
     * auto-play was turned on in initPlayer.
     */
    fun playLiveVideo(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val urlSource = UrlSource()
        urlSource.setUri(url)
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).setLocalSource(urlSource)
    }

    /**
     * Replays go through a video id plus play-auth pair from the model, not a URL; a null model is
     * ignored.
     */
    fun playBackVideoInfo(playBackVideo: PlayBackVideoInfoModel?) {
        if (playBackVideo == null) {
            return
        }
        val authInfo = VidAuth()
        authInfo.setVid(playBackVideo.video_id)
        authInfo.setPlayAuth(playBackVideo.play_auth)
        // The region is fixed, whatever the model holds.
        authInfo.setRegion("cn-beijing")
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).setAuthInfo(authInfo)
    }

    fun setOnScreenModeChangeListener(listener: OnScreenModeChangeListener) {
        this.screenModeListener = listener
    }

    private fun showLoading() {
    }

    private fun hideLoading() {
    }

    /**
     * Only the screen mode is used; the portrait flag is ignored. Full maps to landscape, and
     * every other mode, including null, maps to portrait.
     */
    private fun onOrientationChanged(portrait: Boolean, screenMode: AliyunScreenMode?) {
        if (screenMode == AliyunScreenMode.Full) {
            this.screenModeListener?.onScreenModeChange(Configuration.ORIENTATION_LANDSCAPE)
        } else {
            this.screenModeListener?.onScreenModeChange(Configuration.ORIENTATION_PORTRAIT)
        }
    }

    private fun onPlayerError(errorInfo: ErrorInfo?) {

    }

    private fun onPlayerInfo(infoBean: InfoBean?) {
        // A null bean or null code returns early.
        when (infoBean?.code ?: return) {
            InfoCode.NetworkRetry -> {}
            else -> {}
        }
    }

    /**
     * Retries whatever the player last had, whatever the error code.
     */
    private fun retryPlay(errorCode: Int) {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).reTry()
    }

    val isPlaying: Boolean
        get() = findViewById<AliyunVodPlayerView>(R.id.match_live_player).isPlaying

    /**
     * 停止直播视频，回收资源
     */
    fun stop() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player)?.onStop()
    }

    /**
     * 停止直播视频，回收资源
     */
    fun destroy() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player)?.onDestroy()
    }

    fun onPlayerBackClick() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).onPlayerBackClick()
    }

    val isFullScreen: Boolean
        get() = findViewById<AliyunVodPlayerView>(R.id.match_live_player).isFullScreen

    /**
     * Fills the parent and crops the video to fill it, unlike the aspect-fit of initPlayer. It
     * changes only layout and scaling, not screen orientation.
     */
    fun fullScreen() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        val layoutParams = findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams as LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).layoutParams = layoutParams
        hideFullScreenIcon()
    }

    private fun hideFullScreenIcon() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).hideFullIcon()
    }

    fun removeTipsView() {
        findViewById<AliyunVodPlayerView>(R.id.match_live_player).removeTipsView()
    }

    /**
     * The listeners are nested in the companion so they carry no implicit reference to the view.
     * Each holds it weakly and drops the callback once the view is collected.
     */
    companion object {
        private class LoadingListener(view: VideoHeaderView) : IPlayer.OnLoadingStatusListener {
            private val viewRef: WeakReference<VideoHeaderView> = WeakReference(view)

            override fun onLoadingEnd() {
                viewRef.get()?.hideLoading()
            }

            /**
             * Loading progress is not used.
             */
            override fun onLoadingProgress(progress: Int, kbps: Float) {}

            override fun onLoadingBegin() {
                viewRef.get()?.showLoading()
            }
        }

        private class ErrorListener(view: VideoHeaderView) : IPlayer.OnErrorListener {
            private val viewRef: WeakReference<VideoHeaderView> = WeakReference(view)

            override fun onError(error: ErrorInfo?) {
                viewRef.get()?.onPlayerError(error)
            }
        }

        private class InfoListener(view: VideoHeaderView) : IPlayer.OnInfoListener {
            private val viewRef: WeakReference<VideoHeaderView> = WeakReference(view)

            override fun onInfo(info: InfoBean?) {
                viewRef.get()?.onPlayerInfo(info)
            }
        }

        private class OrientationListener(view: VideoHeaderView) : AliyunVodPlayerView.OnOrientationChangeListener {
            private val viewRef: WeakReference<VideoHeaderView> = WeakReference(view)
            override fun orientationChange(portrait: Boolean, screenMode: AliyunScreenMode?) {
                viewRef.get()?.onOrientationChanged(portrait, screenMode)
            }
        }

        /**
         * Only retry is overridden; the other tip actions keep the adapter's handling.
         */
        private class RetryListener(view: VideoHeaderView) : TipClickAdapter() {
            private val viewRef: WeakReference<VideoHeaderView> = WeakReference(view)
            override fun onRetryPlay(errorCode: Int) {
                viewRef.get()?.retryPlay(errorCode)
            }
        }
    }
}
