/*
 * Callback for a change of the tips home tab; the tab value may be null.
 */
package com.syretec.qiujuzhang.tips

interface TipsHomeTabListener {
    fun onTipsHomeTabChange(tab: String?)
}
