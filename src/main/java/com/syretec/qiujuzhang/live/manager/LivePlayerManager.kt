/*
 * Wraps one live-stream player behind a small API. initLivePlayer creates the player and attaches
 * an observer that only logs SDK events, and it must run before any other method. A caller then
 * binds a TXCloudVideoView with setRenderView, starts a stream by URL with livePlayer, and may
 * pause or resume audio and video together before calling stopPlay. Every method except stopPlay
 * checks the lateinit field first. If the field is not yet set, the method only logs an error, so
 * early calls do nothing.
 */
package com.syretec.qiujuzhang.live.manager

import android.content.Context
import android.os.Bundle
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.syretec.qiujuzhang.common.utils.L

class LivePlayerManager (private val context: Context){
    /**
     * Only initLivePlayer assigns this field; the isInitialized checks below depend on it staying
     * unset until then.
     */
    private lateinit var mV2TXLivePlayer: V2TXLivePlayer

    fun initLivePlayer(){
        mV2TXLivePlayer = V2TXLivePlayerImpl(context)
        // Each override calls the base implementation and then logs through L.e. No player state
        // changes here, so errors and warnings show up only in the logs.
        mV2TXLivePlayer.setObserver(object : V2TXLivePlayerObserver() {
            override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onAudioLoading(player, extraInfo)
                L.e(" [onAudioLoading] ")
            }

            override fun onConnected(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onConnected(player, extraInfo)
                L.e(" [onConnected] ")
            }

            override fun onPlayoutAudioFrame(player: V2TXLivePlayer?, audioFrame: V2TXLiveDef.V2TXLiveAudioFrame?) {
                super.onPlayoutAudioFrame(player, audioFrame)
                L.e(" [onPlayoutAudioFrame] ")
            }

            override fun onPlayoutVolumeUpdate(player: V2TXLivePlayer?, volume: Int) {
                super.onPlayoutVolumeUpdate(player, volume)
                L.e(" [onPlayoutVolumeUpdate] ")
            }

            override fun onRenderVideoFrame(player: V2TXLivePlayer?, videoFrame: V2TXLiveDef.V2TXLiveVideoFrame?) {
                super.onRenderVideoFrame(player, videoFrame)
                L.e(" [onRenderVideoFrame] ")
            }

            override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onVideoLoading(player, extraInfo)
                L.e(" [onVideoLoading] ")
            }

            override fun onError(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
                super.onError(player, code, msg, extraInfo)
                L.e(" [onError]  code = $code msg = $msg  extraInfo = $extraInfo")
            }

            override fun onWarning(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
                super.onWarning(player, code, msg, extraInfo)
                L.e(" [onWarning]  code = $code msg = $msg  extraInfo = $extraInfo")
            }


        })
    }

    fun setRenderView(videoView: TXCloudVideoView){
        if (::mV2TXLivePlayer.isInitialized) {
            mV2TXLivePlayer.setRenderView(videoView)
            // Fill mode makes the video cover the whole view, and it is applied again on every
            // render-view bind.
            mV2TXLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
        } else {
            L.e("Please initialize the SDK first")
        }
    }

    /**
     * The URL goes to startLivePlay unchanged and its return value is ignored, so failures show up
     * only through the observer's callbacks.
     */
    fun livePlayer(flvUrl: String){
        if (::mV2TXLivePlayer.isInitialized) {
            mV2TXLivePlayer.startLivePlay(flvUrl)
        } else {
            L.e("Please initialize the SDK first")
        }
    }

    /**
     * Pauses both audio and video; resume undoes both in the same order.
     */
    fun pause() {
        if (::mV2TXLivePlayer.isInitialized) {
            mV2TXLivePlayer.pauseAudio()
            mV2TXLivePlayer.pauseVideo()
        } else {
            L.e("Please initialize the SDK first")
        }
    }


    fun resume() {
        if (::mV2TXLivePlayer.isInitialized) {
            mV2TXLivePlayer.resumeAudio()
            mV2TXLivePlayer.resumeVideo()
        } else {
            L.e("Please initialize the SDK first")
        }
    }

    /**
     * This method has no initialization check. Calling it before initLivePlayer throws
     * UninitializedPropertyAccessException.
     */
    fun stopPlay() {
        mV2TXLivePlayer.stopPlay()
    }
}
