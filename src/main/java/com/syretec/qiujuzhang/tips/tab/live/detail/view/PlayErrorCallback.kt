/*
 * Callback for when playback reports an error.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

interface PlayErrorCallback {
    fun onError()
}
