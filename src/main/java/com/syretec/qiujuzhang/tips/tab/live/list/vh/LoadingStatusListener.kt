/*
 * Implements the player's loading-status callbacks with empty bodies, so loading begin, progress
 * and end are received and ignored.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.aliyun.player.IPlayer

class LoadingStatusListener(): IPlayer.OnLoadingStatusListener {
    override fun onLoadingBegin() {

    }

    override fun onLoadingProgress(p0: Int, p1: Float) {
    }

    override fun onLoadingEnd() {
    }
}
