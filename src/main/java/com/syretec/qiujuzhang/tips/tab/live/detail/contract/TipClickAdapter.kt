/*
 * Gives empty bodies for the seven TipsView.OnTipClickListener callbacks, so open subclasses
 * override only the ones they need.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView

open class TipClickAdapter : TipsView.OnTipClickListener {
    override fun onReplay() {

    }

    override fun onRefreshSts() {
    }

    override fun onRetryPlay(errorCode: Int) {
    }

    override fun onWait() {
    }

    override fun onExit() {
    }

    override fun onStopPlay() {
    }

    override fun onContinuePlay() {
    }
}
