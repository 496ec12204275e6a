package com.syretec.qiujuzhang.main.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/** Shrinks and fades the pages beside the current one. */
class ZoomOutPageTransformer : ViewPager.PageTransformer {
    private val minScale = 0.85f
    private val minAlpha = 0.5f

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        val scale = max(minScale, 1 - abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = minAlpha + (scale - minScale) / (1 - minScale) * (1 - minAlpha)
    }
}
