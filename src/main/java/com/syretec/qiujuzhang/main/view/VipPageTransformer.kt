/*
 * Scales and shifts ViewPager2 pages by their offset from the centered page, shrinking neighbours
 * to at least 0.85 and sliding them up to 50 pixels.
 */
package com.syretec.qiujuzhang.main.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.max

class VipPageTransformer : ViewPager2.PageTransformer {
    //控制缩放大小
    private val minScale = 0.85f

    //控制x轴的平移
    private val maxTranslateOffsetX: Float = 50f

    override fun transformPage(page: View, position: Float) {
        val pageWidth: Int = page.width
        val pageHeight: Int = page.height
        // 边念的情况(设置一定的偏移量，不然会缩放的出问题)
        //左右两侧的边界
        if (position < -1 || position > 1) {
            page.scaleX = minScale
            page.scaleY = minScale
            page.translationX = maxTranslateOffsetX
        } else if (position <= 1 && position >= -1) { // [-1,1]
            // 滑动过程中
            val scaleFactor = max(minScale, 1 - kotlin.math.abs(position))
            //1、缩放
            page.scaleX = scaleFactor
            // Example: position 0.1 gives scale 0.9 and shift 5; at 0.5 the scale floors at 0.85
            // and the shift is 25.
            page.scaleY = scaleFactor
            //2、平移
            page.translationX = position * maxTranslateOffsetX
        }
    }

}
