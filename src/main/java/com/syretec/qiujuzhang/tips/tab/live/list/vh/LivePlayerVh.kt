/*
 * Renders a live stream inside a list row with an inline Aliyun player, or with a static cover
 * when the status is "2". onBind drives everything. It picks cover or player by status, configures
 * and starts the player from pull_url, and wires taps for jumping out and for muting. The mute
 * state is kept on the bound item (data.mute), so a rebind restores the icon and the player mute
 * that the user chose. Playback is stopped when the view is recycled and released in onDestroy.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.router.MatchRouter
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.UrlSource
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.tab.live.detail.LiveDetailActivity

class LivePlayerVh(val context: Context, parent:ViewGroup): BaseVh<LivePlayerItem>(context, parent, R.layout.live_player_vh_layout) {
    private var mData: LivePlayerItem? = null
    /**
     * Runs on every bind that shows the player. It sets a network timeout of 5000 and one retry,
     * autoplay, the given mute flag, aspect-fill scaling and hidden controls. Only the retry tip
     * and the prepared callback do real work.
     */
    private fun initPlayer(mute: Boolean) {
        containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).let {
            it.setKeepScreenOn(true)
            val config = it.playerConfig
            config.mNetworkTimeout = 5000
            config.mNetworkRetryCount = 1
            it.playerConfig = config
            it.setAutoPlay(true)
            it.setMute(mute)
            it.needOnlyFullScreenPlay(false)
            it.disableNativeLog()
            it.setControlBarCanShow(false)
            it.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
            val tipClick = object : TipsView.OnTipClickListener {
                override fun onContinuePlay() {
                }

                override fun onStopPlay() {
                }

                // retry on the player looked up at click time
                override fun onRetryPlay(errorCode: Int) {
                    containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).reTry()
                }

                override fun onReplay() {
                }

                override fun onRefreshSts() {
                }

                override fun onWait() {
                }

                override fun onExit() {
                }
            }
            it.setOnTipClickListener(tipClick)
            it.setOnErrorListener { errorInfo: ErrorInfo? ->
            }
            it.setOnCompletionListener {}
            // The mute button only appears once a stream is prepared, so it never shows over a
            // player that has nothing to play.
            it.setOnPreparedListener {
                containerView.findViewById<ImageView>(R.id.list_mute).visibility = View.VISIBLE
            }
            it.setOnLoadingListener(LoadingStatusListener())
        }

    }

    /**
     * A null or empty URL returns without setting a source, leaving whatever the player already
     * had.
     */
    private fun playLiveVideo(url: String?) {
        if(url.isNullOrEmpty()) return
        val source = UrlSource().also {
            it.setUri(url)
        }
        containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).setLocalSource(source)
    }

    private fun renderMute(isMute: Boolean) {
        if(isMute) {
            containerView.findViewById<ImageView>(R.id.list_mute).setImageResource(R.drawable.ic_slience)
        } else {
            containerView.findViewById<ImageView>(R.id.list_mute).setImageResource(R.drawable.ic_voice)
        }
    }

    /**
     * Releases the player's resources when the holder is destroyed. In onViewRecycled it is only
     * stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        containerView.findViewById<AliyunVodPlayerView>(R.id.list_player)?.onDestroy()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        containerView.findViewById<AliyunVodPlayerView>(R.id.list_player)?.onStop()
    }

    override fun onBind(data: LivePlayerItem?, position: Int) {
        mData = data
        val itemData = data?.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.list_live_cover).setImageURI(itemData.cover)
        // The live tag's drawable is animated only if it is an AnimationDrawable. Otherwise tag is
        // null and only the visibility changes.
        val tag = containerView.findViewById<ImageView>(R.id.live_tag).drawable as? AnimationDrawable
        // Status "1" shows the animated tag. Any other value hides it and stops the animation.
        if(itemData.status == "1") {
            containerView.findViewById<ImageView>(R.id.live_tag).visibility = View.VISIBLE
            tag?.start()
        } else {
            containerView.findViewById<ImageView>(R.id.live_tag).visibility = View.GONE
            tag?.stop()
        }
        containerView.findViewById<TextView>(R.id.live_title).text = if(itemData.match_info != null) "${itemData.match_info?.home_team_name} vs ${itemData.match_info?.away_team_name}" else itemData.title
        itemData.user_info?.let {
            containerView.findViewById<SimpleDraweeView>(R.id.live_user_avatar).setImageURI(it.avatar)
            containerView.findViewById<TextView>(R.id.live_user_name).text = it.nick_name
        }
        // For status "2" the player is stopped and hidden, and the cover and state text are shown
        // instead. Every other status loads and plays the stream.
        if(itemData.status == "2") {
            containerView.findViewById<AliyunVodPlayerView>(R.id.list_player)?.onStop()
            containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).visibility = View.INVISIBLE
            containerView.findViewById<ImageView>(R.id.list_mute).visibility = View.GONE
            containerView.findViewById<SimpleDraweeView>(R.id.list_live_cover).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.list_state).visibility = View.VISIBLE
        } else {
            containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).visibility = View.VISIBLE
            containerView.findViewById<SimpleDraweeView>(R.id.list_live_cover).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.list_state).visibility = View.GONE
            // load-player
            initPlayer(data.mute)
            // 拉流
            playLiveVideo(itemData.pull_url)
        }
        // 跳转
        containerView.findViewById<View>(R.id.list_jump_view).setIntervalClickListener {
            // Mutes before leaving and records it in data.mute, so the row is silent when it is
            // rebound after returning.
            containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).setMute(true)
            data.mute = true
            renderMute(true)
            val match = itemData.match_info
            // (matchId ?: 0) == 0 sends a missing or zero match id to the live detail screen. For
            // example, matchId 0 opens LiveDetailActivity, while matchId 12 routes to the match
            // detail with liveId attached.
            if(match?.matchId ?: 0 == 0) return@setIntervalClickListener LiveDetailActivity.launch(context, itemData.id)
            MatchRouter.jumpMatchDetail(context, match?.sportId, match?.matchId.toString(), liveId = itemData.id)
        }
        // renderState
        renderMute(data.mute)
        containerView.findViewById<ImageView>(R.id.list_mute).setIntervalClickListener {
            // The new state is taken from the player's isMute rather than data.mute, so the toggle
            // follows what the player is actually doing.
            val isMute = !containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).isMute
            containerView.findViewById<AliyunVodPlayerView>(R.id.list_player).setMute(isMute)
            renderMute(isMute)
            data.mute = isMute
        }
    }

    private fun destroy() {
        containerView.findViewById<AliyunVodPlayerView>(R.id.list_player)?.onDestroy()
    }
}
