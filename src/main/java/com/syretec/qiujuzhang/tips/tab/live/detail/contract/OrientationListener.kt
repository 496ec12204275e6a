/*
 * Callback contract that reports a new screen orientation as an Int.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

interface OrientationListener {
    fun onScreenModeChange(orientation: Int)
}
