/*
 * Single-method click callback that ArenaWebView stores and clears on destroy.
 */
package com.syretec.qiujuzhang.business.webkit

interface ClickListener {
    fun onClick()
}
