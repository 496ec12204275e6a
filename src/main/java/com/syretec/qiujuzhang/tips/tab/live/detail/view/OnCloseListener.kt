/*
 * Callback for when a close action is triggered.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

interface OnCloseListener {
    fun onClose()
}
