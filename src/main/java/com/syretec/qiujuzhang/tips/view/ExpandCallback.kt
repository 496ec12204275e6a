/*
 * Declares a single no-argument callback, onExpand, for implementers.
 */
package com.syretec.qiujuzhang.tips.view

interface ExpandCallback {
    fun onExpand()
}
