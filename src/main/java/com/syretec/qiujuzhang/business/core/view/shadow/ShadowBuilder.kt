/*
 * Collects radius, elevation and alpha through chained setters, and show applies them once. Radius
 * and elevation are scaled by screen density, and the outline is a rounded rect over the view's
 * size at outline time.
 */
package com.syretec.qiujuzhang.business.core.view.shadow

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a view a rounded outline and an elevation shadow; values are in dp.
 */
class ShadowBuilder(private val view: View?) {
    private var radius = 0f
    private var elevation = 0f
    private var alpha = 1f

    fun setRadius(radius: Float) = apply { this.radius = radius }

    fun setElevation(elevation: Float) = apply { this.elevation = elevation }

    fun setShadowAlpha(alpha: Float) = apply { this.alpha = alpha }

    fun show() {
        val v = view ?: return
        val density = v.resources.displayMetrics.density
        // Copied into locals so the provider keeps the values from this show call even if the
        // setters run again later.
        val r = radius * density
        val a = alpha
        v.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, r)
                outline.alpha = a
            }
        }
        // The outline shapes only the shadow; content is not clipped to the rounded corners.
        v.clipToOutline = false
        v.elevation = elevation * density
    }
}
