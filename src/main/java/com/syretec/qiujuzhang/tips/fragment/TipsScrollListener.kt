/*
 * Single-method callback receiving a scroll flag for the tips list.
 */
package com.syretec.qiujuzhang.tips.fragment

interface TipsScrollListener {
    fun tipsListIsScroll(scroll:Boolean)
}
