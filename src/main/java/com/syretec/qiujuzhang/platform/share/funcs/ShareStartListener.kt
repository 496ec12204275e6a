/*
 * One-method listener; onStartShare is its only event hook.
 */
package com.syretec.qiujuzhang.platform.share.funcs

/**
 * 开始分享
 */
interface ShareStartListener {
    fun onStartShare()
}
