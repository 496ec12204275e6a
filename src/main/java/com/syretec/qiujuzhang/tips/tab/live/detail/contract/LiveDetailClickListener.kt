/*
 * Callback for taps on a playback video or on the live pay action in a live detail screen.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

interface LiveDetailClickListener {
    fun onPlaybackClick(videoId: String?)

    fun onLivePayClick()
}
