/*
 * Plays a video from the videoPath intent extra in an AliyunVodPlayerView and lets the user close
 * the screen or save the video to the gallery. initViews configures the player, attaches the
 * prepared and completion listeners, and hands the player a UrlSource built from the path. The
 * listeners call back into seekToStart and clearControlHandler. onVisible styles the status bar,
 * and onDestroyView destroys the player.
 */
package com.syretec.qiujuzhang.group.media

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.notice.ToastUtils
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import java.lang.ref.WeakReference

class GroupMediaPlayFragment : BaseFragment() {

    companion object Listeners {
        /**
         * Both listeners reach the fragment only through a WeakReference, so a player that keeps
         * them cannot keep the fragment reachable. Once the fragment is collected, their callbacks
         * do nothing.
         */
        private class CompletionListener(fragment: GroupMediaPlayFragment) : IPlayer.OnCompletionListener {

            private val fragmentRef: WeakReference<GroupMediaPlayFragment> =
                WeakReference(fragment)

            override fun onCompletion() {
                fragmentRef.get()?.seekToStart()
            }

        }

        private class PreparedListener(fragment: GroupMediaPlayFragment) : IPlayer.OnPreparedListener {

            private val fragmentRef: WeakReference<GroupMediaPlayFragment> =
                WeakReference(fragment)

            override fun onPrepared() {
                fragmentRef.get()?.clearControlHandler()
            }

        }
    }

    @BindIntentParam(key = "videoPath")
    private var videoPath: String? = null

    /**
     * These fields give the fragment strong references to the listener objects it hands to the
     * player.
     */
    private var preparedListener: PreparedListener? = null
    private var completionListener: CompletionListener? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        with(PreparedListener(this)) {
            preparedListener = this
        }
        with(CompletionListener(this)) {
            completionListener = this
        }
        val player = requireView().findViewById<AliyunVodPlayerView>(R.id.group_msg_player)
        player.setAutoPlay(false)
        player.keepScreenOn = true
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        player.disableNativeLog()
        player.needOnlyFullScreenPlay(false)
        player.setControlBarCanShow(true)
        player.setOnPreparedListener(preparedListener)
        player.setOnCompletionListener(completionListener)
        val source = UrlSource()
        // The path goes through FileUtil.getUriFromPath. If that returns null, source.uri stays
        // unset and the player gets a source with no URI.
        com.tencent.qcloud.tuikit.timcommon.util.FileUtil.getUriFromPath(videoPath).also {
            if(it != null) {
                source.uri = it.toString()
            }
        }
        requireView().findViewById<AliyunVodPlayerView>(R.id.group_msg_player)
            .setGroupVideo(source)
        requireView().findViewById<ImageView>(R.id.close_button).setIntervalClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<ImageView>(R.id.download_button).setIntervalClickListener {
            // Save on a worker thread, report the result on the UI thread
            val successText = getString(R.string.save_success)
            val failedText = getString(R.string.save_failed)
            val appContext = requireContext().applicationContext
            ThreadUtils.execute {
                // The worker reads videoPath from the fragment when the save runs, rather than
                // capturing it at click time.
                if (com.tencent.qcloud.tuikit.tuichat.util.FileUtil.saveVideoToGallery(appContext, this.videoPath)) {
                    ThreadUtils.runOnUiThread {
                        ToastUtils.instance.toast(successText)
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        ToastUtils.instance.toast(failedText)
                    }
                }
            }
        }
    }

    override fun onVisible() {
        ImmersionBar.with(this)
            .statusBarView(requireView().findViewById<View>(R.id.media_play_status_bar))
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Releases the player when the fragment's view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val player = requireView().findViewById<AliyunVodPlayerView>(R.id.group_msg_player)
        player.onDestroy()
    }

    /**
     * This helper and clearControlHandler look the player up again by id instead of holding it in
     * a field, so each call needs the fragment's view to still exist.
     */
    private fun seekToStart() {
        val player = requireView().findViewById<AliyunVodPlayerView>(R.id.group_msg_player)
        player.groupSeekStart(100)
    }

    private fun clearControlHandler() {
        val player = requireView().findViewById<AliyunVodPlayerView>(R.id.group_msg_player)
        player.removeControlHandler()
    }

    override fun getLayoutId(): Int {
        return R.layout.group_media_play_layout
    }

}
