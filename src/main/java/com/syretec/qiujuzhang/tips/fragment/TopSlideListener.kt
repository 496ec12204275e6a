/*
 * Single-method callback receiving a boolean top-slide flag.
 */
package com.syretec.qiujuzhang.tips.fragment

interface TopSlideListener {
    fun onTopSlide(slide:Boolean)
}
