/*
 * Callback when a dialog closes, saying whether recharge should start.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

interface RechargeDismissListener {
    fun onDismiss(startRecharge: Boolean)
}
